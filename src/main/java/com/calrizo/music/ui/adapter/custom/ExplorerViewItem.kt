package com.calrizo.music.ui.adapter.custom

/** A row of an explorer list: listitems.HeaderItem (the sort header) or listitems.FileItem. */
typealias ExplorerViewItem = listitems.ListItem
