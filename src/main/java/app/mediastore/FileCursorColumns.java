/*
 * Immutable value holding the positions of five columns in a file cursor: id, display name, date
 * modified, date taken and size. FileQueryContinuation keeps one beside the current Cursor.
 * Equality, hashing and the text form all cover the five indices in declaration order.
 */
package app.mediastore;

import util.HashCodeHelper;

import util.HashCodeHelper;

public final class FileCursorColumns {
    public final int fileIdColumnIndex;
    public final int fileDisplayNameColumnIndex;
    public final int fileDateModifiedColumnIndex;
    public final int fileDateTakenColumnIndex;
    public final int fileSizeColumnIndex;

    public FileCursorColumns(int fileIdColumnIndex, int fileDisplayNameColumnIndex, int fileDateModifiedColumnIndex, int fileDateTakenColumnIndex, int fileSizeColumnIndex) {
        this.fileIdColumnIndex = fileIdColumnIndex;
        this.fileDisplayNameColumnIndex = fileDisplayNameColumnIndex;
        this.fileDateModifiedColumnIndex = fileDateModifiedColumnIndex;
        this.fileDateTakenColumnIndex = fileDateTakenColumnIndex;
        this.fileSizeColumnIndex = fileSizeColumnIndex;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileCursorColumns)) return false;
        FileCursorColumns fileCursorColumns = (FileCursorColumns) other;
        // Two instances are equal only when all five indices match field by field. For example, id
        // 0 with size 4 does not equal id 4 with size 0.
        return this.fileIdColumnIndex == fileCursorColumns.fileIdColumnIndex && this.fileDisplayNameColumnIndex == fileCursorColumns.fileDisplayNameColumnIndex && this.fileDateModifiedColumnIndex == fileCursorColumns.fileDateModifiedColumnIndex && this.fileDateTakenColumnIndex == fileCursorColumns.fileDateTakenColumnIndex && this.fileSizeColumnIndex == fileCursorColumns.fileSizeColumnIndex;
    }

    public int hashCode() {
        // The hash starts from the id index times 31, since Integer.hashCode returns the int
        // itself (id 2 gives 62). It then mixes in the display-name, modified and taken indices
        // through HashCodeHelper.combine with multiplier 31, and finally adds the size index.
        int result = Integer.hashCode(this.fileIdColumnIndex) * 31;
        result = HashCodeHelper.combine(this.fileDisplayNameColumnIndex, result, 31);
        result = HashCodeHelper.combine(this.fileDateModifiedColumnIndex, result, 31);
        result = HashCodeHelper.combine(this.fileDateTakenColumnIndex, result, 31);
        return Integer.hashCode(this.fileSizeColumnIndex) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FileCursorColumns(fileIdColumnIndex=");
        sb.append(this.fileIdColumnIndex);
        sb.append(", fileDisplayNameColumnIndex=");
        sb.append(this.fileDisplayNameColumnIndex);
        sb.append(", fileDateModifiedColumnIndex=");
        sb.append(this.fileDateModifiedColumnIndex);
        sb.append(", fileDateTakenColumnIndex=");
        sb.append(this.fileDateTakenColumnIndex);
        sb.append(", fileSizeColumnIndex=");
        // The size index and the closing parenthesis go through HashCodeHelper.appendIntAndBuild,
        // whose String result is the value returned.
        return HashCodeHelper.appendIntAndBuild(sb, this.fileSizeColumnIndex, ")");
    }
}
