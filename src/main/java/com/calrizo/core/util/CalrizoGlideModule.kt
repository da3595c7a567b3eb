package com.calrizo.core.util

import android.content.Context
import android.graphics.Bitmap
import caching.CacheSetting
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import imaging.ImageSetting
import injection.KoinHolder
import loader.OkHttpLoaderFactory
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier

@GlideModule
class CalrizoGlideModule : AppGlideModule(),
        KoinComponent {

    /**
     * Resolved on first use through getKoin, so the holder must be ready before Glide registers
     * components.
     */
    private val okHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        val qualifierName = StringQualifier("qualifier_standard_client")
        get<OkHttpClient>(qualifier = qualifierName)
    }

    /**
     * Every get() in this module resolves against this instance.
     */
    override fun getKoin(): Koin = KoinHolder.current()

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Loads through this factory use the client with the standard qualifier.
        registry.j(OkHttpLoaderFactory(okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Built once and shared by every request
        val requestOptions = RequestOptions()
                .g(CacheSetting.PREFERRED)
                .y()
                .priority(Priority.IMMEDIATE)
                .k(ImageSetting.PREFERRED)
                .encodeFormat(Bitmap.CompressFormat.PNG)
        // The factory returns the same instance on every call, never a copy.
        val defaultRequestOptionsFactory = Glide.RequestOptionsFactory { requestOptions }

        builder.run { setDefaultRequestOptions(defaultRequestOptionsFactory) }
    }

}
