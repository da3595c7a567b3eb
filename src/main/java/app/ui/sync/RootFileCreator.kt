/*
 * Builds a root File for the legacy account, names it after the brand store, and sets it as the
 * view model's photo file. It does nothing when no account loads.
 */
package app.ui.sync

import com.calrizo.R

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File

class RootFileCreator(private val viewModel: UploadViewModel) {

    suspend fun create() {
        val account = loadLegacyAccount(viewModel.application) ?: return

        val file = File.newRootFile(
            account.id,
            account.name,
            1,
            viewModel.application.getString(R.string.account_name)
        )
        file.name = viewModel.brandManager.store.name()
        file.fromBackup = false

        viewModel.photoFile = FileEntity().also { it.fromFile(file) }
    }
}
