package app.backup.remote

import app.error.ErrorHolder
import app.response.ResponseParser
import retrofit2.Response

/**
 * [ResponseParser.parseResponse] in the form the remote backup repository calls it, with named
 * arguments: the body of [response] is parsed into [type].
 */
fun ResponseParser.parseResponse(type: Class<*>, response: Response<*>): ErrorHolder =
    parseResponse(type, response as Response<*>?)
