/*
 * Upload command wrapping a non-null TransferQueues summary. equals, hashCode and toString all
 * delegate to that summary, so two commands with equal summaries are equal.
 */
package app.upload.state;

import app.transfer.TransferQueues;

public final class ShowUploadSummary extends UploadCommand {
    public final TransferQueues summary;

    public ShowUploadSummary(TransferQueues summary) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        this.summary = summary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUploadSummary)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.summary, ((ShowUploadSummary) obj).summary);
    }

    public final int hashCode() {
        return this.summary.hashCode();
    }

    public final String toString() {
        return "ShowUploadSummary(summary=" + this.summary + ")";
    }
}
