package app.di.module;

import app.di.ModuleDefinition;
import S2.e_2;

public abstract class KoinModuleTwelve {
    /**
     * Built once when the class loads; 12 is the ModuleDefinition index.
     */
    public static final ra.a_2 module = e_2.B(new ModuleDefinition(12));
}
