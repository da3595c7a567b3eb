/*
 * Tracks a folder deletion's progress with counters that the suspend methods read and change under
 * one mutex. Callers set totalFilesToDelete, then call setRemainingFilesToDeleteCount to start the
 * countdown before decrementing. reset zeroes every counter for the next run.
 */
package com.calrizo.briefcase.domain.entity

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeleteFolderStateEntity {
    private val mutex = Mutex()
    private var remainingFileToDeleteCount = 0
    var filesDeletedCount = 0
        private set
    var totalFilesToDelete = 0

    /**
     * Returns the remaining file count before decrementing
     * */
    suspend fun decrementRemainingFilesToDeleteCount() = mutex.withLock {
        // The countdown stops at zero, so once it reaches zero every later call returns 0.
        val remainder = remainingFileToDeleteCount
        if (remainingFileToDeleteCount > 0) {
            remainingFileToDeleteCount--
        }
        return@withLock remainder
    }

    suspend fun getProgress() = mutex.withLock {
        // An empty total reports 100 instead of dividing by zero.
        if (totalFilesToDelete == 0) {
            return@withLock 100
        }
        val filesDeleted = totalFilesToDelete - remainingFileToDeleteCount
        // Example: total 8 and remaining 6 give 2 * 100.0 / 8 = 25.0, which truncates to 25.
        val calculatedProgress = filesDeleted * 100.0 / totalFilesToDelete
        return@withLock calculatedProgress.toInt()
    }

    suspend fun getRemainingFilesToDeleteCount() = mutex.withLock {
        return@withLock remainingFileToDeleteCount
    }

    suspend fun incrementFilesDeleted(): Unit = mutex.withLock {
        filesDeletedCount++
    }

    fun isDeleteFolderComplete(): Boolean {
        return filesDeletedCount == totalFilesToDelete + 1
    }

    fun reset() {
        totalFilesToDelete = 0
        remainingFileToDeleteCount = 0
        filesDeletedCount = 0
    }

    fun setRemainingFilesToDeleteCount() {
        remainingFileToDeleteCount = totalFilesToDelete
    }
}
