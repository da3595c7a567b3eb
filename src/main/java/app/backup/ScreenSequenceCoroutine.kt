package app.backup

import app.files.ui.OneShotValue
import app.ui.events.EmptyState
import app.ui.events.ErrorState2
import app.ui.events.IdleState
import app.ui.events.LimitCharacters
import app.ui.events.LoadingState
import app.ui.events.RetryState
import app.ui.events.SuccessState

/**
 * Order matters: the 255 character limit goes out first, then the default name, then the state
 * events in this fixed order.
 */
internal suspend fun BackupViewModel2.screenSequenceCoroutine() {
    navigationEvents.send(OneShotValue(value = LimitCharacters(255)))
    // Suspends until the RequestPermissions event with the default name is queued.
    buildDeviceDisplayName()
    navigationEvents.send(OneShotValue(value = ErrorState2))
    navigationEvents.send(OneShotValue(value = SuccessState))
    navigationEvents.send(OneShotValue(value = EmptyState))
    navigationEvents.send(OneShotValue(value = LoadingState))
    navigationEvents.send(OneShotValue(value = IdleState))
    navigationEvents.send(OneShotValue(value = RetryState))
}
