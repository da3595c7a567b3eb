/*
 * Calls initialiseBackupFolder on the backup manager with the brand's default domain, the
 * account's subdomain and id, and the given credentials. It returns that call's ErrorHolder
 * unchanged.
 */
package app.backup

import app.error.ErrorHolder
import app.backup7.BackupManager
import com.calrizo.authentication.domain.entity.AccountEntity

internal class DomainAccountLoginJob(private val controller: BackupViewModel2, private val acc: AccountEntity, private val username: String, private val password: String) {
	suspend operator fun invoke(): ErrorHolder = (controller.backupUseCase as BackupManager).initialiseBackupFolder(
		controller.brandManager.strings.default_domain,
		acc.subDomain,
		acc.accountId,
		username,
		password
	)
}
