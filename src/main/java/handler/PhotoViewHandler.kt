package handler

import android.view.View

/** Receives taps on a FileIconView's photo or icon (its container click and its photo tap). */
interface PhotoViewHandler {
    fun onIconClick(view: View)
}
