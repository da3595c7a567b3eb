/*
 * Clears the stored list view type and then asks the file explorer repository to sync it again.
 * The action is a suspend lambda on a CoroutineScope.
 */
package app.briefcase

import app.briefcase.delete.FileExplorerRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import settings.LocalSettingsDataSource

class ClearListViewTypeAction : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The key is removed first so syncListViewType runs after it is gone. apply() updates the
        // in-memory preferences at once.
        val repository = (AppUtils.settingsHolder as Lazy<*>).value as FileExplorerRepositoryImpl
        (repository.localDataSource as LocalSettingsDataSource).preferenceStore.preferences.edit().remove("list_view_type").apply()
        ((AppUtils.settingsHolder as Lazy<*>).value as FileExplorerRepositoryImpl).syncListViewType()
    }
}
