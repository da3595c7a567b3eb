package app.analytics4;

import w9.H_2;

/**
 * Two-argument coroutine body that passes one event to the tracker's gateway.
 */
public final class RecordEventCoroutine extends f9.j_2 implements m9.p_2 {
    public final AnalyticsEvent event;
    public final ViewAnalyticsTracker tracker;

    public RecordEventCoroutine(ViewAnalyticsTracker viewAnalyticsTracker, AnalyticsEvent analyticsEvent, d9.e_2 continuation) {
        super(2, continuation);
        this.tracker = viewAnalyticsTracker;
        this.event = analyticsEvent;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        return new RecordEventCoroutine(this.tracker, this.event, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, so this always returns Z8.p_2.a.
        RecordEventCoroutine recordEventCoroutine = (RecordEventCoroutine) create((H_2) obj, (d9.e_2) obj2);
        Z8.p_2 unit = Z8.p_2.a;
        recordEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // handle is a plain call, so this body never returns COROUTINE_SUSPENDED.
        this.tracker.gateway.handle(this.event);
        return Z8.p_2.a;
    }
}
