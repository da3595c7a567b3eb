/*
 * Supplies, on each invocation, the OkHttpClient bound in the root scope of the component's
 * container, resolved by that class together with the stored qualifier and parameters function.
 * The lookup happens at invocation time, not at construction, so it sees whatever the container's
 * registry holds then.
 */
package app.auth.session;

import component.ScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import qualifier.Qualifier;

import scope.Scope;

public final class SessionRepositoryFactory extends Lambda implements Function0 {
    public final ScopeComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SessionRepositoryFactory(ScopeComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope rootScope = this.component.getContainer().registry.rootScope;
        kotlin.reflect.KClass clientClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        return rootScope.get(parameters, clientClass, this.qualifier);
    }
}
