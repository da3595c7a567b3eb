package app.review

/**
 * The app's request for a store rating, which the backup status screen is handed with its other
 * use cases. The screen asks for the rating itself (ShowRatingsPrompt), so nothing is called on it
 * here.
 */
interface ReviewAppUsecase
