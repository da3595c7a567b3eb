package app.ui.detail;

import androidx.databinding.o_2;

import jvm.AppConfig;

import recycler.RecyclerViewHolder;

/**
 * The binding's root view d becomes the item view. companion is ignored.
 */
public abstract class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(o_2 binding, AppConfig companion) {
        super(binding.d);
    }
}
