package app.di

import app.alerts.AlertDialogHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The helper that shows error events as alerts.
 */
val eventManagerModule = module {
    single { AlertDialogHelper(androidContext()) }
}
