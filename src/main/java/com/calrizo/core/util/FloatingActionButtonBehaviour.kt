/*
 * Moves a floating view out of the way of snackbars and responds to vertical touch scrolling
 * inside a CoordinatorLayout. While a snackbar is shown, each change to it slides the child up to
 * sit just above it, and when the snackbar is removed the child slides back to zero. The
 * coordinator calls onNestedScroll only after onStartNestedScroll has accepted a vertical scroll.
 * Each animation runs on the child's own ViewPropertyAnimator inside a run block on the injected
 * ViewAnimations.
 */
package com.calrizo.core.util

import animation.ViewAnimations
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import callbacks.ShowVisibilityListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import injection.Injector

@SuppressLint("RestrictedApi")
class FloatingActionButtonBehaviour<V : View>(
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    private val resources: ViewAnimations by Injector.inject(ViewAnimations::class.java)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        var isAnimating = false

        if (dependency is Snackbar.SnackbarLayout) {
            // Without coordinator layout params, the child is left where it is and false is
            // returned.
            val layoutParams = dependency.layoutParams as? CoordinatorLayout.LayoutParams ?: return isAnimating

            val startTranslationY = child.translationY
            // This targets the snackbar's top edge. For example, translationY 0 and height 120
            // give -120, which places the child just above the snackbar.
            val endTranslationY = dependency.translationY - dependency.height

            resources.run {
                val animator = child.animate()
                animator.translationY(endTranslationY)
                animator.duration = 50L
                animator.start()
            }
            // A change is reported only when the target differs from where the child started, so a
            // repeated call at the same offset returns false.
            isAnimating = startTranslationY != endTranslationY
        }

        return isAnimating
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        resources.run {
            val animator = child.animate()
            animator.translationY(0F)
            animator.duration = 300L
            animator.start()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V, directTargetChild: View,
        target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // Only vertical scrolls are accepted, so horizontal ones never reach onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val fab = child as? FloatingActionButton ?: return

        // Only touch-driven scroll steps count. Fling steps (TYPE_NON_TOUCH) leave the button as
        // it is.
        if (type == ViewCompat.TYPE_TOUCH) {
            when {
                // Positive dyConsumed means the content scrolled down. This branch runs only while
                // the button is VISIBLE, and the next one only while it is not.
                dyConsumed > 0 && fab.visibility == FloatingActionButton.VISIBLE -> {
                    fab.g(ShowVisibilityListener(), true)
                }
                dyConsumed < 0 && fab.visibility != FloatingActionButton.VISIBLE -> {
                    fab.m(null, true)
                }
            }
        }
    }
}
