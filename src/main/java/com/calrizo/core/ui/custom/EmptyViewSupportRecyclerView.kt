/*
 * A RecyclerView that switches between itself and a separate empty view, depending on whether its
 * adapter has items. setAdapter moves the data observer from the old adapter to the new one, so
 * only the current adapter triggers updates, then refreshes at once.
 */
package com.calrizo.core.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver

class EmptyViewSupportRecyclerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
	private var emptyView: View? = null
	/** Every change of the adapter's data shows or hides the empty view. */
	private val adapterDataObserver = object : AdapterDataObserver() {
		override fun onChanged() { updateEmptyState() }
		override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { updateEmptyState() }
		override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { updateEmptyState() }
		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updateEmptyState() }
		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updateEmptyState() }
		override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { updateEmptyState() }
	}

	override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
		getAdapter()?.unregisterAdapterDataObserver(adapterDataObserver)

		super.setAdapter(adapter)

		getAdapter()?.let { adapter ->
			adapter.registerAdapterDataObserver(adapterDataObserver)
		}
		updateEmptyState()
	}

	/**
	 * Returns true when the empty view is shown. With 0 items the empty view is VISIBLE and the
	 * list GONE, otherwise the reverse. Without an empty view or an adapter nothing changes and
	 * the result is false.
	 */
	fun updateEmptyState(): Boolean =
		if (emptyView != null && adapter != null) {
			val emptyViewVisible = adapter?.itemCount?.equals(0) == true
			emptyView!!.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE
			visibility  = if (emptyViewVisible) View.GONE else View.VISIBLE
			emptyViewVisible
		}
		else false

	/**
	 * Does not refresh by itself. The views switch at the next data change, setAdapter call or
	 * updateEmptyState call.
	 */
	fun setEmptyView(emptyView: View) {
		this.emptyView = emptyView
	}
}
