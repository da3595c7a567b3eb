/*
 * Keeps a snackbar clear of a view in a CoordinatorLayout. When the dependency is a SnackbarLayout
 * with e_2 params, b rewrites those params against the child's id and sets the bottom margin to
 * the child's height plus a branded dimension converted from dp to pixels; any other dependency is
 * left alone.
 */
package com.calrizo.dashboard.ui.utils

import B.b_2
import B.e_2
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.branding.BrandedResources
import com.bumptech.glide.d_2
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import resources.ResourceProvider

class BottomNavigationSnackbarBehavior<V : View>(context: Context, attrs: AttributeSet) : b_2<V>(context, attrs) {

    val dimensionProvider = d_2.B(ResourceProvider::class.java)

    override fun b(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is SnackbarLayout) {
            val params = dependency.layoutParams
            if (params is e_2) {
                params.apply {
                    // Anchors the snackbar to the top of the child
                    this.l = null
                    this.k = null
                    this.f = child.id
                    this.d = Gravity.TOP
                    this.c = Gravity.TOP

                    val brandedResources: BrandedResources = dimensionProvider.value

                    // Example: a 56 px child and a 5 dp dimension at density 2.75 give 13.75,
                    // which is truncated to 13, so the margin is 69 px.
                    val margin = child.height + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        brandedResources.getDimensionDp(2131165343),
                        brandedResources.context.resources.displayMetrics
                    ).toInt()
                    bottomMargin = margin
                }
                dependency.layoutParams = params
            }
        }
        // Returns false in every case; only the snackbar's params change, and the child itself is
        // not moved.
        return false
    }
}
