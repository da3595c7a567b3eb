package app.scrolling

import android.view.View
import androidx.core.widget.NestedScrollView
import app.branding.BrandedResources

/**
 * Brings a view of a scrolling screen into sight, as the backup screen does with its banner before
 * it shows or hides it.
 */
class ScrollToViewHelper(private val resources: BrandedResources) {

    /** Scrolls [scrollView] smoothly to the top of its descendant [viewId], once it is laid out. */
    fun scrollToView(scrollView: NestedScrollView, viewId: Int) {
        scrollView.post {
            val target = scrollView.findViewById<View>(viewId) ?: return@post
            var top = 0
            var view: View = target
            // The view's offset within the scroll view's content, through its parents.
            while (view !== scrollView) {
                top += view.top
                view = view.parent as? View ?: break
            }
            scrollView.smoothScrollTo(0, top - scrollView.paddingTop)
        }
    }
}
