package app.details

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer

/**
 * The full-screen preview's toggle: true hides the toolbar and the system bars so the file fills
 * the screen, false brings them back.
 */
class FullScreenToggleJob(private val container: FullScreenPreviewContainer) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val fullScreen = value as? Boolean ?: return
        container.binding.toolbar2.isVisible = !fullScreen
        val controller = WindowCompat.getInsetsController(container.window, container.window.decorView)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
