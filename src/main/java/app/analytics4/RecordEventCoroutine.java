/*
 * Coroutine body that hands one AnalyticsEvent to the tracker's gateway.
 * ViewAnalyticsTracker.trackEvent creates it and runs it through withContext; create builds a copy
 * bound to a new continuation, invoke runs that copy at once, and invokeSuspend does the work
 * without ever suspending.
 */
package app.analytics4;

import kotlinx.coroutines.CoroutineScope;

public final class RecordEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AnalyticsEvent event;
    public final ViewAnalyticsTracker tracker;

    public RecordEventCoroutine(ViewAnalyticsTracker viewAnalyticsTracker, AnalyticsEvent analyticsEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tracker = viewAnalyticsTracker;
        this.event = analyticsEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance carrying the same tracker and event, tied to the
        // continuation passed in.
        return new RecordEventCoroutine(this.tracker, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, so this always returns kotlin.Unit.INSTANCE.
        RecordEventCoroutine recordEventCoroutine = (RecordEventCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        recordEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failed kotlin.Result, so the gateway is not
        // called on a failed resumption.
        kotlin.ResultKt.throwOnFailure(obj);
        // The gateway is called directly on the thread running this body, which under trackEvent
        // is one chosen by Dispatchers.Default.
        this.tracker.gateway.track(this.event);
        return kotlin.Unit.INSTANCE;
    }
}
