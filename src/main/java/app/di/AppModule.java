/*
 * Holds the app's single Koin module, built by ModuleDSLKt.module from a ModuleDefinition.
 */
package app.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AppModule {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, new ModuleDefinition(0));

}
