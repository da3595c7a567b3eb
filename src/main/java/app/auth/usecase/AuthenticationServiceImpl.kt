/*
 * Signs a user in against a remote authentication service and builds a fully checked account from
 * the result. Login sends credentials through fetchTokens and then updateRefreshToken, which
 * checks the access token with fetchAuthToken. The session token then goes to
 * loadAuthenticatedAccount, which chains the session request, white-label and account checks, the
 * briefcase root lookup and a mobile ping before running app initialization. Each step returns an
 * ErrorHolder: a Success moves to the next step, and any other result stops the chain and returns
 * its errorInfo. restoreSession takes the same path from stored tokens and swaps in the
 * refresh-token exchange when the stored access token has expired.
 */
package app.auth.usecase

import account2.AccountSession
import android.util.Base64
import app.R
import app.auth.session.AuthenticationRepository
import app.auth.session.SessionCookieRequest
import app.auth.session.WebAuthenticationRequest
import app.cleanup.AppInitializationService
import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.ErrorInfo
import app.error.Loading
import app.error.Success
import app.launcher.TwoFactorMode as TwoFAMode
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures
import com.calrizo.authentication.data.dto.DeviceInfoDTO
import com.calrizo.authentication.data.dto.ResellerBrandStringDTO
import com.calrizo.authentication.data.dto.TokenRequestDTO
import com.calrizo.authentication.data.dto.TokenResponseDTO
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.authentication.domain.entity.TokenEntity
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import com.calrizo.authentication.domain.entity.WhiteLabelFeatureEntity
import com.calrizo.authentication.exception.TwoFAVerificationFailedException
import com.calrizo.login.util.AccountStatus
import com.calrizo.core.util.AccountType
import concurrency.EventBus
import kotlinx.coroutines.future.future
import logging.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture

/**
 * AuthenticationService implementation
 */
class AuthenticationServiceImpl(
    private val appInitializationService: AppInitializationService,
    val repository: AuthenticationRepository,
    private val accountEssentials: AccountSession
) : AuthRepository {

    /**
     * Runs a WebAuthenticationRequest and, on success, writes the token it was given back onto the
     * returned TokenEntity, so the caller sees the token it sent; a null entity stays null.
     */
    suspend fun fetchAuthToken(apiKey: String, authToken: String?): ErrorHolder {
        val res = WebAuthenticationRequest(repository, authToken, apiKey).execute()
        return when (res) {
            is Success -> Success((res.data as TokenEntity?)?.also { it.authToken = authToken })
            is ErrorInfo -> res.errorInfo
            else -> res.errorInfo
        }
    }

    /**
     * Wraps the token check and account load in a CompletableFuture on the EventBus scope so
     * callers that are not coroutines can wait on it. apiKey fills the apiKey slot of
     * loadAuthenticatedAccount and zdApiUrl its encodedApiKey slot; a result that is neither
     * Success nor ErrorInfo yields a new Loading.
     */
    override fun authenticateAsync(
        domain: String,
        accessToken: String?,
        apiKey: String,
        refreshToken: String?,
        zdApiUrl: String?,
        subscriptionType: String?
    ): CompletableFuture<ErrorHolder> = EventBus.future {
        // Checks the access token and attaches the refresh token to the returned entity before the
        // account is loaded.
        when (val tokens = updateRefreshToken(apiKey, accessToken, refreshToken)) {
            is Success -> {
                // A null token entity passes a null session key into the account load.
                loadAuthenticatedAccount(
                    apiKey,
                    zdApiUrl,
                    (tokens.data as TokenEntity?)?.sessionToken,
                    true
                )
            }
            is ErrorInfo -> tokens.errorInfo
            else -> Loading()
        }
    }

    /**
     * Exchanges a username and password for a token pair and passes it through updateRefreshToken,
     * so a successful result is the checked TokenEntity with its refresh token set.
     */
    private suspend fun fetchTokens(
        deviceInfoDTO: DeviceInfoDTO?,
        username: String,
        password: String,
        apiKey: String,
        platformId: String
    ): ErrorHolder {
        // NO_WRAP keeps line breaks out of the header value. For example, "ann:pw" encodes to
        // "YW5uOnB3".
        val token = Base64.encodeToString(
            "$username:$password".toByteArray(StandardCharsets.UTF_8),
            Base64.NO_WRAP
        )
        // A null device info throws here, before any request is sent.
        val tokenRequestDTO = TokenRequestDTO(deviceInfoDTO!!)
        val authorization = "LDBasic $token"
        return when (val result = repository.fetchTokens(
            tokenRequestDTO,
            authorization,
            apiKey,
            platformId
        )) {
            is Success -> {
                val data = result.data as TokenResponseDTO?
                updateRefreshToken(apiKey, data?.token, data?.refreshToken)
            }
            is ErrorInfo -> {
                // Only the 2FA verification reason is inspected further. Its cause is cast to
                // TwoFAVerificationFailedException, so a cause of any other type would throw.
                if (AuthErrorType.VERIFICATION_FAILED_2FA == result.errorInfo.reason) {
                    result.errorInfo.cause?.let { cause ->
                        (cause as TwoFAVerificationFailedException).let {
                            // The challenge screen is only shown for a recognised 2FA mode
                            val mode = when {
                                // The whole supportedModes string is compared, ignoring case.
                                // "totp" maps to TOTP, but "TOTP,OTP" matches neither branch and
                                // maps to NONE.
                                it.supportedModes.equals("TOTP", ignoreCase = true) -> TwoFAMode.TOTP
                                it.supportedModes.equals("OTP", ignoreCase = true) -> TwoFAMode.OTP
                                else -> TwoFAMode.NONE
                            }
                            // The flag is set on the exception object itself, and the unchanged
                            // errorInfo returned below carries it to the caller.
                            it.showChallengeScreen = TwoFAMode.NONE != mode
                        }
                    }
                }
                result.errorInfo
            }
            else -> result.errorInfo
        }
    }

   /**
    * Logs in with credentials and then loads the account. usageType is the device info, and apiUrl
    * is passed into the apiKey slot of loadAuthenticatedAccount.
    */
   override suspend fun fetchUserAccountWithTokens(
        apiUrl: String?,
        zdApiUrl: String?,
        usageType: DeviceInfoDTO?,
        username: String,
        password: String,
        apiKey: String,
        platformId: String
    ): ErrorHolder {
        // The entity is filled in two steps and is returned only when both the token step and the
        // account step succeed.
        val userAccountWithTokens = UserAccountWithTokensEntity()
       return when (val result = fetchTokens(usageType, username, password, apiKey, platformId)) {
            is Success -> {
                // Tokens are stored before the account load, and they are discarded if that load
                // fails.
                userAccountWithTokens.tokens = result.data as TokenEntity?

                when (val response = loadAuthenticatedAccount(apiUrl, zdApiUrl, (result.data as TokenEntity?)?.sessionToken, true)) {
                    is Success -> {
                        userAccountWithTokens.userAccount = response.data as AccountEntity?
                        Success(userAccountWithTokens)
                    }
                    is ErrorInfo -> response.errorInfo
                    else -> response.errorInfo
                }
            }
            is ErrorInfo -> result.errorInfo
            else -> result.errorInfo
        }
    }

    /**
     * Fetches the brand's feature flags and then applies account checks in a fixed order: login
     * permitted, invalid type, sharing type, suspended status. The first check that fails decides
     * the error, so a suspended account whose brand forbids login gets LOGIN_NOT_PERMITTED.
     */
    suspend fun fetchWhiteLabelFeatures(
        apiKey: String?,
        sessionToken: String?,
        account: AccountEntity
    ): ErrorHolder {
        val brandId = account.brandId
        val featureResult = repository.getWhiteLabelFeatures(brandId, apiKey, sessionToken)

        return when (featureResult) {
            is Success -> {
                val featuresDTO = featureResult.data as WhiteLabelFeatureDTO?
                val features = WhiteLabelFeatureEntity()
                // fromDTO receives the DTO even when it is null.
                features.fromDTO(featuresDTO)

                if (!features.isLoginPermitted) {
                    ErrorInfo(
                        msgArrayResId = R.array.error_login_not_permitted,
                        reason = AuthErrorType.LOGIN_NOT_PERMITTED
                    )
                } else if (AccountType.INVALID == account.accountType) {
                    ErrorInfo(
                        msgArrayResId = R.array.error_invalid_account,
                        reason = AuthErrorType.ACCOUNT_INVALID
                    )
                } else if (AccountType.SHARING == account.accountType) {
                    ErrorInfo(
                        msgArrayResId = R.array.error_sharing_account,
                        reason = AuthErrorType.ACCOUNT_SHARING
                    )
                } else if (AccountStatus.SUSPENDED == account.accountStatus) {
                    // The billing lookup runs only for suspended accounts, and only to choose the
                    // message body.
                    val response = repository.checkBillingDetails(
                        account.accountId,
                        apiKey,
                        sessionToken
                    )

                    if (response is Success) {
                        // Storing the billing flag on the account is what lets
                        // hasAccessToBillingDetails pick the body on the next line.
                        account.hasBillingDetails(response.data as Boolean?)
                        val title = R.string.error_account_suspended
                        val body = if (account.hasAccessToBillingDetails()) {
                            R.string.error_account_suspended_with_access_to_billing_details_body
                        } else {
                            R.string.error_account_suspended_body
                        }

                        ErrorInfo(
                            titleResId = title,
                            msgResId = body,
                            reason = AuthErrorType.ACCOUNT_SUSPENDED
                        )
                    } else {
                        // A failed billing lookup returns its own error instead of the
                        // suspended-account message.
                        return response.errorInfo
                    }

                } else {
                    // Reseller strings are fetched only when the brand enables them. If that fetch
                    // fails, the method returns early and the features are never attached to the
                    // account.
                    if (features.isResellerWhiteLabelEnabled) {
                        val resellerWhiteLabelStrings =
                            fetchResellerBrandStrings(account.brandId, apiKey, sessionToken)

                        if (resellerWhiteLabelStrings is Success) {
                            @Suppress("UNCHECKED_CAST")
                            account.brandStrings = resellerWhiteLabelStrings.data as Map<String, String>?
                        } else {
                            return resellerWhiteLabelStrings.errorInfo
                        }
                    }
                    // The account gets its features only on this fully successful path.
                    account.whiteLabelFeatures = features
                    Success(features)
                }
            }

            is ErrorInfo -> {
                featureResult.errorInfo
            }

            else -> {
                featureResult.errorInfo
            }
        }
    }

    /**
     * Flattens the reseller key/value list into a map. A null list gives an empty map, and for a
     * duplicate key the later entry wins.
     */
    suspend fun fetchResellerBrandStrings(
        brandId: Int,
        apiKey: String?,
        sessionToken: String?
    ): ErrorHolder {
        return when (val response = repository.getResellerWhiteLabelStrings(brandId, apiKey, sessionToken)) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val dtos = response.data as List<ResellerBrandStringDTO>?

                val strings = HashMap<String, String>()
                for (dto in dtos.orEmpty()) {
                    strings.put(dto.key, dto.value)
                }
                Success(strings)
            }
            is ErrorInfo -> response.errorInfo
            else -> response.errorInfo
        }
    }

    /**
     * Reads the account from the repository's cache and converts the stored DTO into a new
     * AccountEntity.
     */
    override suspend fun fetchAccountById(
        accountId: Int
    ): ErrorHolder {
        val account = AccountEntity()

        return when (val response = repository.getCachedAccount(accountId)) {
            is Success -> {
                account.fromDTO(response.data as AccountWithWhitelabelFeatures?)
                Success(account)
            }
            is ErrorInfo -> {
                response.errorInfo
            }
            else -> {
                response.errorInfo
            }
        }
    }

    /**
     * Rebuilds a session from stored tokens. tokenAccountAPI acts as the API key and keyAccount as
     * the platform id for the refresh exchange.
     */
    suspend fun restoreSession(
        zdApiUrl: String?,
        keyAccount: String,
        tokenAccountAPI: String,
        accountAuthToken: String?,
        refreshToken: String?,
        apiUrl: String?
    ): ErrorHolder {
        // Both stored tokens are required; if either is missing, the method returns an error
        // without any network call.
        if (accountAuthToken == null || refreshToken == null) {
            return ErrorInfo(titleResId= R.string.error_session_not_authenticated, reason = AuthErrorType.SESSION_NOT_AUTHENTICATED)
        }

        val tokens = UserAccountWithTokensEntity()

        when (val authTokenResponse = fetchAuthToken(tokenAccountAPI, accountAuthToken)) {
            is Success -> {
                val data = authTokenResponse.data as TokenEntity?
                data?.refreshToken = refreshToken
                tokens.tokens = data
            }
            is ErrorInfo -> {
                // Only TOKEN_EXPIRED falls back to the refresh token; every other reason is
                // returned as it is.
                when (authTokenResponse.reason) {
                    AuthErrorType.TOKEN_EXPIRED -> {
                        val refreshTokenResponse = fetchTokensByRefreshToken(
                            refreshToken,
                            tokenAccountAPI,
                            keyAccount
                        )

                        when (refreshTokenResponse) {
                            is Success -> tokens.tokens = refreshTokenResponse.data as TokenEntity?
                            is ErrorInfo -> {
                                // Any refresh failure is reported as
                                // REFRESH_TOKEN_EXPIRED_OR_INVALID, which replaces the original
                                // reason.
                                return ErrorInfo(
                                    titleResId = R.string.error_session_not_authenticated,
                                    reason = AuthErrorType.REFRESH_TOKEN_EXPIRED_OR_INVALID
                                )
                            }
                            else ->return Loading()
                        }
                    }
                    else-> return authTokenResponse.errorInfo
                }
            }else ->return Loading()
        }

        // Holds the session token from whichever path succeeded: the stored token or the refreshed
        // one.
        val sessionToken = tokens.tokens?.sessionToken
        when (val loadAccountResponse = loadAuthenticatedAccount(
            apiUrl,
            zdApiUrl,
            sessionToken,
            true
        )
        ) {
            is Success -> {
                tokens.userAccount = loadAccountResponse.data as AccountEntity?
                return Success(tokens)
            }
            is ErrorInfo -> return loadAccountResponse.errorInfo
            else -> return loadAccountResponse.errorInfo
        }
    }

    /**
     * Exchanges a refresh token for a new pair through the repository's API call and runs the
     * result through updateRefreshToken, as a login does.
     */
    suspend fun fetchTokensByRefreshToken(
        refreshToken: String, apiKey: String, platformId: String
    ): ErrorHolder {
        val response = try {
            val call = repository.authenticationApi.refreshTokens(
                "https://authentication.example",
                refreshToken,
                apiKey,
                platformId
            )

            // mapToResult turns the raw response into an ErrorHolder, so the code below can handle
            // it like any other repository result.
            repository.mapToResult(call.execute())
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must be caught first to
            // get the TIMEOUT reason.
            Logger.logError(e,"Timed out when fetching authentication tokens from refresh token")
            ErrorInfo(
                msgResId = R.string.error_timeout, reason = AuthErrorType.TIMEOUT,
                cause = e
            )
        } catch (e: IOException) {
            Logger.logError(e,"Failed to fetch authentication tokens from refresh token")
            // Other I/O failures carry a generic network message and no reason.
            ErrorInfo(msgResId = R.string.error_generic_network, cause = e)
        }

        return when (response) {
            is Success -> {
                val authTokens = response.data as TokenResponseDTO?
                updateRefreshToken(apiKey, authTokens?.token, authTokens?.refreshToken)
            }

            is ErrorInfo -> response.errorInfo
            else -> response.errorInfo
        }
    }

    /**
     * Checks the access token with fetchAuthToken. On success it sets the refresh token on the
     * entity and returns that same response object.
     */
    suspend fun updateRefreshToken(apiKey: String, accessToken: String?, refreshToken: String?): ErrorHolder {
        when (val response = fetchAuthToken(apiKey, accessToken)) {
            is Success -> {
                val data = response.data as TokenEntity?
                data?.refreshToken = refreshToken
                return response
            }

            else -> return response
        }
    }

    /**
     * Removes expired tokens through the DAO.
     */
    override suspend fun clearAuthCache() {
        repository.authenticationDao.deleteUserExpiredTokens()

    }

    /**
     * Stores the briefcase root id on the account when one is given and returns the repository's
     * Success unchanged.
     */
    suspend fun fetchBriefcaseRootId(
        apiKey: String?,
        sessionToken: String?,
        userAccount: AccountEntity?
    ): ErrorHolder {
        return when (val response = repository.getBriefcaseRootId(apiKey, sessionToken)) {
            is Success -> {
                userAccount?.briefcaseRootId = response.data as String?
                response
            }
            is ErrorInfo -> response.errorInfo
            else -> response.errorInfo
        }
    }

    /**
     * Runs the session request and, for a non-null account, calls fetchWhiteLabelFeatures,
     * fetchBriefcaseRootId and performMobilePing in turn; the first step that does not succeed
     * supplies the error. The key argument is the session token.
     */
    suspend fun loadAuthenticatedAccount(
        apiKey: String?,
        encodedApiKey: String?,
        key: String?,
        internalLogin: Boolean
    ): ErrorHolder{
        return when (val response = SessionCookieRequest(repository, internalLogin, key, encodedApiKey).execute()) {
            is Success -> {
                val account = response.data as AccountEntity?
                if (account == null) response.errorInfo else {
                    // The account becomes pending before the checks run and stays set even when a
                    // later step returns an error.
                    accountEssentials.pendingAccount = account

                    when (val resp = fetchWhiteLabelFeatures(encodedApiKey, key, account)){
                        is Success -> {
                            when (val briefCaseRootIdResponse =
                                fetchBriefcaseRootId(encodedApiKey, key, account)){
                                is Success -> {
                                    // The ping is the only step here that uses apiKey as well as
                                    // encodedApiKey and the session key.
                                    when (val pingResp =
                                        repository.performMobilePing(encodedApiKey, key, apiKey)){
                                        is Success -> {
                                            // App initialization and the authentication timestamp
                                            // happen only after every step has succeeded.
                                            appInitializationService.gateway()
                                            account.lastAuthenticatedTime = System.currentTimeMillis()
                                            Success(account)
                                        }
                                        is ErrorInfo -> pingResp.errorInfo
                                        else -> pingResp.errorInfo
                                    }
                                }
                                is ErrorInfo -> briefCaseRootIdResponse.errorInfo
                                else -> briefCaseRootIdResponse.errorInfo
                            }
                        }
                        is ErrorInfo -> resp.errorInfo
                        else -> resp.errorInfo
                    }
                }
            }
            is ErrorInfo -> response.errorInfo
            else -> response.errorInfo
        }
    }

    /**
     * Converts the entity to its DTO form and stores it locally through the repository.
     */
    override suspend fun saveAccount(account: AccountEntity): ErrorHolder =
        repository.saveAccountLocally(account.toDTO())

    /**
     * The accounts that others share with the user are cached only for the session that listed
     * them; they are removed here and fetched again when the sharing list is next shown.
     */
    override suspend fun syncAccounts() {
        repository.authenticationDao.deleteSharedAccounts()
    }

    /**
     * Ending a session only clears expired tokens through clearAuthCache.
     */
    override suspend fun clearSession() {
        clearAuthCache()
    }

    /**
     * The reset is asked of the brand's web service; the mail goes to [email].
     */
    override suspend fun resetPassword(domain: String, accountId: Int, email: String): ErrorHolder =
        repository.resetPassword(accountId, domain, email)
}
