package app.di

import app.auth.TokenAuthenticator
import app.remote.webservice.WebServiceApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import network.SessionCookieInterceptor
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The base URL of the services; the system property "calrizo.server" (e.g.
 * "http://127.0.0.1:8080/") points the app at another server, such as the stand-in of stubs/.
 */
val serverBaseUrl: String
    get() = System.getProperty("calrizo.server") ?: "https://authentication.backup-service.example/"

/**
 * While "calrizo.server" is set, every request goes to that server, whatever host the code names
 * (the authentication service, the web service, the brand's domains).
 */
private val serverOverride = Interceptor { chain ->
    val server = System.getProperty("calrizo.server")
    val request = chain.request()
    if (server == null) {
        chain.proceed(request)
    } else {
        val target = server.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        chain.proceed(request.newBuilder().url(url).header("X-Calrizo-Host", request.url.host).build())
    }
}

/**
 * OkHttp and Retrofit, and the services the app calls through them.
 */
val networkModule = module {
    single {
        val dispatcher = Dispatcher().apply {
            maxRequests = 350
            maxRequestsPerHost = 350
        }
        OkHttpClient.Builder()
            .cache(Cache(androidContext().cacheDir, 104857600L))
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .authenticator(TokenAuthenticator())
            .addInterceptor(SessionCookieInterceptor(get()))
            .dispatcher(dispatcher)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .addInterceptor(serverOverride)
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(serverBaseUrl)
            .client(get())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
    }
    single { get<Retrofit>().create(WebServiceApi::class.java) }
}
