/*
 * Opens the file explorer on an account's root folder. A root File is built from the account id
 * and full name, then wrapped in a FileEntity, and its file type is checked. A restricted type
 * ends the routine without navigating.
 */
package app.sync2

import app.navigation.navigate
import app.sharing.ui.SharingNavDirections
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File

suspend fun BackupProgressViewModel.rootFileShareRoutine(it: AccountEntity) {
    // The account's root folder is opened read-only
    val file = File.newRootFile(it.accountId, "00000000000000000000000000000000", 5, it.fullName()).apply {
        setReadOnly(true)
    }
    val entity = FileEntity().apply {
        fromFile(file)
    }
    val file1 = resourceProvider.fileTypeOf(entity)
    val denied = isRestricted(file1)
    if (!denied) {
        val uri = SharingNavDirections.fileExplorer(
            entity,
            false,
            it.subDomain
        )
        navigate(this, uri)
    }
}
