/*
 * Exposes one Koin module, built when the class loads, from ModuleDefinition(7).
 */
package app.di6;

import app.di.ModuleDefinition;

import org.koin.dsl.ModuleDSLKt;

public abstract class AppModule {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, new ModuleDefinition(7));
}
