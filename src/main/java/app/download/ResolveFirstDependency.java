/*
 * Resolves a DownloadRepository from Koin's root scope when invoked, using the qualifier and
 * parameter supplier captured at construction. It takes no arguments and returns the resolved
 * instance as Object.
 */
package app.download;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.sync.download.DownloadRepository;

public final class ResolveFirstDependency extends Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    public ResolveFirstDependency(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every invoke looks the type up in the root scope, never in a scope of the component
        // itself. Whether the same instance comes back each time depends on how the definition was
        // registered.
        org.koin.core.scope.Scope rootScope = this.$this_inject.getKoin().getScopeRegistry().getRootScope();
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(DownloadRepository.class);
        return rootScope.get(kotlinClass, this.$qualifier, this.$parameters);
    }
}
