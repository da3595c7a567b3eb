/*
 * Definition that keeps one instance per scope in `scopedInstances`, keyed by scope id. `get`
 * returns the stored instance for the context's scope, or falls back to the inherited `get` when
 * there is none. `create` first checks that the scope's qualifier matches the definition's. It
 * then runs an `InstanceAction` under this object's lock and reads the map for that scope id.
 */
package app.di.instance;

import actions.InstanceAction;

import kotlin.jvm.internal.Intrinsics;

import definitions.MappingRecord;

import java.util.HashMap;

import scopes.Scope;

public final class ScopedFactory extends MappingDescriptor {
    /**
     * A plain `HashMap` keyed by scope id string; `get` reads it without taking the lock that
     * `create` holds while its action runs.
     */
    public final HashMap scopedInstances = new HashMap();

    @Override // app.di.instance.MappingDescriptor
    public final Object get(InstanceContext instanceContext) {
        HashMap hashMap = this.scopedInstances;
        Scope scope = instanceContext.scope;
        if (hashMap.get(scope.id) == null) {
            return super.get(instanceContext);
        }
        String id = scope.id;
        Object instance = hashMap.get(id);
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException(("Scoped instance not found for " + id + " in " + this.beanDefinition).toString());
    }

    @Override
    public final Object create(InstanceContext instanceContext) {
        // A scope opened with a different qualifier is rejected before any instance work, with a
        // "Wrong Scope" `IllegalStateException` naming the scope id.
        if (!Intrinsics.areEqual(instanceContext.scope.qualifier, this.beanDefinition.qualifier)) {
            throw new IllegalStateException(("Wrong Scope: trying to open instance for " + instanceContext.scope.id + " in " + this.beanDefinition).toString());
        }
        InstanceAction instanceAction = new InstanceAction(5, this, instanceContext);
        synchronized (this) {
            instanceAction.invoke();
        }
        // If the action left no entry for this scope id, the caller gets `IllegalStateException`
        // instead of null.
        HashMap hashMap = this.scopedInstances;
        String id = instanceContext.scope.id;
        Object instance = hashMap.get(id);
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException(("Scoped instance not found for " + id + " in " + this.beanDefinition).toString());
    }

    public ScopedFactory(MappingRecord mappingRecord) {
        super(mappingRecord);
        Intrinsics.checkNotNullParameter(mappingRecord, "beanDefinition");
    }
}
