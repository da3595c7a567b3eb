package app.download;

import app.analytics4.ViewAnalyticsUseCase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy resolver: every invoke looks up ViewAnalyticsUseCase in the component's root scope with the
 * stored qualifier and parameters.
 */
public final class ResolveSecondDependency extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ma.a_2 $this_inject;
    public final ta.a_2 $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    public ResolveSecondDependency(ma.a_2 koinComponent, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 rootScope = this.$this_inject.a().a.d;
        kotlin.jvm.internal.ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(ViewAnalyticsUseCase.class);
        return rootScope.a(this.$parameters, kotlinClass, this.$qualifier);
    }
}
