package com.calrizo

import app.di.ModuleDefinition
import app.di.module.KoinModuleEleven
import app.di.module.KoinModuleTen
import app.di.module.KoinModuleTwelve
import app.di4.AppModules
import app.injection2.LazyInjectionHolder
import config.AppConfig
import org.koin.core.module.Module
import org.koin.dsl.module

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

val networkModule: Module get() = AppModules.appModule

val repositoryModule: Module get() = app.di6.AppModule.module

fun configureBackupModule(): Module = app.di3.AppModule.module

/** ModuleDefinition index 6: music. */
val dbModule: Module by lazy { module { ModuleDefinition(6).invoke(this) } }

val analyticsModule: Module get() = KoinModuleTwelve.module

/** ModuleDefinition index 1: uploads. */
val uploaderDependencyModule: Module by lazy { module { ModuleDefinition(1).invoke(this) } }

val utilModule: Module get() = app.di.AppModule.module

val taskRunnerModule: Module get() = AppConfig.defaults

/** ModuleDefinition index 2: sync. */
val eventManagerModule: Module by lazy { module { ModuleDefinition(2).invoke(this) } }

fun emptyModule(): Module = LazyInjectionHolder.session
