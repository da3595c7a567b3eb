/*
 * Wraps a remote authentication web service and a local Room account store behind suspend calls
 * that each return an ErrorHolder rather than throwing. Each network call builds a session cookie
 * or extra headers, calls authenticationApi, and passes the Retrofit Response to mapToResult or
 * mapToUnitResult. Those two turn the HTTP status into Success or a typed ErrorInfo. Timeouts and
 * other I/O failures are caught per call and become a TIMEOUT or a generic error. Local calls cast
 * the DAO to AccountDaoImpl and turn any exception into a local-operation error, while
 * invalidateTokens returns nothing and only logs.
 */
package app.auth.session

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import timber.log.Timber
import android.os.CancellationSignal
import app.remote.webservice.WebServiceApi
import app.repository.BaseRepository
import account.AccountDao
import account.AccountDaoImpl
import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.error.Success
import app.mapping3.AccountMapper
import app.mapping3.TokenMapper
import com.calrizo.R
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures
import com.calrizo.authentication.data.dto.TokenRequestDTO
import com.calrizo.authentication.exception.TwoFAVerificationFailedException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import org.koin.core.component.KoinComponent
import retrofit2.Response

/**
 * The four dependencies are public properties marked JvmField, so Java code reads them as plain
 * fields rather than through getters.
 */
class AuthenticationRepository(
    @JvmField val authenticationApi: WebServiceApi,
    @JvmField val authenticationDao: AccountDao,
    @JvmField val accountMapper: AccountMapper,
    @JvmField val tokenMapper: TokenMapper
) : BaseRepository(), ApiConfig, KoinComponent {

    init {
        // Lazily resolved dependency; the value is never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }
    }

    /**
     * twoFactorCode defaults to empty, which sends no OTP header. On a 401 reply, mapToResult
     * reads the same header name to tell a 2FA failure apart from wrong credentials.
     */
    suspend fun fetchTokens(
        tokenRequest: TokenRequestDTO,
        userAgent: String,
        clientHeader: String,
        twoFactorCode: String = ""
    ): ErrorHolder {
        try {
            val headers = mutableMapOf<String, String>()
            // An empty code adds no header at all, rather than sending the header with an empty
            // value.
            if (twoFactorCode.isNotEmpty()) {
                headers["X-Calrizo-OTP"] = twoFactorCode
            }
            val response = authenticationApi.refreshToken(
                endpoint = "https://authentication.example",
                clientHeader = clientHeader,
                userAgent = userAgent,
                headers = headers,
                tokenRequest = tokenRequest
            )
            // Any 2xx status yields Success holding the parsed body. Other statuses become a typed
            // ErrorInfo.
            return mapToResult(response)
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this clause must stay ahead
            // of the IOException one. Otherwise timeouts would lose their TIMEOUT error type.
            Timber.e(e, "Timed out when obtaining authentication tokens")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "IO error when obtaining authentication tokens")
            // Other I/O failures carry only the generic message and the cause, with no errorType
            // set here. Exceptions that are not IOExceptions are not caught and reach the caller.
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * Asks the server to revoke refreshToken and ignores the response. Every exception is logged
     * and swallowed, so the caller cannot tell whether revocation succeeded.
     */
    suspend fun invalidateTokens(clientHeader: String, userAgent: String, refreshToken: String) {
        try {
            authenticationApi.deleteRefreshToken(
                endpoint = "https://authentication.example",
                clientHeader = clientHeader,
                userAgent = userAgent,
                refreshToken = refreshToken
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to invalidate user tokens")
        }
    }


    suspend fun getBriefcaseRootId(userAgent: String?, sessionId: String?): ErrorHolder {
        try {
            // The cookie is a single name=value pair. For example, a sessionId of "abc" gives
            // "ASP.NET_SessionId=abc".
            val cookie = String.format("%s=%s", "ASP.NET_SessionId", sessionId)
            val response = authenticationApi.getAjaxQuery(
                userAgent = userAgent,
                cookie = cookie,
                actionName = "GetBriefcaseRootId"
            )
            // The parsed body is returned inside Success unchanged; this method does not read it.
            return mapToResult(response)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out when fetching briefcase id")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Error when fetching briefcase id")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * If authenticationDao is not an AccountDaoImpl, the cast throws ClassCastException. The catch
     * below turns that into the same local-operation error as a failed query.
     */
    suspend fun getCachedAccount(userId: Int): ErrorHolder {
        return try {
            val dao = authenticationDao as AccountDaoImpl
            // Runs the account query on the Room database
            val cachedAccount = dao.getAccount(userId)
            Success(cachedAccount)
        } catch (e: Exception) {
            Timber.e(e, "Error when fetching cached account from the local database")
            ErrorInfo(messageRes = R.string.error_operation_aborted_local, throwable = e)
        }
    }

    /**
     * Sends the platform as the fixed value "Android" together with the user id and session
     * cookie.
     */
    suspend fun getWhiteLabelFeatures(
        userId: Int,
        userAgent: String?,
        sessionId: String?
    ): ErrorHolder {
        try {
            val cookie = String.format("%s=%s", "ASP.NET_SessionId", sessionId)
            val response = authenticationApi.getWhiteLabelFeature(
                userAgent = userAgent,
                cookie = cookie,
                userId = userId,
                actionName = "GetMobileWhiteLabelFeatures",
                platform = "Android"
            )
            // Uses the shared status mapping, so a 403 here is also reported as ACCOUNT_LOCKED.
            return mapToResult(response)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out when fetching white label features")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Failed to fetch white label features")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * Only the status code matters here; the response body is never read.
     */
    suspend fun checkBillingDetails(userId: Int, userAgent: String?, sessionId: String?): ErrorHolder {
        try {
            val cookie = String.format("%s=%s", "ASP.NET_SessionId", sessionId)
            val response = authenticationApi.getBilling(
                userAgent = userAgent,
                ownerId = userId,
                cookie = cookie
            )
            // Only an HTTP 404 response means there are no billing details
            return if (response.raw().code == 404) Success(false) else Success(true)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out when checking for billing details")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Error when checking billing details")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * Has three outcomes. A 2xx reply whose body is exactly "OK" gives Success. A 2xx reply with
     * any other body gives an UNKNOWN error. A non-2xx reply goes through mapToResult.
     */
    suspend fun performMobilePing(userAgent: String?, sessionId: String?, userId: String?): ErrorHolder {
        try {
            val cookie = String.format("%s=%s", "ASP.NET_SessionId", sessionId)
            val response = authenticationApi.getAjaxParameterQuery(
                userAgent = userAgent,
                cookie = cookie,
                actionName = "MobilePing",
                userId = userId
            )

            return if (response.raw().isSuccessful) {
                // A null body makes the safe call yield null, and null == true is false, so a
                // missing body counts as a failed ping. The match is case-sensitive, so a body of
                // "ok" also fails.
                if (response.body()?.contentEquals("OK") == true)
                    Success(response.body())
                else ErrorInfo(
                    messageRes = R.string.error_operation_aborted,
                    errorType = AuthErrorType.UNKNOWN
                )
            } else mapToResult(response)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out while performing mobile ping")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Error when performing mobile ping")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * The action name "AndroidV2" selects which branding strings the server returns.
     */
    suspend fun getResellerWhiteLabelStrings(
        userId: Int,
        userAgent: String?,
        sessionId: String?
    ): ErrorHolder {
        try {
            val cookie = String.format("%s=%s", "ASP.NET_SessionId", sessionId)
            val response = authenticationApi.getBrandingStrings(
                userAgent = userAgent,
                userId = userId,
                cookie = cookie,
                actionName = "AndroidV2"
            )
            return mapToResult(response)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out when fetching reseller white label strings")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Failed to fetch reseller white label strings")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * Unlike the other cookie-based calls, sessionId is passed as the cookie unchanged, with no
     * name=value pair built. Whatever the caller supplies is therefore the whole cookie.
     */
    suspend fun resetPassword(userId: Int, userAgent: String, sessionId: String): ErrorHolder {
        try {
            val response = authenticationApi.getSessionValue(
                userAgent = userAgent,
                cookie = sessionId,
                userId = userId,
                actionName = "ResetPassword"
            )

            // A 2xx reply gives Success(Unit) and the body is discarded. Any other status is
            // mapped exactly as in mapToResult.
            return mapToUnitResult(response)
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Timed out when fetching resetting password")
            return ErrorInfo(
                messageRes = R.string.error_timeout,
                errorType = AuthErrorType.TIMEOUT,
                throwable = e
            )
        } catch (e: IOException) {
            Timber.e(e, "Failed to reset password")
            return ErrorInfo(messageRes = R.string.error_unknown, throwable = e)
        }
    }

    /**
     * Inserts the basic account first, then the white-label features only when they are present. A
     * successful save returns Success(null), since there is no value to hand back.
     */
    suspend fun saveAccountLocally(fullAccount: AccountWithWhitelabelFeatures): ErrorHolder {
        return try {
            // As in getCachedAccount, a DAO of another type fails the cast and is reported as a
            // local-operation error.
            val dao = authenticationDao as AccountDaoImpl
            dao.insertAccount(fullAccount.basicInfo)
            fullAccount.whiteLabelFeatures?.let {
                dao.insertWhiteLabelFeatures(it)
            }
            Success(null)
        } catch (e: Exception) {
            Timber.e(e, "Failed to save account information locally")
            ErrorInfo(messageRes = R.string.error_operation_aborted_local, throwable = e)
        }
    }

    /**
     * Maps a finished HTTP exchange to a result; it is never reached for exceptions, which each
     * caller handles. A 2xx status counts as success even when body() is null, for example on a
     * 204 reply.
     */
    fun mapToResult(response: Response<*>): ErrorHolder {
        if (response.raw().isSuccessful) {
            return Success(response.body())
        } else {
            val errorBody = response.raw()
            return when (errorBody.code) {
                // 403 is always read as a locked account, whichever call produced it.
                HttpURLConnection.HTTP_FORBIDDEN -> ErrorInfo(
                    messageRes = R.string.account_locked_dialog_desc,
                    errorType = AuthErrorType.ACCOUNT_LOCKED
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // The mere presence of the OTP header on a 401 decides between a 2FA failure
                    // and wrong credentials. The value read here is only checked for null.
                    val otpHeader = errorBody.headers["X-Calrizo-OTP"]
                    if (otpHeader != null) {
                        // All values of a repeated header are kept, joined by commas. For example,
                        // two headers with values "a" and "b" give the exception message "a,b".
                        ErrorInfo(
                            errorType = AuthErrorType.VERIFICATION_FAILED_2FA,
                            throwable = TwoFAVerificationFailedException(
                                errorBody.headers.values("X-Calrizo-OTP").joinToString(",")
                            )
                        )
                    } else {
                        // A 401 without the OTP header is reported as a wrong username or
                        // password.
                        ErrorInfo(
                            messageRes = R.string.dialog_login_error_message,
                            errorType = AuthErrorType.INVALID_USERNAME_OR_PASSWORD
                        )
                    }

                }
                else -> ErrorInfo(
                    messageRes = R.string.error_operation_aborted,
                    errorType = AuthErrorType.UNKNOWN
                )
            }
        }
    }

    /**
     * As mapToResult, for calls whose answer has no content to keep: a successful status gives
     * Success(Unit).
     */
    private fun mapToUnitResult(response: Response<*>): ErrorHolder =
        if (response.raw().isSuccessful) Success(Unit) else mapToResult(response)

}
