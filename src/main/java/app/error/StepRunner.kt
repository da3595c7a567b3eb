package app.error

import api.ApiResponse
import app.auth.session.WebAuthenticationRequest
import logging.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An abstract class that acts as the basis for loading data in a network bound resource.
 * It handles mapping api responses to [Resource] and also the loading of data
 * from the local copy into the memory version of the class.
 * A network call that times out is retried once.
 *
 * The local storage is loaded first, then the remote is fetched and the data persisted.
 */
abstract class StepRunner {

    /**
     * Load the data from the local storage
     */
    abstract suspend fun loadLocal(): Any?

    /**
     * Process the result
     * @param data Any?
     * @return Any?
     */
    abstract suspend fun saveResult(data: Any?): Any?

    /**
     * Call the service and return the result
     * @return ApiResponse<out Any>
     */
    abstract suspend fun callService(): ApiResponse<out Any>

    /**
     * Save the network result to local storage
     * @param data inner api response
     */
    abstract suspend fun saveNetworkResult(data: Any?): Any?

    var retryCount = 0

    /**
     * Override with false to return the local data without fetching from the network
     */
    open fun hasLocalData(): Boolean = true

    /**
     * WebAuthenticationRequest instances never write network results to local storage.
     */
    open fun shouldPersist(): Boolean = !(this is WebAuthenticationRequest)

    /**
     * Load the source and return the response
     */
    suspend fun loadResource(): Any? {
        // Local data is read and passed through saveResult before hasLocalData is checked, so the
        // local read always happens.
        val localData = saveResult(loadLocal())
        if (!hasLocalData()) {
            // No fetch needed, return the local data
            Logger.debug("Returning local data from network bound resource")
            return Success(localData)
        }
        return try {
            fetchWithRetry()
        } catch(e: Throwable) {
            Logger.error(e, "Error while fetching the service via network bound resource")
            ErrorInfo(0)
        }
    }

    /**
     * Load the source as flow for use with flow builders
     * @return Flow<Any?> - The status might contain null and framework should deal with it
     */
    fun asFlow(): Flow<Any?> = flow {
        // Collectors always see a bare Loading before local storage is read.
        emit(Loading<Any?>())
        val localData = saveResult(loadLocal())
        if (!hasLocalData()) {
            // No fetch needed, return the local data
            emit(Success(localData))
        } else {
            // fetch data from the network
            emit(Loading(data = localData))
            try {
                emit(fetchWithRetry())
            } catch (e: SocketTimeoutException) {
                Logger.error(e, "Timeout while fetching from the network")
                emit(Timeout2<Any>(e.message))
            } catch (e: UnknownHostException) {
                Logger.error(e, "Host unavailable while fetching from the network")
                emit(UnknownHost<Any>(e.message))
            } catch (e: IOException) {
                Logger.error(e, "IO error while fetching from the network")
                emit(NetworkError<Any>(e.message))
            } catch (e: Exception) {
                Logger.error(e, "Error while fetching from the network")
                emit(UnknownException<Any>(e.message))
            }
        }
    }

    /**
     * Fetch the data and retry if a timeout happens
     */
    suspend fun fetchWithRetry(): Resource<*> {
        return try {
            processResponse(callService()).also {
                // Only a successful, non-null result is persisted, and only when shouldPersist
                // allows it.
                if (it is Success<*> && shouldPersist() && it.data != null) {
                    saveNetworkResult(it.data)
                }
                // This return leaves fetchWithRetry from the inline also block. Successful data
                // goes through saveResult, and other resources pass through unchanged.
                return if (it is Success<*>) Success(saveResult(it.data)) else it
            }
        } catch (e: SocketTimeoutException) {
            // retryCount lives on the instance and is reset only below, not on success. From 0, a
            // first timeout gives 1 and retries; a second gives 2 and ends with ErrorInfo.
            retryCount++
            return if (retryCount >= 2) {
                Logger.warn(e, "Retry failed while fetching from the network")
                retryCount = zero
                // 2132083298 is a string resource id
                ErrorInfo(messageRes = 2132083298, timeout = Timeout.TIMEOUT, throwable = e)
            } else {
                Logger.debug("Retrying api call post timeout")
                fetchWithRetry()
            }
        }
    }

    /**
     * Process the api service response and convert it into a [Resource]
     */
    abstract fun processResponse(response: ApiResponse<out Any?>): Resource<*>

    companion object {
        const val zero = 0
    }
}
