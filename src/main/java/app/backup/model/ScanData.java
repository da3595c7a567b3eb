/*
 * Bundles a stream channel and a backup row id with running totals of file count and content
 * length for one scan. The channel and id are fixed, while the totals can change after
 * construction. Equality, hashing and the text form include all four fields.
 */
package app.backup.model;

import util.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

public final class ScanData {
    public final long backupRowId;
    public final Channel streamChannel;
    /**
     * The two totals are mutable, unlike the id and channel. Because equals and hashCode read
     * them, changing them after the object is stored in a hash-based collection changes its hash
     * and breaks lookups.
     */
    public int totalFileCount;
    public long totalContentLength;

    public ScanData(Channel streamChannel, long backupRowId, int totalFileCount, long totalContentLength) {
        Intrinsics.checkNotNullParameter(streamChannel, "streamChannel");
        this.streamChannel = streamChannel;
        this.backupRowId = backupRowId;
        this.totalFileCount = totalFileCount;
        this.totalContentLength = totalContentLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanData)) {
            return false;
        }
        ScanData scanData = (ScanData) other;
        return Intrinsics.areEqual(this.streamChannel, scanData.streamChannel) && this.backupRowId == scanData.backupRowId && this.totalFileCount == scanData.totalFileCount && this.totalContentLength == scanData.totalContentLength;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the channel hash, folds in the row id and then the file count
        // through HashCodeHelper, and adds the content length hash last with no multiplier.
        return Long.hashCode(this.totalContentLength) + HashCodeHelper.combineInt(this.totalFileCount, HashCodeHelper.combineLong(this.streamChannel.hashCode() * 31, 31, this.backupRowId), 31);
    }

    @Override
    public final String toString() {
        Channel streamChannel = this.streamChannel;
        long backupRowId = this.backupRowId;
        int totalFileCount = this.totalFileCount;
        long totalContentLength = this.totalContentLength;
        StringBuilder sb = new StringBuilder();
        sb.append("ScanData(streamChannel=");
        sb.append(streamChannel);
        sb.append(", backupRowId=");
        sb.append(backupRowId);
        sb.append(", totalFileCount=");
        sb.append(totalFileCount);
        sb.append(", totalContentLength=");
        sb.append(totalContentLength);
        sb.append(")");
        return sb.toString();
    }
}
