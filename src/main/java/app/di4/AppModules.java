/*
 * Exposes one Koin module, built at class load from ModuleDefinition(4).
 */
package app.di4;

import org.koin.dsl.ModuleDSLKt;

import app.di.ModuleDefinition;

import org.koin.core.module.Module;

public abstract class AppModules {
    public static final Module appModule = ModuleDSLKt.module(false, new ModuleDefinition(4));
}
