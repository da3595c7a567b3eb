package app.repository

import app.error.ErrorHolder
import app.error.ParcelableError
import app.error.Success
import app.error.UnknownException
import app.response.ResponseParser
import com.google.gson.Gson
import retrofit2.Response

/**
 * Base of the repositories that call the server. A call has failed when the HTTP status is not
 * 2xx, or when the server answers 2xx with an error code (a body starting with "#"); the
 * project's [ResponseParser] turns either into the matching error.
 */
abstract class BaseRepository {

    /** The call's error, or null when it succeeded. */
    fun getError(response: Response<*>): ParcelableError? = checkError(response)

    /** The call's error, or null when it succeeded (the devices' name for [getError]). */
    fun extractError(response: Response<*>): ParcelableError? = checkError(response)

    /** The call's error, or a Success holding the raw body. */
    fun <T> getResult(response: Response<*>): ErrorHolder = checkError(response) ?: Success(response.body())

    companion object {
        private val gson = Gson()

        /**
         * The error a response carries, or null for a 2xx answer without an error code. An error
         * that the parser cannot name becomes an UnknownException with the status and body.
         */
        @JvmStatic
        fun checkError(response: Response<*>): ParcelableError? {
            val body = response.body() as? String
            val failed = !response.isSuccessful || (body != null && body.trim().startsWith("#"))
            if (!failed) return null
            val parsed = ResponseParser(gson).parseResponse(String::class.java, response)
            return parsed as? ParcelableError
                ?: UnknownException("HTTP ${response.code()}: ${body ?: response.message()}")
        }
    }
}
