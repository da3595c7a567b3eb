package com.calrizo.core.ui.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

class CalrizoGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : GridLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The spanCount argument does not reach the super constructor, which reads attrs; it is passed
     * to setSpanCount after setOrientation(1).
     */
    init {
        setOrientation(1)
        setSpanCount(spanCount)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
