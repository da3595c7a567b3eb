/*
 * Holds one Koin module, built once at class load from a ModuleDefinition given 11.
 */
package app.di.module;

import app.di.ModuleDefinition;
import org.koin.dsl.ModuleDSLKt;

public abstract class KoinModuleEleven {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, new ModuleDefinition(11));
}
