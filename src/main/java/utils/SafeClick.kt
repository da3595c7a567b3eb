package utils

import android.view.View
import app.files.ui.SafeClickListener

/**
 * Sets a click listener that ignores a click coming within 500 ms of the last one it took, so
 * that a double tap does not run the action twice. The action gets the clicked view.
 */
fun View.setOnSafeClickListener(onSafeClick: Function1<*, *>) {
    setOnClickListener(SafeClickListener(500, onSafeClick))
}
