/*
 * Value holder for the positions of five columns in a media cursor, with equality, hashing and a
 * readable string over all five. The constructor takes them in this order: modified date, media
 * size, uploaded name, uploaded id, uploaded size. That matches the projection order in
 * MediaFilesByUriQuery, where these columns sit at indexes 0 to 4.
 */
package app.backup.sync;

import util.HashCodeHelper;

import util.HashCodeHelper;

public final class MediaCursorColumns {
    public final int mediaDateModifiedColumnIndex;
    public final int mediaSizeColumnIndex;
    public final int uploadAsFileIdIndex;
    public final int uploadAsFileNameColumnIndex;
    public final int uploadAsFileSizeColumnIndex;

    /**
     * No range check is made. A value of -1, which Cursor.getColumnIndex returns for a missing
     * column, is stored as it is.
     */
    public MediaCursorColumns(int mediaDateModifiedColumnIndex2, int mediaSizeColumnIndex2, int uploadAsFileNameColumnIndex2, int uploadAsFileIdIndex2, int uploadAsFileSizeColumnIndex2) {
        this.mediaDateModifiedColumnIndex = mediaDateModifiedColumnIndex2;
        this.mediaSizeColumnIndex = mediaSizeColumnIndex2;
        this.uploadAsFileNameColumnIndex = uploadAsFileNameColumnIndex2;
        this.uploadAsFileIdIndex = uploadAsFileIdIndex2;
        this.uploadAsFileSizeColumnIndex = uploadAsFileSizeColumnIndex2;
    }

    /**
     * Two instances are equal only when all five indexes match; the first field that differs
     * returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaCursorColumns)) {
            return false;
        }
        MediaCursorColumns mediaCursorColumns = (MediaCursorColumns) other;
        if (this.mediaDateModifiedColumnIndex != mediaCursorColumns.mediaDateModifiedColumnIndex) {
            return false;
        }
        if (this.mediaSizeColumnIndex != mediaCursorColumns.mediaSizeColumnIndex) {
            return false;
        }
        if (this.uploadAsFileNameColumnIndex != mediaCursorColumns.uploadAsFileNameColumnIndex) {
            return false;
        }
        if (this.uploadAsFileIdIndex != mediaCursorColumns.uploadAsFileIdIndex) {
            return false;
        }
        if (this.uploadAsFileSizeColumnIndex != mediaCursorColumns.uploadAsFileSizeColumnIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five indexes in field order through HashCodeHelper.combineHash with factor 31,
        // starting from the modified-date index times 31. Instances that are equal under equals
        // therefore get the same hash.
        return Integer.hashCode(this.uploadAsFileSizeColumnIndex) + HashCodeHelper.combineHash(this.uploadAsFileIdIndex, HashCodeHelper.combineHash(this.uploadAsFileNameColumnIndex, HashCodeHelper.combineHash(this.mediaSizeColumnIndex, Integer.hashCode(this.mediaDateModifiedColumnIndex) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is BackupMediaCursorColumns, not the class name, so a log search must
        // use that text.
        sb.append("BackupMediaCursorColumns(mediaDateModifiedColumnIndex=");
        sb.append(this.mediaDateModifiedColumnIndex);
        sb.append(", mediaSizeColumnIndex=");
        sb.append(this.mediaSizeColumnIndex);
        sb.append(", uploadAsFileNameColumnIndex=");
        sb.append(this.uploadAsFileNameColumnIndex);
        sb.append(", uploadAsFileIdIndex=");
        sb.append(this.uploadAsFileIdIndex);
        sb.append(", uploadAsFileSizeColumnIndex=");
        return HashCodeHelper.appendIntAndBuild(sb, this.uploadAsFileSizeColumnIndex, ")");
    }
}
