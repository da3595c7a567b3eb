package app.briefcase.root

import account2.AccountSession
import app.branding.BrandedResourcesBase
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.FilterTag
import com.calrizo.core.utils.RootType
import com.calrizo.objects.File

/**
 * Returns null when the input is null, no account is cached, or the root type is none of the six
 * handled here.
 */
internal suspend fun RootFileResolver(
    currentFileEntity: FileEntity?,
    accountRepository: AccountSession,
    resourceProvider: BrandedResourcesBase
): FileEntity? {
    if (currentFileEntity == null) {
        return null
    }
    // The cached account supplies the accountId for the root file, so without it no root can be
    // built.
    val remote = accountRepository.loadCachedAccount()
    var result: FileEntity? = null
    val file: File
    // Only these six root types go on to the branch below. For example, BACKUP_SEARCH passes this
    // check and is handled by the backup branch.
    if (remote != null && ((currentFileEntity.rootType == RootType.BRIEFCASE) || (currentFileEntity.rootType == RootType.BRIEFCASE_SEARCH) || (currentFileEntity.rootType == RootType.TEAM_FOLDERS_SEARCH) || (currentFileEntity.rootType == RootType.TEAM_FOLDERS) || (currentFileEntity.rootType == RootType.BACKUP) || (currentFileEntity.rootType == RootType.BACKUP_SEARCH))) {
        when (currentFileEntity.rootType) {
            RootType.BRIEFCASE,
            RootType.BRIEFCASE_SEARCH -> {
                // Each branch pairs a plain root type with its search variant, so both resolve to
                // the same root. The root is built from the account id, a fixed id string, a
                // numeric argument and the localized title.
                file = File.newRootFile(remote.accountId, "44444444444444444444444444444444444", 6, resourceProvider.getStringResource(R.string.search_all_files))

                result = FileEntity()
                // The filter tag is assigned after fromFile has filled the new entity from the
                // root file.
                result.fromFile(file)

                result.filterTag = FilterTag.SEARCH_BRIEFCASE
            }

            RootType.TEAM_FOLDERS,
            RootType.TEAM_FOLDERS_SEARCH -> {
                file = File.newRootFile(remote.accountId, "6666666666666666666666666666666", 8, resourceProvider.getStringResource(R.string.search_all_files))

                result = FileEntity()
                result.fromFile(file)

                result.filterTag = FilterTag.SEARCH_TEAM_FOLDERS
            }

            RootType.BACKUP,
            RootType.BACKUP_SEARCH -> {
                file = File.newRootFile(remote.accountId, "5555555555555555555555555555555555555", 7, resourceProvider.getStringResource(R.string.search_all_files))

                result = FileEntity()
                result.fromFile(file)

                result.filterTag = FilterTag.SEARCH_DEVICES
                // Only the backup root is also flagged with isBackup.
                result.isBackup = true
            }

            else -> {
            }
        }

        // The parent link ties the synthetic root back to the entity it came from. For example, a
        // current id of "abc" gives result.parentId = "abc".
        if (result != null) {
            result.parentId = currentFileEntity.id
        }
    }
    return result
}
