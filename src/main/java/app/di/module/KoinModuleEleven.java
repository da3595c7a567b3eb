package app.di.module;

import app.di.ModuleDefinition;
import S2.e_2;

public abstract class KoinModuleEleven {
    /**
     * Built once when the class loads; 11 is the ModuleDefinition index.
     */
    public static final ra.a_2 module = e_2.B(new ModuleDefinition(11));
}
