/*
 * Sends the name field's setup events on navigationEvents in a fixed order. The buffered channel
 * delivers them in send order, so the collector gets the 255-character limit first, then the
 * default name, which is null without a cached account, then the six state events.
 */
package app.backup

import app.files.ui.OneShotValue
import app.ui.events.EmptyState
import app.ui.events.ErrorState2
import app.ui.events.IdleState
import app.ui.events.LimitCharacters
import app.ui.events.LoadingState
import app.ui.events.RetryState
import app.ui.events.SuccessState

internal suspend fun BackupViewModel2.screenSequenceCoroutine() {
    navigationEvents.send(OneShotValue(LimitCharacters(255)))
    buildDeviceDisplayName()
    navigationEvents.send(OneShotValue(ErrorState2.Instance))
    navigationEvents.send(OneShotValue(SuccessState.Instance))
    navigationEvents.send(OneShotValue(EmptyState.Instance))
    navigationEvents.send(OneShotValue(LoadingState.Instance))
    navigationEvents.send(OneShotValue(IdleState.Instance))
    navigationEvents.send(OneShotValue(RetryState.Instance))
}
