/*
 * Holds a Koin module, defaults, whose declarations come from ModuleDefinition(8).
 */
package config;

import org.koin.dsl.ModuleDSLKt;
import app.di.ModuleDefinition;
import org.koin.core.module.Module;

public abstract class AppConfig {
    public static final Module defaults = ModuleDSLKt.module(false, new ModuleDefinition(8));
}
