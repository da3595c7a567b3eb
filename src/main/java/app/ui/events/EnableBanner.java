/*
 * Event with a content text and a button text, both required to be non-null. Two events are equal
 * when both texts match, and hashCode combines the two.
 */
package app.ui.events;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodeHelper;

public final class EnableBanner extends UiEvent {
    public final String buttonText;
    public final String contentText;

    public EnableBanner(String contentText, String buttonText) {
        super(null);
        // Both texts are checked before any field is set, so a null in either one throws before
        // the object is assigned any value.
        Intrinsics.checkNotNull(contentText, "contentText");
        Intrinsics.checkNotNull(buttonText, "buttonText");
        this.contentText = contentText;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableBanner)) {
            return false;
        }
        EnableBanner enableBanner = (EnableBanner) obj;
        return Intrinsics.areEqual(this.contentText, enableBanner.contentText) && Intrinsics.areEqual(this.buttonText, enableBanner.buttonText);
    }

    @Override
    public final int hashCode() {
        // Content hash times 31 plus button hash; for example, content "a" (97) and button "b"
        // (98) give 97*31+98 = 3105.
        return this.buttonText.hashCode() + (this.contentText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EnableBanner(contentText=");
        builder.append(this.contentText);
        builder.append(", buttonText=");
        return HashCodeHelper.appendStringProperty(builder, this.buttonText, ")");
    }
}
