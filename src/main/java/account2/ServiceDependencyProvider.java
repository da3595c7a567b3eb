/*
 * Deferred lookup that, when invoked, resolves a BackupPreferences from the Koin root scope of the
 * given component. It passes the stored qualifier and parameter supplier through to get. Each call
 * to invoke repeats the lookup.
 */
package account2;

import app.backup4.BackupPreferences;

import kotlin.jvm.internal.Reflection;

public final class ServiceDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent scope;

    public final org.koin.core.qualifier.Qualifier qualifier;

    public final kotlin.jvm.functions.Function0 parameters;

    public ServiceDependencyProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.scope = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Always goes to the root scope, never to a scope the component itself may hold.
        return this.scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BackupPreferences.class), this.qualifier, this.parameters);
    }
}
