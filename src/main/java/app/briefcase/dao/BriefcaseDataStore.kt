package app.briefcase.dao

import android.content.SharedPreferences

/**
 * The explorer's settings kept in the app's default preferences: the list or grid layout the user
 * chose last, stored by its ListViewType name.
 */
class BriefcaseDataStore(val preferences: SharedPreferences) {

    /** The stored layout name, or null when none was chosen yet. */
    fun getSavedListViewType(): String? = preferences.getString(KEY_LIST_VIEW_TYPE, null)

    fun saveListViewType(listViewType: String) {
        preferences.edit().putString(KEY_LIST_VIEW_TYPE, listViewType).apply()
    }

    /** Forgets the stored layout, so the explorer starts as a list again. */
    fun clearListViewType() {
        preferences.edit().remove(KEY_LIST_VIEW_TYPE).apply()
    }

    companion object {
        const val KEY_LIST_VIEW_TYPE = "key_list_view_type"
    }
}
