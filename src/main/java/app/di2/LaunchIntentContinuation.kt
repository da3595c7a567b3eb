package app.di2

import app.analytics.ReauthIntentFactory

// Syncs the account first, then starts the activity built for the injected context.
internal suspend fun BlockingMessageBox.continueOnSync() {
    dependency2.syncWithServer()
    // Reached only after syncWithServer returns; if it throws, nothing is started.
    dependency3.startActivity(ReauthIntentFactory.createReauthIntent(dependency3))
}
