package com.calrizo.core.ui.screens.adapter

/** The explorer list screen's file adapter (header row, files, selection tracker, list view type). */
typealias ExplorerListAdapter = app.explorer.ui.FileExplorerAdapter
