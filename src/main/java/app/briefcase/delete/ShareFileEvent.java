/*
 * Value object for a file share, holding the source page and MIME type. Two instances are equal
 * exactly when both strings are equal, and hashCode agrees with that.
 */
package app.briefcase.delete;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFileEvent extends ResourceViewModel {

    public final String sourcePage;
    public final String mimeType;

    public ShareFileEvent(String sourcePage, String mimeType) {
        super(null);
        // Non-null checks run before assignment, so neither field can be null, and equals,
        // hashCode and toString need no null handling.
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
        if (!(object instanceof ShareFileEvent)) {
            return false;
        }
        ShareFileEvent shareFileEvent = (ShareFileEvent)object;
        if (!Intrinsics.areEqual(this.sourcePage, shareFileEvent.sourcePage)) {
            return false;
        }
        return Intrinsics.areEqual(this.mimeType, shareFileEvent.mimeType);
    }

    @Override
    public final int hashCode() {
        int result = this.sourcePage.hashCode();
        return result * 31 + this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ShareFileEvent(sourcePage=..., mimeType=...) with the raw field values,
        // unquoted.
        StringBuilder stringBuilder = new StringBuilder().append("ShareFileEvent(sourcePage=").append(this.sourcePage).append(", mimeType=");
        return stringBuilder.append(this.mimeType).append(")").toString();
    }
}
