package app.di

import app.alerts.AlertDialogHelper
import app.di2.QueueProxy
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The helper that shows error events as alerts, and what those alerts hold.
 */
val eventManagerModule = module {
    single { AlertDialogHelper(androidContext()) }
    single { QueueProxy() }
}
