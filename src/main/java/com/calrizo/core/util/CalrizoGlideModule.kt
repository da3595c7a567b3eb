/*
 * Sets Glide up for the whole app so that image URLs are fetched through the app's shared
 * OkHttpClient and every request starts from one fixed set of default options. registerComponents
 * swaps in the OkHttp loader, and applyOptions installs the defaults. The client is looked up
 * lazily from the global Koin container on first use, so Koin must be started before Glide builds.
 */
package com.calrizo.core.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DecodeFormat
import org.koin.core.context.GlobalContext
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

@GlideModule
class CalrizoGlideModule : AppGlideModule(),
        KoinComponent {

    private val okHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // The network module registers the app's client without a qualifier.
        get<OkHttpClient>()
    }

    /**
     * Glide creates this module itself, not Koin, so the global Koin instance is used for lookups.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes Glide's own GlideUrl-to-InputStream loaders, so every URL load goes
        // through the injected client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Built once and shared by every request
        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .encodeFormat(Bitmap.CompressFormat.PNG)
        val defaultRequestOptionsFactory = Glide.RequestOptionsFactory { requestOptions }

        builder.run { setDefaultRequestOptions(defaultRequestOptionsFactory) }
    }

}
