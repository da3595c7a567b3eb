package app.di3;

import app.eventbus.EventBus;

import app.di.ModuleDefinition;

public abstract class AppModule {
    /**
     * Created once when the class initializes, then shared through this field.
     */
    public static final ra.a_2 module = EventBus.createModule(new ModuleDefinition(3));
}
