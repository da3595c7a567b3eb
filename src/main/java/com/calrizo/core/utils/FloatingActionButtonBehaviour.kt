/*
 * CoordinatorLayout behaviour that moves a view out of a Snackbar's way and reacts to nested
 * scrolling on a floating action button. b declares a dependency only on Snackbar layouts, d
 * slides the view up by the snackbar's height minus its translation, and e slides it back to zero.
 * q accepts only vertical scrolls, and l then picks between calling g and m on the button from the
 * sign of its type argument.
 */
package com.calrizo.core.utils

import B.b_2
import B.e_2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.d_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import helpers.ScrollToViewHelper
import app.files.ui.FabHidingCallback

@SuppressLint("RestrictedApi")
class FloatingActionButtonBehaviour<V : View>(context: Context?, attrs: AttributeSet?) : b_2<V>(context, attrs) {

    private val animationTracker: ScrollToViewHelper by d_2.B(ScrollToViewHelper::class.java)

    override fun b(parent: CoordinatorLayout, view: V, dependency: View?): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun d(parent: CoordinatorLayout, view: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            val lp = dependency.layoutParams
            // Layout params that are not e_2 leave the view untouched and return false.
            if (lp is e_2) {
                val previousTranslationY = view.translationY
                // Example: a 144 px snackbar at translationY 0 gives -144; as it slides in from
                // translationY 144, the target moves from 0 to -144.
                val translationY = (dependency.translationY - dependency.height)
                // resolves the injected helper before animating
                animationTracker
                val animator = view.animate()
                animator.translationY(translationY)
                animator.setDuration(50L)
                animator.start()

                // previousTranslationY is read before the animation starts, so a call arriving
                // mid-animation compares against a partly moved position; true reports that the
                // target differs from it.
                return (previousTranslationY != translationY)
            }
        }

        return false
    }

    override fun e(parent: CoordinatorLayout, view: V, dependent: View?) {
        // resolves the injected helper before animating
        animationTracker
        val animator = view.animate()
        animator.translationY(0.0f)
        animator.setDuration(300L)
        animator.start()
    }

    override fun q(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Equality, not a bit test: an axes value that also carries the horizontal flag is
        // rejected.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun l(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (child is FloatingActionButton) {
            // A type of zero calls neither method; the visibility checks make g run only on a
            // visible button and m only on a non-visible one.
            if (type > 0) {
                if (child.visibility == View.VISIBLE) {
                    child.g(FabHidingCallback(), true)
                }
            } else if (type < 0) {
                if (child.visibility != View.VISIBLE) {
                    child.m(null, true)
                }
            }
        }
    }
}
