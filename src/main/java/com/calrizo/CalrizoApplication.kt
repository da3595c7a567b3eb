/*
 * Sets up the application process at launch. It stores the application context in a static field,
 * initializes Firebase and Crashlytics and plants a Timber tree, then starts Koin with the listed
 * modules. Only after Koin has started does it enable analytics collection, launch two background
 * coroutines for event tracking, and hand an AppStartupTask to a single-thread executor.
 */
package com.calrizo

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.collectSessionEvents
import app.analytics.trackApplicationEvents
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.CrashReportingTree
import logging.ReportingTree
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import startup.AppStartupTask
import timber.log.Timber
import kotlinx.coroutines.Dispatchers

class CalrizoApplication : Application() {
    /**
     * Koin resolves this lazily through inject, so it must not be read before startKoin runs.
     */
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // appContext is lateinit, so reading it before this assignment throws.
        appContext = applicationContext
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Timber.plant(CrashReportingTree(ReportingTree()))

        startKoin {
            androidContext(this@CalrizoApplication)
            modules(
                persistenceModule,
                serviceModule,
                networkModule,
                repositoryModule,
                configureBackupModule(),
                dbModule,
                analyticsModule,
                uploaderDependencyModule,
                utilModule,
                taskRunnerModule,
                eventManagerModule,
                emptyModule()
            )
        }

        // This is the first read of firebaseAnalytics, which comes after startKoin, so the
        // injection can resolve.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        // Neither coroutine scope is stored, so nothing here cancels these coroutines.
        CoroutineScope(Dispatchers.IO).launch {
            trackApplicationEvents()
        }

        CoroutineScope(Dispatchers.Default).launch {
            collectSessionEvents()
        }

        val startupExecutor = Executors.newSingleThreadExecutor()
        startupExecutor.execute(AppStartupTask(this))
        // shutdown lets the queued task finish but accepts no new tasks, so the thread ends once
        // the task completes.
        startupExecutor.shutdown()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }
}
