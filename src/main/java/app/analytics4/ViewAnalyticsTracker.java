/*
 * Use-case implementation that records an AnalyticsEvent by switching to Dispatchers.Default and
 * running RecordEventCoroutine, which passes the event to the stored gateway.
 */
package app.analytics4;

import app.context.AnalyticsEventHandler;

public final class ViewAnalyticsTracker implements ViewAnalyticsUseCase {
    /**
     * Read directly by RecordEventCoroutine, which calls its track method.
     */
    public final AnalyticsEventHandler gateway;

    public ViewAnalyticsTracker(AnalyticsEventHandler viewAnalyticsTrackerGateway) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewAnalyticsTrackerGateway, "viewAnalyticsGateway");
        this.gateway = viewAnalyticsTrackerGateway;
    }

    public final Object trackEvent(AnalyticsEvent analyticsEvent, kotlin.coroutines.Continuation continuation) {
        // withContext suspends the caller until the gateway call has finished on the default
        // dispatcher.
        Object withContext = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new RecordEventCoroutine(this, analyticsEvent, null), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result is replaced
        // by kotlin.Unit.INSTANCE.
        if (withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return kotlin.Unit.INSTANCE;
    }
}
