package com.calrizo.core.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.ObserverDispatcher

class EmptyViewSupportRecyclerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
	private var emptyView: View? = null
	private val adapterDataObserver = ObserverDispatcher(0, this)

	override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
		// The observer is unregistered from the old adapter before the swap, so only the current
		// adapter drives it.
		getAdapter()?.unregisterAdapterDataObserver(adapterDataObserver)

		super.setAdapter(adapter)

		getAdapter()?.let { adapter ->
			adapter.registerAdapterDataObserver(adapterDataObserver)
		}
	}

	/**
	 * Returns true only when the empty view is shown. With no empty view or no adapter, visibility
	 * is left alone and it returns false.
	 */
	fun updateEmptyState(): Boolean =
		if (emptyView != null && adapter != null) {
			val emptyViewVisible = adapter?.itemCount?.equals(0) == true
			emptyView!!.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE
			// The list and the empty view are always set to opposite visibility.
			visibility  = if (emptyViewVisible) View.GONE else View.VISIBLE
			emptyViewVisible
		}
		else false

	fun setEmptyView(emptyView: View) {
		this.emptyView = emptyView
	}
}
