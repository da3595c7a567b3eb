/*
 * Glide setup for the app: one override registers a component built around the OkHttpClient taken
 * from the d_2.B delegate, and the other gives the builder a handler carrying default request
 * options.
 */
package com.calrizo.core.utils

import I1.a_2
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.d_2
import okhttp3.OkHttpClient
import app.bridge.DelegatingHandler

class CalrizoGlideModule : a_2() {

    private val okHttpClient: OkHttpClient by d_2.B(OkHttpClient::class.java)

    override fun a(context: Context?, glide: Glide, registry: Registry) {
        registry.j(s1.c_2(okHttpClient))
    }

    override fun b(context: Context, builder: GlideBuilder) {
        // The option chain includes IMMEDIATE priority and PNG as the bitmap compress format.
        val requestOptions = K1.g_2().f(v1.k_2.c).x().s(Priority.IMMEDIATE).k().j(Bitmap.CompressFormat.PNG)
        builder.m = DelegatingHandler(12, requestOptions)
    }
}
