package app.di;

import S2.e_2;

public abstract class AppModule {
    /**
     * Static final, so it is created once, when AppModule is first initialized.
     */
    public static final ra.a_2 module = e_2.B(new ModuleDefinition(0));

}
