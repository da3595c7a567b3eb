/*
 * Maps Android menu item resource ids to file-explorer actions, so a selected item's id can be
 * turned into a constant through fromId.
 */
package com.calrizo.briefcase.utils

import com.calrizo.quarovex.R

enum class FileExplorerMenu(val id: Int) {
    SEARCH(R.id.search),
    SLIDESHOW(R.id.slideshow),
    ADD_TO_PLAYLIST(R.id.addToPlaylist),
    UPLOAD(R.id.uploadImage),
    TAKE_PHOTO(R.id.takePhoto),
    CREATE_FOLDER(R.id.createFolder),
    DELETE(R.id.delete),
    RENAME(R.id.rename),
    DOWNLOAD(R.id.download),
    OPEN(R.id.view),
    SHARE(R.id.share),
    SHARE_WITH_APP(R.id.share_with_app),
    SHARE_PUBLIC_LINK(R.id.share_public_link),
    STREAM(R.id.stream),
    SORT_BY_NAME(R.id.sortByName),
    SORT_BY_DATE(R.id.sortByDate),
    UNKNOWN(0);
    companion object {
        /**
         * associateBy keeps the last constant for a repeated id, so two entries sharing one
         * resource id resolve to the later one.
         */
        private val map = values().associateBy(FileExplorerMenu::id)
        /**
         * Any id missing from the map yields UNKNOWN instead of null.
         */
        fun fromId(id: Int) = map[id] ?: UNKNOWN
    }

}
