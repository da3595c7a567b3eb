package app.upload2

import app.io.ContentInputStream
import okhttp3.MediaType

/**
 * Builds a [MultipartRequestBody] with the argument names the backup upload passes: [inputStream]
 * is the file's stream and [progressEmitter] publishes the running byte count.
 */
fun MultipartRequestBody(
    contentType: MediaType?,
    fileName: String,
    contentLength: Long,
    inputStream: ContentInputStream,
    progressEmitter: ProgressReducer
): MultipartRequestBody {
    val onProgressUpdate: (Any?, Any?) -> Any? = progressEmitter
    return MultipartRequestBody(contentType, fileName, contentLength, inputStream, onProgressUpdate)
}
