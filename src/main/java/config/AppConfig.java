package config;

import S2.e_2;
import app.di.ModuleDefinition;
import app.mapping2.a_2;

public abstract class AppConfig {
    /**
     * Created once, when the class is first loaded, and shared from then on.
     */
    public static final a_2 defaults = e_2.B(new ModuleDefinition(8));
}
