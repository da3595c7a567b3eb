package app.account.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The accounts web service of the sharing list, built by Retrofit in the account module.
 */
interface AccountApi {
    /**
     * The accounts that others share with the user, as a JSON list of accounts. The absolute URL
     * overrides any Retrofit base URL, and {domain} fills in the host, as for the backup sets.
     */
    @GET("https://webservicefiles.{domain}/AjaxHandler.ashx?Type=Query&Method=GetSharedAccounts")
    suspend fun getSharedAccounts(@Path(value = "domain") domain: String): Response<String>
}
