package app.analytics4

/**
 * Records what the user views (screens and named events) in analytics.
 */
interface ViewAnalyticsUseCase {
    suspend fun trackEvent(analyticsEvent: AnalyticsEvent)
}
