/*
 * Holder for a text row: keeps the TextItemBaseBinding whose root view the base class used as the
 * item view.
 */
package app.ui.detail;

import app.binding.TextItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseViewHolder {
    public final TextItemBaseBinding binding;

    public HeaderViewHolder(TextItemBaseBinding binding) {
        super(binding, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
