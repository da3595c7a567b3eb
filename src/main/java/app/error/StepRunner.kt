package app.error

import logging.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * An abstract class that acts as the basis for loading data in a network bound resource.
 * It handles mapping api responses to [ErrorHolder] results and also the loading of data
 * from the local copy into the memory version of the class.
 * A network call that times out is retried once.
 *
 * The local storage is loaded first, then the remote is fetched and the data persisted.
 * The steps themselves are the subclass's, see [RunnerSteps].
 */
abstract class StepRunner : RunnerSteps() {

    var retryCount = 0

    /**
     * Override with false to return the local data without fetching from the network
     */
    open fun hasLocalData(): Boolean = isPersistent()

    /**
     * Load the data from the local storage
     */
    private suspend fun loadLocal(): Any? = startLocalRead()

    /**
     * Call the service and return the result
     * @return the service's retrofit Response
     */
    private suspend fun callService(): Any? = startServiceCall()

    /**
     * Save the network result to local storage
     * @param data inner api response
     */
    private suspend fun saveNetworkResult(data: Any?): Any? = startSave(data)

    /**
     * Load the source and return the response
     */
    suspend fun execute(): ErrorHolder {
        // Local data is read and passed through mapResult before hasLocalData is checked, so the
        // local read always happens.
        val localData = mapResult(loadLocal())
        if (!hasLocalData()) {
            // No fetch needed, return the local data
            Logger.debug("Returning local data from network bound resource")
            return Success(localData)
        }
        return try {
            fetchWithRetry()
        } catch(e: Throwable) {
            Logger.error(e, "Error while fetching the service via network bound resource")
            ErrorInfo()
        }
    }

    /**
     * Load the source as flow for use with flow builders
     * @return Flow<ErrorHolder> - The status might contain null and framework should deal with it
     */
    fun asFlow(): Flow<ErrorHolder> = flow {
        // Collectors always see a bare Loading before local storage is read.
        emit(Loading())
        val localData = mapResult(loadLocal())
        if (!hasLocalData()) {
            // No fetch needed, return the local data
            emit(Success(localData))
        } else {
            // fetch data from the network
            try {
                emit(fetchWithRetry())
            } catch (e: SocketTimeoutException) {
                Logger.error(e, "Timeout while fetching from the network")
                emit(Timeout2(e.message))
            } catch (e: UnknownHostException) {
                Logger.error(e, "Host unavailable while fetching from the network")
                emit(UnknownHost(e.message))
            } catch (e: IOException) {
                Logger.error(e, "IO error while fetching from the network")
                emit(NetworkError(e.message))
            } catch (e: Exception) {
                Logger.error(e, "Error while fetching from the network")
                emit(UnknownException(e.message))
            }
        }
    }

    /** The flow of [asFlow], under the names its callers use. */
    fun toFlow(): Flow<ErrorHolder> = asFlow()

    fun load(): Flow<ErrorHolder> = asFlow()

    /**
     * Fetch the data and retry if a timeout happens
     */
    suspend fun fetchWithRetry(): ErrorHolder {
        return try {
            processResponse(callService() as Response<*>).also {
                retryCount = zero
                // Only a successful, non-null result is persisted.
                if (it is Success && it.data != null) {
                    saveNetworkResult(it.data)
                }
                // This return leaves fetchWithRetry from the inline also block. Successful data
                // goes through mapResult, and other resources pass through unchanged.
                return if (it is Success) Success(mapResult(it.data)) else it
            }
        } catch (e: SocketTimeoutException) {
            // retryCount lives on the instance and is reset once a call returns or below. From 0, a
            // first timeout gives 1 and retries; a second gives 2 and ends with ErrorInfo.
            retryCount++
            return if (retryCount >= 2) {
                Logger.warn(e, "Retry failed while fetching from the network")
                retryCount = zero
                // 2132083298 is a string resource id
                ErrorInfo(0, 2132083298, 0, AuthErrorType.TIMEOUT, e)
            } else {
                Logger.debug("Retrying api call post timeout")
                fetchWithRetry()
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
