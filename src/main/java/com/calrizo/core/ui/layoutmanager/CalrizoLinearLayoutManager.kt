package com.calrizo.core.ui.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Defaults give a vertical, non-reversed list; only supportsPredictiveItemAnimations is overridden.
 */
class CalrizoLinearLayoutManager @JvmOverloads
constructor(context: Context, orientation: Int = VERTICAL, reverseLayout: Boolean = false)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

}
