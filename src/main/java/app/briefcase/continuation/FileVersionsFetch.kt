/*
 * Loads the version history of one file for one account by reading stored version rows and, when
 * forceRefresh is set, requesting them from the API. Fetched rows are tagged with the file's id
 * and replace that file's stored rows. Stored rows are mapped to FileVersion and sorted with
 * FileVersionDateComparator.
 */
package app.briefcase.continuation

import app.error.ParcelableError
import app.error.ParcelableResult
import app.error.StepRunner
import app.network.ApiResponse
import app.repository.errorResultOf
import com.google.gson.reflect.TypeToken
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.data.dto.FileVersionDTO
import com.calrizo.briefcase.domain.entity.FileEntity

class FileVersionsFetch(
    val repository: BriefcaseRepositoryImpl,
    val file: FileEntity,
    val userId: String,
    val account: AccountEntity,
    val forceRefresh: Boolean
) : StepRunner() {

    override fun shouldFetch(): Boolean {
        return forceRefresh
    }

    override suspend fun loadFromDb(): List<FileVersionDTO> {
        return repository.dao.getFileVersions(file.id)
    }

    override fun mapDbResult(list: List<FileVersionDTO>): List<FileVersion> {
        return repository.versionListMapper.mapList(list).sortedWith(FileVersionDateComparator())
    }

    override suspend fun createCall(): ApiResponse {
        return repository.api.getFileVersions(userId, file.id, BriefcaseRepositoryImpl.linkedAccountParams(account, file))
    }

    override fun processResponse(response: ApiResponse): ParcelableResult<List<FileVersionDTO>, ParcelableError> {
        // An error result built from the response is returned unchanged; the body is parsed only
        // when errorResultOf gives null.
        return errorResultOf(response) ?: run {
            val fileVersions: List<FileVersionDTO> = repository.gson.fromJson(
                response.body as String,
                object : TypeToken<ArrayList<FileVersionDTO>>() {}.type
            )

            // Each row gets file.id so that loadFromDb's getFileVersions(file.id) finds it once
            // saved.
            fileVersions.forEach {
                it.fileId = file.id
            }

            ParcelableResult.Success(fileVersions)
        }
    }

    override suspend fun saveCallResult(response: List<FileVersionDTO>) {
        repository.dao.run {
            // Deleting first keeps versions missing from the new response from staying stored; an
            // empty response leaves no stored versions.
            deleteFileVersionsByFileId(file.id)
            insertFileVersions(response)
        }
    }
}
