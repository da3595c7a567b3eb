package app.injection2;

import app.di.ModuleDefinition;
import dsl.ModuleBuilder;
import app.mapping2.MappingSession;

public abstract class LazyInjectionHolder {

    /**
     * Built once, when the class loads, and shared by every reader of session.
     */
    public static final MappingSession session = ModuleBuilder.build(new ModuleDefinition(5));
}
