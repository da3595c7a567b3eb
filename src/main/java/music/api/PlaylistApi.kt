/*
 * Retrofit endpoint posting an AddToPlaylistRequest to an absolute URL built from domain and
 * accountId. A null sharingAccountId leaves that query parameter out, and Response exposes the
 * status and raw body.
 */
package music.api

import com.calrizo.music.data.dto.AddToPlaylistRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistApi {

    @POST("https://webservicefiles.{domain}/Accounts/{accountId}/metadata/music")
    suspend fun addFilesToPlaylist(
        @Path("domain") domain: String,
        @Path("accountId") accountId: Int,
        @Query("sharingAccountId") sharingAccountId: Int?,
        @Body fileIds: AddToPlaylistRequest
    ): Response<String>
}
