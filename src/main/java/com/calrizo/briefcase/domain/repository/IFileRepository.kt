package com.calrizo.briefcase.domain.repository

import com.calrizo.authentication.domain.entity.AccountEntity

/**
 * The files' side of the briefcase as the folder-delete service uses it: the signed-in account
 * whose files are deleted, as cached on the device.
 */
interface IFileRepository {

    /** The signed-in account, or null when none is cached. */
    suspend fun loadCachedAccount(): AccountEntity?
}
