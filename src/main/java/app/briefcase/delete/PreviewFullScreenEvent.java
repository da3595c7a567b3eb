/*
 * Immutable value object naming the page a full-screen preview came from and the previewed MIME
 * type. Equality, hashing and text are all built from those two strings.
 */
package app.briefcase.delete;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewFullScreenEvent extends ResourceViewModel {

    public final String sourcePage;
    public final String mimeType;

    public PreviewFullScreenEvent(String sourcePage, String mimeType) {
        super(null);
        // Both strings are checked for null first, so a null argument throws before any field is
        // set, and hashCode can call them without guards.
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.sourcePage = sourcePage;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreviewFullScreenEvent)) {
            return false;
        }
        PreviewFullScreenEvent previewFullScreenEvent = (PreviewFullScreenEvent)object;
        if (!Intrinsics.areEqual(this.sourcePage, previewFullScreenEvent.sourcePage)) {
            return false;
        }
        return Intrinsics.areEqual(this.mimeType, previewFullScreenEvent.mimeType);
    }

    @Override
    public final int hashCode() {
        int result = this.sourcePage.hashCode();
        // Standard 31-multiplier combine: for sourcePage "a" (hash 97) and mimeType "b" (hash 98)
        // the result is 97*31+98 = 3105.
        return result * 31 + this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("PreviewFullScreenEvent(sourcePage=").append(this.sourcePage).append(", mimeType=");
        return stringBuilder.append(this.mimeType).append(")").toString();
    }
}
