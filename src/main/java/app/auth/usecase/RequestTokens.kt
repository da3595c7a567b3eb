package app.auth.usecase

import app.error.ErrorHolder
import kotlinx.coroutines.future.await

/**
 * Exchanges the stored tokens for a new session, as [AuthRepository.authenticateAsync] does, for
 * callers that suspend (the backup's account check before a run): the cloud id, the install id,
 * the brand's API key, the stored auth and refresh tokens and the ping JSON of the device.
 */
suspend fun AuthRepository.requestTokens(
    cloudId: String,
    deviceId: String,
    apiKey: String,
    authToken: String?,
    tokenString: String?,
    jsonData: String
): ErrorHolder =
    // The implementation exchanges its second argument, the auth token, with the API key and
    // loads the account from the domain given as its fifth.
    authenticateAsync(cloudId, authToken, apiKey, tokenString, cloudId, jsonData).await()
