/*
 * Base RecyclerView holder whose item view is the root view of the data binding it is given; it
 * adds no state of its own.
 */
package app.ui.detail;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewDataBinding binding, DefaultConstructorMarker companion) {
        super(binding.getRoot());
    }
}
