package app.compat

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Window set-up of the full-screen screens: the content is laid out behind the system bars and,
 * from Android P on, into the display cutout, so the preview can use the whole display when the
 * bars are hidden.
 */
object DisplayHelper {

    @JvmStatic
    fun setUp(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
