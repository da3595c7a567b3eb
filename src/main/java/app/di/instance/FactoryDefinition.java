/*
 * Definition whose `create` delegates to the inherited `get` with the same context. The null check
 * on the record runs only after the superclass constructor has received it.
 */
package app.di.instance;

import kotlin.jvm.internal.Intrinsics;

import definitions.MappingRecord;

public final class FactoryDefinition extends MappingDescriptor {
    @Override // app.di.instance.MappingDescriptor
    public final Object create(InstanceContext instanceContext) {
        return get(instanceContext);
    }

    public FactoryDefinition(MappingRecord mappingRecord) {
        super(mappingRecord);
        Intrinsics.checkNotNullParameter(mappingRecord, "beanDefinition");
    }
}
