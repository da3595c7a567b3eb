package com.calrizo.briefcase.domain.repository

import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.Flow

/**
 * The folders' side of the briefcase as the folder-delete service uses it: deleting a folder with
 * all it holds, and the server address the deletion is sent to.
 */
interface IFolderRepository {

    /**
     * Deletes [folder] of [account] on the server at [baseUrl], file by file; the flow reports
     * the deletion's state as it goes.
     */
    suspend fun startDelete(account: AccountEntity, folder: FileEntity, baseUrl: String): Flow<Any>

    /** The address of the server the account's files are on. */
    fun getIdentifier(): String
}
