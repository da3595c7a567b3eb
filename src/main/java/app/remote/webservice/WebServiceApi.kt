package app.remote.webservice

import com.calrizo.authentication.data.dto.AccountResponseDTO
import com.calrizo.authentication.data.dto.ResellerBrandStringDTO
import com.calrizo.authentication.data.dto.TokenRequestDTO
import com.calrizo.authentication.data.dto.TokenResponseDTO
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO
import com.calrizo.objects.WebServiceLoginResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The authentication service (tokens) and the web service (session cookie calls) that sign-in,
 * session restore and logout go through. The token and login calls take the service's URL; the
 * others are relative to the Retrofit base URL and name the brand's domain in X-Calrizo-Domain.
 */
interface WebServiceApi {

    /**
     * Exchanges the credentials in the Authorization header ("LDBasic base64(user:password)") for
     * tokens. A second-factor code goes in the X-Calrizo-OTP header of [headers].
     */
    @POST
    suspend fun refreshToken(
        @Url endpoint: String,
        @Header("X-Client-Id") clientHeader: String,
        @Header("Authorization") userAgent: String,
        @HeaderMap headers: Map<String, String>,
        @Body tokenRequest: TokenRequestDTO
    ): Response<TokenResponseDTO>

    /**
     * Exchanges a refresh token for new tokens.
     */
    @POST
    fun refreshTokens(
        @Url endpoint: String,
        @Header("X-Refresh-Token") refreshToken: String,
        @Header("X-Client-Id") apiKey: String,
        @Header("X-Client-Name") platformId: String
    ): Call<TokenResponseDTO>

    /**
     * Revokes a refresh token.
     */
    @DELETE
    suspend fun deleteRefreshToken(
        @Url endpoint: String,
        @Header("X-Client-Id") clientHeader: String,
        @Header("X-Client-Name") userAgent: String,
        @Header("X-Refresh-Token") refreshToken: String
    ): Response<Unit>

    /**
     * Signs in to the web service with username and password and returns its session.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<WebServiceLoginResponse>

    /**
     * The account that the session cookie belongs to.
     */
    @GET("WebService/Account")
    suspend fun getAccount(
        @Header("Cookie") cookie: String,
        @Header("X-Calrizo-Domain") url: String?
    ): Response<AccountResponseDTO>

    /**
     * An ajax action that answers with a single value, e.g. GetBriefcaseRootId.
     */
    @GET("ajax.aspx")
    suspend fun getAjaxQuery(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Header("Cookie") cookie: String,
        @Query("action") actionName: String
    ): Response<String>

    /**
     * An ajax action with a user id, e.g. MobilePing, which answers "OK".
     */
    @GET("ajax.aspx")
    suspend fun getAjaxParameterQuery(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Header("Cookie") cookie: String,
        @Query("action") actionName: String,
        @Query("userId") userId: String?
    ): Response<String>

    @GET("ajax.aspx")
    suspend fun getWhiteLabelFeature(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Header("Cookie") cookie: String,
        @Query("userId") userId: Int,
        @Query("action") actionName: String,
        @Query("platform") platform: String
    ): Response<WhiteLabelFeatureDTO>

    /**
     * Answers 404 when the account owner has no billing details.
     */
    @GET("WebService/Accounts/{ownerId}/billing")
    suspend fun getBilling(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Path("ownerId") ownerId: Int,
        @Header("Cookie") cookie: String
    ): Response<ResponseBody>

    @GET("ajax.aspx")
    suspend fun getBrandingStrings(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Query("brandId") userId: Int,
        @Header("Cookie") cookie: String,
        @Query("action") actionName: String
    ): Response<List<ResellerBrandStringDTO>>

    /**
     * An ajax action on the session, e.g. ResetPassword.
     */
    @GET("ajax.aspx")
    suspend fun getSessionValue(
        @Header("X-Calrizo-Domain") userAgent: String?,
        @Query("email") cookie: String,
        @Query("userId") userId: Int,
        @Query("action") actionName: String
    ): Response<ResponseBody>
}
