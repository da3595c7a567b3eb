package app.di4;

import S2.e_2;

import app.di.ModuleDefinition;

import org.koin.core.module.Module;

public abstract class AppModules {
    /**
     * Built once, when AppModules is first initialized, and shared through this field.
     */
    public static final Module appModule = e_2.B(new ModuleDefinition(4));
}
