/*
 * Declares Retrofit endpoints for backups: file upload, mobile backup registration and folder
 * creation. Each suspends and returns the raw Response with a nullable String body, so callers see
 * the status code and parse the body themselves. Names in braces in each URL are filled from the
 * matching Path arguments.
 */
package app.backup.remote

import retrofit2.http.Body as BodyPart
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query as QueryParam
import retrofit2.http.Headers as RequestHeaders
import retrofit2.Response as ApiResponse
import okhttp3.RequestBody

interface BackupRemoteApi {

    /**
     * FileName and Path are marked encoded, so Retrofit inserts them as given, and callers must
     * pass them already URL-encoded. The file bytes travel as the request body.
     */
    @PostRequest("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=UploadDataStreamWithPath")
    suspend fun uploadFile(
        @PathParam("domain") domain: String,
        @QueryParam("RootId") rootId: String,
        @QueryParam("FileName", encoded = true) uploadAsName: String,
        @QueryParam("FileLength") uploadFileSize: Long,
        @QueryParam("Path", encoded = true) uploadPath: String,
        @BodyPart filePart: RequestBody
    ): ApiResponse<String?>

    @RequestHeaders(value = ["Content-type: application/json", "Accept: application/json"])
    @PostRequest("https://{subDomain}.{domain}/WebService/Accounts/{accountId}/mobilebackup")
    suspend fun createMobileBackup(
        @PathParam("subDomain") subDomain: String,
        @PathParam("domain") domain: String,
        @PathParam("accountId") accountId: Int,
        @BodyPart params: Map<String, String>
    ): ApiResponse<String?>

    @GetRequest("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=CreateFolder")
    suspend fun createFolder(
        @PathParam("domain") domain: String,
        @QueryParam("ParentID") parentId: String,
        @QueryParam("Name") deviceName: String,
        @QueryParam("getIfExists") getIfExists: Boolean
    ): ApiResponse<String?>
}
