package app.json

import com.google.gson.Gson

/**
 * The Gson that the app's own request bodies are written with (e.g. the mobile ping).
 */
object JsonProvider {
    @JvmField
    val gson: Gson = Gson()
}

/**
 * [JsonProvider.gson], as the sign-in code names it.
 */
val json: Gson
    get() = JsonProvider.gson
