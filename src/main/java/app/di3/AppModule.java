/*
 * Holds one shared Koin module, built at class load from ModuleDefinition(3).
 */
package app.di3;

import org.koin.dsl.ModuleDSLKt;

import app.di.ModuleDefinition;

public abstract class AppModule {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, new ModuleDefinition(3));
}
