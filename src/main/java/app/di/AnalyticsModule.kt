package app.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Firebase Analytics, which the app reports its events to.
 */
val analyticsModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
}

/**
 * A module with no definitions, for the slot of startKoin that has none to give.
 */
fun emptyModule(): Module = module { }
