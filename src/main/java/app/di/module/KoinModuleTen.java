/*
 * Holds one Koin module, built once at class load from a ModuleDefinition given 10.
 */
package app.di.module;

import app.di.ModuleDefinition;
import org.koin.dsl.ModuleDSLKt;

public abstract class KoinModuleTen {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, new ModuleDefinition(10));
}
