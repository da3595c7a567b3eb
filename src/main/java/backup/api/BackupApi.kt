/*
 * Retrofit endpoints of the backup web service. Each call is a GET on an absolute URL whose host
 * is built from the given domain. The method name is fixed in the query string, and the body comes
 * back as a raw String inside Response, so callers check the status and parse the text themselves.
 */
package backup.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BackupApi {
    @GET("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=GetBackupSets")
    suspend fun getBackupSets(@Path(value = "domain") domain: String): Response<String>


    /**
     * Delete and disable send the target identifier as an extra ID query parameter.
     */
    @GET("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=DeleteBackupSet")
    suspend fun deleteBackupSet(
        @Path(value = "domain") domain: String,
        @Query(value = "ID") backupId: String,
    ): Response<String>

    @GET("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=DisableClient")
    suspend fun disableClient(
        @Path(value = "domain") domain: String,
        @Query(value = "ID") clientId: String,
    ): Response<String>
}
