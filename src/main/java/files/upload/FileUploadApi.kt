/*
 * Declares the Retrofit call that posts a multipart file body to the upload page of a given
 * domain, with the parent id and file length as query parameters.
 */
package files.upload

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FileUploadApi {

    @POST("https://webservicefiles.{domain}/Upload.aspx?Type=Query&ReturnFile=True")
    suspend fun uploadFile(
        @Path("domain") domain: String,
        @Query("ParentID") fileId: String,
        @Query("FileLength") fileSize: Long,
        @Body filePart: MultipartBody
    ): Response<String>
}
