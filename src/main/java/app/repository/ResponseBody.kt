package app.repository

import retrofit2.Response

/** The body of a Retrofit response, read as a property (`response.body`). */
val <T> Response<T>.body: T?
    get() = body()
