/*
 * Saves the account entity, converted to its DTO form, through the authentication service's
 * repository and returns that call's result.
 */
package account2

import com.calrizo.authentication.domain.entity.AccountEntity
import app.auth.usecase.AuthenticationServiceImpl

class AccountUploadJob(private val repository: AccountSession, private val entity: AccountEntity) {

    suspend fun run(): Any? {
        val authService = repository.repository
        // The cast throws ClassCastException unless the session's service is an
        // AuthenticationServiceImpl.
        return (authService as AuthenticationServiceImpl).repository.saveAccountLocally(entity.toDTO())
    }
}
