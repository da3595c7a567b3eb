package app.backup

import kotlinx.coroutines.channels.SendChannel

/**
 * The backup screens' jobs hand their events to the view model's channels with emit, as they do
 * with its flows: on a channel it is a send.
 */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
