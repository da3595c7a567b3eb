/*
 * Value object for a public-link share that pairs the source page with a file type rather than a
 * MIME type. Equality compares sourcePage first and fileType second, both by string equality.
 */
package app.briefcase.delete;

import kotlin.jvm.internal.Intrinsics;

public final class SharePublicLinkEvent extends ResourceViewModel {

    public final String sourcePage;
    public final String fileType;

    public SharePublicLinkEvent(String sourcePage, String fileType) {
        super(null);
        // A null for either parameter throws here before the fields are assigned, which keeps
        // hashCode free of null checks.
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.sourcePage = sourcePage;
        this.fileType = fileType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SharePublicLinkEvent)) {
            return false;
        }
        SharePublicLinkEvent sharePublicLinkEvent = (SharePublicLinkEvent)object;
        if (!Intrinsics.areEqual(this.sourcePage, sharePublicLinkEvent.sourcePage)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileType, sharePublicLinkEvent.fileType);
    }

    @Override
    public final int hashCode() {
        int result = this.sourcePage.hashCode();
        // Example: sourcePage "x" (120) and fileType "y" (121) give 120*31+121 = 3841.
        return result * 31 + this.fileType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("SharePublicLinkEvent(sourcePage=").append(this.sourcePage).append(", fileType=");
        return stringBuilder.append(this.fileType).append(")").toString();
    }
}
