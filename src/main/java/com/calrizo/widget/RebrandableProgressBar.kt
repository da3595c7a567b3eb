/*
 * A ProgressBar that recolors each indeterminate or progress drawable with the brand's primary
 * color before it is handed to the base class. The BrandThemer used for this is made on the first
 * tint, unless one was set already.
 */
package com.calrizo.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar
import app.brand2.BrandManager
import app.brand2.BrandThemer
import androidx.core.graphics.drawable.DrawableCompat

class RebrandableProgressBar : ProgressBar {

    /**
     * Stays null until the first applyTint, unless a caller assigns one. Once set, it is reused
     * for every later drawable.
     */
    var tintManager: BrandThemer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    fun applyTint(drawable: Drawable) {
        if (tintManager == null) {
            tintManager = BrandThemer(BrandManager.instantiate(context))
        }
        val tmp = tintManager
        if (tmp != null) {
            // mutate() (which returns this drawable) comes first, so the filter below lands on
            // this drawable's own state and not on the state shared with others.
            drawable.mutate()
            drawable.clearColorFilter()
            // SRC_IN keeps the drawable's own alpha shape but replaces its colors with the brand
            // color.
            drawable.colorFilter = PorterDuffColorFilter(
                    tmp.brandManager.brandInfo.primaryColor(),
                    PorterDuff.Mode.SRC_IN
            )
            drawable.invalidateSelf()
            val mutatedDrawable = drawable.mutate()
            // Sets the same color as a tint too, so the drawable is branded through both the color
            // filter and the tint.
            DrawableCompat.setTint(mutatedDrawable, tmp.brandManager.brandInfo.primaryColor())
        }
    }

    override fun setIndeterminateDrawable(drawable: Drawable) {
        // Tints first, so the base class stores and draws an already branded drawable.
        applyTint(drawable)
        super.setIndeterminateDrawable(drawable)
    }

    override fun setProgressDrawable(drawable: Drawable) {
        applyTint(drawable)
        super.setProgressDrawable(drawable)
    }
}
