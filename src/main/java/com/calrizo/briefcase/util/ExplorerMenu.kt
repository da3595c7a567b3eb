/*
 * Maps each menu item resource id to a named action, so a click handler can turn a raw id back
 * into an enum constant through fromInt.
 */
package com.calrizo.briefcase.util

import com.calrizo.R

enum class ExplorerMenu(val id: Int) {
    SEARCH(R.id.menu_search),
    SLIDESHOW(R.id.menu_slideshow),
    ADD_TO_PLAYLIST(R.id.add_to_playlist),

    UPLOAD(R.id.menu_upload),
    TAKE_PHOTO(R.id.menu_take_photo),

    CREATE_FOLDER(R.id.menu_create_folder),
    DELETE(R.id.menu_delete),
    RENAME(R.id.menu_rename),
    DOWNLOAD(R.id.menu_download),
    OPEN(R.id.menu_open),
    SHARE(R.id.menu_share),
    SHARE_WITH_APP(R.id.menu_share_with_app),
    SHARE_PUBLIC_LINK(R.id.menu_share_public_link),
    STREAM(R.id.menu_stream),
    SCAN_TO_PDF(R.id.menu_scanToPdf),

    UNKNOWN(0);

    companion object {
        private val map = values().associateBy(ExplorerMenu::id)
        /**
         * Any id with no matching entry, such as a menu item not listed here, falls back to
         * UNKNOWN instead of throwing.
         */
        fun fromInt(id: Int) = map.getOrElse(id) { UNKNOWN }
    }
}
