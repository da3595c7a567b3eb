/*
 * Bundle of the container, the scope and optional parameters, passed to definitions when they
 * create or look up an instance. `koin` and `scope` must be non-null; `parameters` may be null.
 */
package app.di.instance;

import checks.AppConfig;
import kotlin.jvm.internal.Intrinsics;

import container.Koin;

import params.ParametersHolder;

import scopes.Scope;

public final class InstanceContext {
    public final Koin koin;
    public final ParametersHolder parameters;
    public final Scope scope;

    public InstanceContext(Koin koin, Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.koin = koin;
        this.scope = scope;
        this.parameters = parametersHolder;
    }

    public /* synthetic */ InstanceContext(Koin koin, Scope scope, ParametersHolder parametersHolder, int i, AppConfig appConfig) {
        // Bit 4 of the mask means parameters were omitted, so with i = 4 the field becomes null.
        // The trailing argument is ignored.
        this(koin, scope, (i & 4) != 0 ? null : parametersHolder);
    }
}
