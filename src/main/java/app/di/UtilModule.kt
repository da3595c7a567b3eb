package app.di

import androidx.fragment.app.FragmentFactory
import app.brand.tabs.BrandedTitleProvider
import app.brand2.BrandManager
import app.brand2.BrandThemer
import app.branding.BrandedContextResources
import app.branding.BrandedResources
import app.branding.BrandedResourcesBase
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The brand and its resources, the app's Gson and the fragment factory that builds fragments
 * through Koin.
 */
val utilModule = module {
    single { BrandManager.getInstance(androidContext()) }
    single { BrandThemer(get()) }
    single { BrandedResources(androidContext(), get()) }
    single { BrandedResourcesBase(androidContext(), get()) }
    single { BrandedContextResources(androidContext(), get()) }
    single { app.brand.BrandAwareContext(androidContext(), get()) }
    single { BrandedTitleProvider(androidContext(), get()) }
    single { Gson() }
    single { KoinFragmentFactory() } bind FragmentFactory::class
}
