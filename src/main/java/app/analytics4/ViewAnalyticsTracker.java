package app.analytics4;

import analytics.ViewAnalyticsTrackerGateway;

public final class ViewAnalyticsTracker implements ViewAnalyticsUseCase {
    public final ViewAnalyticsTrackerGateway gateway;

    public ViewAnalyticsTracker(ViewAnalyticsTrackerGateway viewAnalyticsTrackerGateway) {
        n9.l_2.f(viewAnalyticsTrackerGateway, "viewAnalyticsGateway");
        this.gateway = viewAnalyticsTrackerGateway;
    }

    /**
     * Runs the recording on w9.T_2.a through RecordEventCoroutine.
     */
    public final Object trackEvent(AnalyticsEvent analyticsEvent, f9.j_2 continuation) {
        Object withContext = com.bumptech.glide.d_2.P(w9.T_2.a, new RecordEventCoroutine(this, analyticsEvent, null), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result is replaced
        // by Z8.p_2.a.
        if (withContext == e9.a_2.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Z8.p_2.a;
    }
}
