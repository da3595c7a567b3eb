/*
 * An immutable view action describing an empty-list placeholder. It holds an icon id with a width
 * and height plus two lines of text, and every field is compared in equals.
 */
package app.explorer.intent;

import util.HashCodeHelper;


import kotlin.jvm.internal.Intrinsics;

public final class LoadEmptyState extends ViewAction {
    /**
     * The three int fields are compared with == in equals and enter the hash as primitives.
     */
    public final int emptyIcon;
    public final int emptyIconHeight;
    public final int emptyIconWidth;
    public final String primaryText;
    public final String secondaryText;

    public LoadEmptyState(int emptyIcon, int emptyIconWidth, int emptyIconHeight, String primaryText, String secondaryText) {
        super(null);
        // Only the two strings need null checks; the ints cannot be null.
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        this.emptyIcon = emptyIcon;
        this.emptyIconWidth = emptyIconWidth;
        this.emptyIconHeight = emptyIconHeight;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadEmptyState)) {
            return false;
        }
        LoadEmptyState loadEmptyState = (LoadEmptyState) obj;
        return this.emptyIcon == loadEmptyState.emptyIcon && this.emptyIconWidth == loadEmptyState.emptyIconWidth && this.emptyIconHeight == loadEmptyState.emptyIconHeight && Intrinsics.areEqual(this.primaryText, loadEmptyState.primaryText) && Intrinsics.areEqual(this.secondaryText, loadEmptyState.secondaryText);
    }

    @Override 
    public final int hashCode() {
        // Threads a running value through HashCodeHelper, starting from emptyIcon's hash times 31.
        // It then folds in width, height and primaryText in that order, and finally adds
        // secondaryText's hash. Each field used here is also compared in equals, so equal objects
        // hash alike.
        return this.secondaryText.hashCode() + HashCodeHelper.addStringHash(HashCodeHelper.combine(this.emptyIconHeight, HashCodeHelper.combine(this.emptyIconWidth, Integer.hashCode(this.emptyIcon) * 31, 31), 31), 31, this.primaryText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Load(emptyIcon=");
        sb.append(this.emptyIcon);
        sb.append(", emptyIconWidth=");
        sb.append(this.emptyIconWidth);
        sb.append(", emptyIconHeight=");
        sb.append(this.emptyIconHeight);
        sb.append(", primaryText=");
        sb.append(this.primaryText);
        sb.append(", secondaryText=");
        return HashCodeHelper.finish(sb, this.secondaryText, ")");
    }
}
