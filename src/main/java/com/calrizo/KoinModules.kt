package com.calrizo

import app.di.ModuleDefinition
import app.di.module.KoinModuleEleven
import app.di.module.KoinModuleTen
import app.di.module.KoinModuleTwelve
import app.di4.AppModules
import app.injection2.LazyInjectionHolder
import config.AppConfig
import androidx.fragment.app.FragmentFactory
import authenticator.LoginAuthenticatorViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodel.ChallengeViewModel
import viewmodel.LoginActionViewModel
import viewmodel.LoginViewModel
import viewmodel.ResetPasswordViewModel
import viewmodel.ResetSuccessViewModel

/*
 * The module names that CalrizoApplication hands to startKoin, joined to the module holders that
 * ModuleDefinition builds. The older start-up (DispatchingLambda case 4) lists the holders in the
 * same order as these names: network (11), database (10), login (4), backup (7), explorer (3),
 * app.di7, core (12), app.di8, resources (0), backup sets (8), app.di9, dashboard (5). The three
 * holders it names that do not exist are the indices that have no holder: uploads (1), sync (2)
 * and music (6).
 */

val persistenceModule: Module get() = KoinModuleEleven.module

val serviceModule: Module get() = KoinModuleTen.module

val networkModule: Module by lazy { module { includes(AppModules.appModule, signInScreensModule, cleanupModule) } }

/**
 * The sign-in activity and its screens (login module): their view models, and the fragment factory
 * that LoginAuthenticatorActivity installs before its fragments are restored.
 */
val signInScreensModule: Module = module {
    single<FragmentFactory> { KoinFragmentFactory() }
    single { LoginActionViewModel() }
    viewModel { LoginAuthenticatorViewModel() }
    viewModel { LoginViewModel(get(), get(), get(), androidContext()) }
    viewModel { ChallengeViewModel(get(), get(), get(), get(), androidContext()) }
    viewModel { ResetPasswordViewModel(get(), androidContext()) }
    viewModel { ResetSuccessViewModel() }
    // The dashboard's tabs from the account's white-label features (ExplorerViewModel).
    factory { account.features.LoadWhiteLabelFeatures(get(), get(), get()) }
    viewModel { com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreenPresenter() }
    // The search results screen (SearchExplorerScreen) over the name search of the explorer's use case.
    viewModel { app.search3.SearchViewModel(get(), get(), get(), androidApplication()) }
}

val repositoryModule: Module get() = app.di6.AppModule.module

fun configureBackupModule(): Module = app.di3.AppModule.module

/** ModuleDefinition index 6: music. */
val dbModule: Module by lazy {
    module {
        ModuleDefinition(6).invoke(this)
        // The music library (MusicLibraryRepository), which ModuleDefinition binds as its
        // MusicLibraryDataSource, under the interface the add-to-playlist dialog injects.
        single<app.music.data.MusicLibrary> { get<app.music.data.MusicLibraryDataSource>() as app.music.data.MusicLibrary }
        // The play queue, one for the app (MusicService, the player screen and its view model).
        single { music.playlist.PlaylistHolder() }
    }
}

val analyticsModule: Module get() = KoinModuleTwelve.module

/** ModuleDefinition index 1: uploads. */
val uploaderDependencyModule: Module by lazy { module { ModuleDefinition(1).invoke(this) } }

val utilModule: Module get() = app.di.AppModule.module

val taskRunnerModule: Module get() = AppConfig.defaults

/** ModuleDefinition index 2: sync. */
val eventManagerModule: Module by lazy {
    module {
        ModuleDefinition(2).invoke(this)
        // The notice of a finished download (DownloadCompleteReceiver).
        single { app.download.NotificationHelper(androidContext(), get()) }
    }
}

fun emptyModule(): Module = LazyInjectionHolder.session

/**
 * The periodic cleanup that CleanupScheduler enqueues after a sign-in (CleanupWorker, every 7 days):
 * the worker's use case over CleanupRunner (ModuleDefinition's single), and the files it cleans,
 * the HTTP cache that holds the file contents, previews and thumbnails fetched (FileCache).
 */
val cleanupModule: Module = module {
    single { com.calrizo.core.worker.CleanupWorkUseCase(get()) }
    single<app.analytics4.CleanupFilesUseCase> {
        app.analytics4.CleanupFilesUseCase {
            try {
                cache.FileCache.clear()
                app.analytics4.Loading.LOADING
            } catch (t: Throwable) {
                app.analytics4.Failure(t)
            }
        }
    }
}
