package support;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

/**
 * The steps of Koin's inline {@code factory {}} and {@code single {}} that the module builder
 * (app.di.ModuleDefinition) calls for each definition: make the instance factory of a bean
 * definition and index it in the module under its type and qualifier.
 */
public final class DefinitionHelpers {

    private DefinitionHelpers() {
    }

    /** A factory definition: a new instance on each resolution. */
    public static FactoryInstanceFactory factoryOf(BeanDefinition beanDefinition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** A single definition: one instance, made on first resolution (or at start, if eager). */
    public static SingleInstanceFactory singleOf(BeanDefinition beanDefinition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /**
     * Ends the definition just made (its KoinDefinition) and gives the qualifier of the next one,
     * {@code named(name)}.
     */
    public static StringQualifier declareThenQualify(Module module, InstanceFactory factory, String name) {
        new KoinDefinition(module, factory);
        return new StringQualifier(name);
    }
}
