/*
 * Mutable sync entry that converts to and from SyncItemDto. fromDTO copies every DTO field onto
 * this instance, parsing the uri string, and toDTO builds a new DTO with the uri turned back into
 * a string. The mask constructor applies per-field defaults, and the no-arg one takes them all:
 * Uri.EMPTY, empty name and folder id, size 0, groupId -1, retryCount 0 and SyncStatus.NONE.
 * Setters for reference fields reject null.
 */
package app.transfer;

import app.dto.SyncItemDto;

import app.download2.SyncStatus;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SyncItem {
    private int groupId;
    private String name;
    private int retryCount;
    private long size;
    private SyncStatus syncStatus;
    private String targetFolderId;
    private Uri uri;

    public SyncItem() {
        // 127 is 0b1111111, so all seven mask bits are set and every field gets its default.
        this(null, null, 0L, null, 0, 0, null, 127, null);
    }

    public final SyncItem fromDTO(SyncItemDto syncItemDTO) {
        // A null DTO leaves every field unchanged and still returns this.
        if (syncItemDTO != null) {
            uri = Uri.parse(syncItemDTO.uri);
            // These assignments bypass the setters' null checks, so null DTO fields are stored as
            // they are.
            name = syncItemDTO.name;
            size = syncItemDTO.size;
            targetFolderId = syncItemDTO.targetFolderId;
            groupId = syncItemDTO.groupId;
            retryCount = syncItemDTO.retryCount;
            syncStatus = syncItemDTO.syncStatus;
        }
        return this;
    }

    public final int getGroupId() {
        return groupId;
    }

    public final String getName() {
        return name;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final long getSize() {
        return size;
    }

    public final SyncStatus getSyncStatus() {
        return syncStatus;
    }

    public final String getTargetFolderId() {
        return targetFolderId;
    }

    public final Uri getUri() {
        return uri;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setSyncStatus(SyncStatus syncStatus) {
        Intrinsics.checkNotNullParameter(syncStatus, "<set-?>");
        this.syncStatus = syncStatus;
    }

    public final void setTargetFolderId(String targetFolderId) {
        Intrinsics.checkNotNullParameter(targetFolderId, "<set-?>");
        this.targetFolderId = targetFolderId;
    }

    public final void setUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.uri = uri;
    }

    public final SyncItemDto toDTO() {
        // The uri string written here is what fromDTO parses back.
        String uri1 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri1, "toString(...)");
        return new SyncItemDto(uri1, name, size, targetFolderId, groupId, retryCount, syncStatus);
    }

    public SyncItem(Uri uri, String name, long size, String targetFolderId, int groupId, int retryCount, SyncStatus syncStatus) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(targetFolderId, "targetFolderId");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.targetFolderId = targetFolderId;
        this.groupId = groupId;
        this.retryCount = retryCount;
        this.syncStatus = syncStatus;
    }

    // Each set bit in mask selects the default value for the matching parameter
    public SyncItem(Uri uri, String name, long size, String targetFolderId, int groupId, int retryCount, SyncStatus syncStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 17 (1+16) gives Uri.EMPTY and groupId -1 and takes the other five values
        // from the arguments; bit 8 uses a reversed test with the same effect.
        this((mask & 1) != 0 ? Uri.EMPTY : uri, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : size, (mask & 8) == 0 ? targetFolderId : "", (mask & 16) != 0 ? -1 : groupId, (mask & 32) != 0 ? 0 : retryCount, (mask & 64) != 0 ? SyncStatus.NONE : syncStatus);
    }
}
