/*
 * Definition that holds at most one instance in `instance`. `get` returns it once set and
 * otherwise defers to the inherited `get`. `create` runs an `InstanceAction` under this object's
 * lock and then requires the field to be non-null.
 */
package app.di.instance;

import actions.InstanceAction;

import kotlin.jvm.internal.Intrinsics;

import definitions.MappingRecord;

public final class SingleFactory extends MappingDescriptor {
    /**
     * `get` reads this field without taking the lock that `create` holds around its action.
     */
    public Object instance;

    @Override // app.di.instance.MappingDescriptor
    public final Object get(InstanceContext instanceContext) {
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        if (obj == null) {
            return super.get(instanceContext);
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override
    public final Object create(InstanceContext instanceContext) {
        InstanceAction instanceAction = new InstanceAction(6, this, instanceContext);
        synchronized (this) {
            instanceAction.invoke();
        }
        // A field still null after the action becomes an `IllegalStateException`.
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    public SingleFactory(MappingRecord mappingRecord) {
        super(mappingRecord);
        Intrinsics.checkNotNullParameter(mappingRecord, "beanDefinition");
    }
}
