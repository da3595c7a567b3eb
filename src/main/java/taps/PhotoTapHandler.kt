package taps

import android.widget.ImageView
import com.calrizo.core.ui.custom.FileIconView
import com.github.chrisbanes.photoview.OnPhotoTapListener

/**
 * Photo-tap listener shared by the views that show a photo; the kind selects the target's action,
 * as app.search2.ClickHandler does for clicks. Kind 1: a tap on a FileIconView's photo goes to the
 * view's tap listener, like a click on its container.
 */
class PhotoTapHandler(
    private val kind: Int,
    private val target: Any,
) : OnPhotoTapListener {

    override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
        when (kind) {
            1 -> (target as FileIconView).listener?.onIconClick(view)
        }
    }
}
