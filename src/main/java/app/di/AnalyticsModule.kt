package app.di

import app.analytics.firebase.FirebaseEventTracker
import app.analytics3.FirebaseAnalyticsLogger
import app.analytics4.ViewAnalyticsTracker
import app.analytics4.ViewAnalyticsUseCase
import app.context.AnalyticsEventHandler
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Firebase Analytics, which the app reports its events to, and the gateways that report through
 * it: what the user views (screen and named events) and what they do with files.
 */
val analyticsModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single<AnalyticsEventHandler>(named("qualifier_view_analytics_gateway")) { FirebaseAnalyticsLogger(get()) }
    single<AnalyticsEventHandler>(named("qualifier_explorer_analytics_gateway")) { FirebaseEventTracker(get()) }
    single<ViewAnalyticsUseCase> { ViewAnalyticsTracker(get(named("qualifier_view_analytics_gateway"))) }
}

/**
 * A module with no definitions, for the slot of startKoin that has none to give.
 */
fun emptyModule(): Module = module { }
