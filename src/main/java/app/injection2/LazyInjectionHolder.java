/*
 * Defines one Koin module at class load from ModuleDefinition(5) and holds it in session.
 */
package app.injection2;

import app.di.ModuleDefinition;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class LazyInjectionHolder {

    public static final Module session = ModuleDSLKt.module(false, new ModuleDefinition(5));
}
