package app.di

import app.backup4.BackupPreferences
import app.cleanup.AppInitializationService
import app.cleanup.CleanupScheduler
import app.context.ContextAware
import app.context.ContextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The backup's settings and the start-up work that signing in schedules (the periodic cleanup).
 */
fun configureBackupModule(): Module = module {
    single { BackupPreferences(androidContext()) }
    single<ContextAware> { ContextHolder(androidContext()) }
    single<AppInitializationService> { CleanupScheduler(get()) }
}
