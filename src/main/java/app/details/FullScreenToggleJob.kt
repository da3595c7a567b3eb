package app.details

import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer

/**
 * Switches the full-screen preview between showing its toolbar and system bars and showing the
 * file alone, once for each value of the view model's toggle flow (a tap on the preview).
 */
class FullScreenToggleJob(private val container: FullScreenPreviewContainer) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val toolbar = container.binding.toolbar2
        val controller = WindowCompat.getInsetsController(container.window, container.window.decorView)
        if (toolbar.visibility == View.VISIBLE) {
            toolbar.visibility = View.GONE
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            toolbar.visibility = View.VISIBLE
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
