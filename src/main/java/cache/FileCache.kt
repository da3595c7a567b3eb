package cache

import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent

/**
 * The HTTP cache of the app's OkHttpClient, which holds the file contents, previews and
 * thumbnails the signed-in user has fetched.
 */
object FileCache {

    /**
     * Removes every cached response. Blocking: call it off the main thread.
     */
    @JvmStatic
    fun clear() {
        KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java).cache?.evictAll()
    }
}
