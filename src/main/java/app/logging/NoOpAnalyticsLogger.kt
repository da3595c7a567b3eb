package app.logging

import app.review.ReviewAppUsecase

/**
 * The app's store-rating use case as Koin's core module holds it (a single without
 * dependencies), which the backup status view model is handed. The screen asks for the rating
 * itself, so nothing is done here.
 */
class NoOpAnalyticsLogger : ReviewAppUsecase
