package app.briefcase

import com.calrizo.R

/**
 * The full-screen preview's menu actions, each by its menu item id. An id of no entry is UNKNOWN,
 * for which the preview does nothing.
 */
enum class BriefcaseAction(val id: Int) {
    SHARE_FILE(R.id.menu_share),
    FILE_DOWNLOAD(R.id.menu_download),
    UNKNOWN(0);

    companion object {
        /** The actions by menu item id. */
        @JvmField
        val menuById: Map<Int, BriefcaseAction> = values().associateBy(BriefcaseAction::id)
    }
}
