/*
 * Upload command carrying a completion message and a folder id, compared by the value of both.
 */
package app.upload.state;

import util.HashCodeHelper;

public final class ServiceMessageOnCompletion extends UploadCommand {
    public final String message;
    public final String folderId;

    public ServiceMessageOnCompletion(String message, String folderId) {
        super(null);
        // Both arguments must be non-null, and a null fails here at construction rather than later
        // in equals or hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderId, "folderId");
        this.message = message;
        this.folderId = folderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceMessageOnCompletion)) {
            return false;
        }
        ServiceMessageOnCompletion serviceMessageOnCompletion = (ServiceMessageOnCompletion) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, serviceMessageOnCompletion.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.folderId, serviceMessageOnCompletion.folderId);
    }

    public final int hashCode() {
        // The hash is the message hash times 31 plus the folderId hash, which agrees with equals
        // on the same two fields. For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.folderId.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceMessageOnCompletion(message=");
        sb.append(this.message);
        sb.append(", folderId=");
        // The result reads ServiceMessageOnCompletion(message=..., folderId=...).
        return HashCodeHelper.appendValue(sb, this.folderId, ")");
    }
}
