package app.di6;

import app.di.ModuleDefinition;

import app.events.EventBus;

public abstract class AppModule {
    /**
     * The module is built once at class initialization and shared through this field.
     */
    public static final ra.a_2 module = EventBus.createModule(new ModuleDefinition(7));
}
