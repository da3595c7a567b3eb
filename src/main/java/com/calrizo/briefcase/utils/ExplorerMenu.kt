/*
 * Explorer menu actions, each tied to its Android menu item resource id, so a clicked item's id
 * can be turned back into an action.
 */
package com.calrizo.briefcase.utils

import com.calrizo.R

/**
 * UNKNOWN uses 0, which no generated resource id takes, so it stands apart from every real item.
 */
enum class ExplorerMenu constructor(val id: Int) {
    SEARCH(R.id.search),
    SLIDESHOW(R.id.action_slideshow),
    ADD_TO_PLAYLIST(R.id.action_add_to_playlist),
    UPLOAD(R.id.upload),
    TAKE_PHOTO(R.id.take_photo),
    CREATE_FOLDER(R.id.action_create_folder),
    DELETE(R.id.action_delete),
    RENAME(R.id.action_rename),
    DOWNLOAD(R.id.action_download),
    OPEN(R.id.open),
    SHARE(R.id.action_share),
    SHARE_WITH_APP(R.id.action_share_send_link_app),
    SHARE_PUBLIC_LINK(R.id.action_share_copy_public_link),
    STREAM(R.id.action_stream),
    UNKNOWN(0);

    companion object {
        /**
         * associateBy keeps the last entry for an id, so two entries sharing an id would hide the
         * earlier one.
         */
        val map = ExplorerMenu.values().associateBy(ExplorerMenu::id)

        /** The menu item with this id; ids missing from [map] give UNKNOWN, never null. */
        fun fromCode(code: Int): ExplorerMenu = map[code] ?: UNKNOWN
    }
}
