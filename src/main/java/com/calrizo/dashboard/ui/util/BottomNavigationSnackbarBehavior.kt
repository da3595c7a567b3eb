/*
 * Places any snackbar directly above a bottom navigation view in a CoordinatorLayout. The work
 * happens as a side effect of layoutDependsOn: each time the coordinator asks about a snackbar, it
 * rewrites the snackbar's anchor, gravity and bottom margin. It then answers false, so no
 * dependency is recorded.
 */
package com.calrizo.dashboard.ui.util

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.calrizo.dashboard.R
import injection.Injector
import provider.ResourceProvider

class BottomNavigationSnackbarBehavior<V : View>(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    private val resources: ResourceProvider by Injector.inject(ResourceProvider::class.java)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            val params = dependency.layoutParams as? CoordinatorLayout.LayoutParams ?: return false

            // Anchor the snackbar to the top of the bottom navigation
            params.run {
                anchorId = child.id
                anchorGravity = Gravity.TOP
                gravity = Gravity.TOP
            }

            // Bottom padding is excluded. For example, a height of 168 with 56 bottom padding and
            // a converted margin of 16 gives a bottomMargin of 128.
            val bottomNavHeight = child.height - child.paddingBottom
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.getDimension(R.dimen.message_snackbar_margin_bottom),
                resources.context.resources.displayMetrics
            ).toInt()

            params.bottomMargin = bottomNavHeight + margin
            dependency.layoutParams = params
        }

        // Returning false means the coordinator never calls the dependent-view callbacks for the
        // snackbar.
        return false
    }
}
