package com.calrizo.core.ui.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Defaults give a vertical, non-reversed list; only y0 is overridden.
 */
class CalrizoLinearLayoutManager @JvmOverloads
constructor(context: Context, orientation: Int = VERTICAL, reverseLayout: Boolean = false)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun y0(): Boolean {
        return false
    }

}
