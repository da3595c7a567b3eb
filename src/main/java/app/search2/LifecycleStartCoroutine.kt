/*
 * Runs uploadServiceCoroutine each time the activity reaches STARTED and cancels it when the
 * activity falls below that state.
 */
package app.search2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun UploadServiceActivity.lifecycleStartCoroutine() =
        repeatOnLifecycle(Lifecycle.State.STARTED) { uploadServiceCoroutine() }
