/*
 * Progress bar that recolours each drawable assigned through setIndeterminateDrawable or
 * setProgressDrawable with the brand tint before handing it to the base class. The theme helper is
 * built on the first tint and then reused for later ones.
 */
package com.calrizo.core.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.graphics.drawable.DrawableCompat

import theme.BrandTheme
import theme.ThemeHelper

class RebrandableProgressBar : ProgressBar {

    private var themeHelper: ThemeHelper? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun applyTint(drawable: Drawable) {
        if (themeHelper == null)
            themeHelper = ThemeHelper(BrandTheme.instantiate(context))
        themeHelper?.let {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // drawables loaded from the same resource.
            val tintedDrawable = drawable.mutate()
            tintedDrawable.clearColorFilter()
            // The tint is applied both as an SRC_IN colour filter and through
            // DrawableCompat.setTint; SRC_IN keeps the drawable's alpha shape and replaces its
            // colours.
            tintedDrawable.colorFilter = PorterDuffColorFilter(it.brandTheme.palette.tintColor(), PorterDuff.Mode.SRC_IN)
            tintedDrawable.invalidateSelf()
            DrawableCompat.setTint(tintedDrawable, it.brandTheme.palette.tintColor())
        }
    }

    override fun setIndeterminateDrawable(drawable: Drawable) {
        // The tint is applied before super stores the drawable.
        applyTint(drawable)
        super.setIndeterminateDrawable(drawable)
    }

    override fun setProgressDrawable(drawable: Drawable) {
        applyTint(drawable)
        super.setProgressDrawable(drawable)
    }
}
