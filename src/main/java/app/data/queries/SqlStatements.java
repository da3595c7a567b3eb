/*
 * Supplies the SQL text for Room's reusable write statements, picking one by the index given at
 * construction. Room's SharedSQLiteStatement calls createQuery when it compiles the statement, so
 * one instance keeps yielding the same SQL and callers bind the ? placeholders by position in the
 * order they appear. The statements delete or update rows in the upload, download, file list,
 * version, sort option, account and work scheduling tables.
 */
package app.data.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatements extends SharedSQLiteStatement {
    /**
     * Fixed for the object's life; it is the only input createQuery switches on.
     */
    public final int $index;

    public SqlStatements(RoomDatabase roomDatabase, int index) {
        super(roomDatabase);
        this.$index = index;
    }

    @Override
    public final String createQuery() {
        switch (this.$index) {
            case 0:
                // Binds group_id first, then sync_status.
                return "DELETE FROM tbl_file_uploads WHERE group_id = ? AND sync_status = ?";
            case 1:
                return "DELETE FROM tbl_file_uploads WHERE group_id = ?";
            case 2:
                return "UPDATE tbl_download_file_info set download_status = ? WHERE unique_id = ?";
            case 3:
                // Both placeholders take the same unique_id: the first reads the current count,
                // the second picks the row to update, so a count of 2 becomes 3.
                return "UPDATE tbl_download_file_info SET retry_count = (SELECT retry_count FROM tbl_download_file_info WHERE unique_id = ?) + 1 WHERE unique_id = ?";
            case 4:
                // The subquery reads each row's own count, so every FAILED row in the group gets
                // its own count plus one.
                return "UPDATE tbl_download_file_info SET retry_count = (SELECT t.retry_count FROM tbl_download_file_info AS t WHERE t.group_id = ? AND t.rowid = tbl_download_file_info.rowid) + 1 WHERE group_id = ? AND download_status = 'FAILED'";
            case 5:
                // Deletes cancelled and complete downloads, failed rows with no post-download
                // action whose retry_count exceeds the bound value, and rows with a post-download
                // action whose status is not NOT_KNOWN; with ? = 3, a failed NONE row with count 4
                // is removed and one with count 3 stays.
                return "DELETE FROM tbl_download_file_info WHERE download_status = 'CANCELLED' OR download_status = 'COMPLETE' OR (post_download_action = 'NONE' AND download_status = 'FAILED' AND retry_count > ?) OR (post_download_action != 'NONE' AND download_status != 'NOT_KNOWN')";
            case 6:
                return "DELETE FROM tbl_download_file_info";
            case 7:
                return "UPDATE tbl_file_uploads SET sync_status = ? WHERE file_uri = ? AND group_id = ?";
            case 8:
                // Same pattern as the download retry update, keyed by file_uri for both
                // placeholders, so a count of 0 becomes 1.
                return "UPDATE tbl_file_uploads SET retry_count = (SELECT retry_count FROM tbl_file_uploads WHERE file_uri = ?) + 1 WHERE file_uri = ?";
            case 9:
                return "UPDATE tbl_file_sort_options SET sort_order = ?, is_enabled = ? WHERE sort_type = ?";
            case 10:
                return "DELETE FROM tbl_file_list WHERE filter_tag = ?";
            case 11:
                return "DELETE FROM tbl_file_list WHERE unique_id=?";
            case 12:
                return "DELETE FROM tbl_file_versions WHERE file_id = ?";
            case 13:
                return "DELETE FROM tbl_file_versions";
            case 14:
                return "UPDATE tbl_file_list SET name=?, row_version=? WHERE unique_id =?";
            case 15:
                return "DELETE FROM tbl_file_list";
            case 16:
                return "UPDATE tbl_file_sort_options SET is_enabled = 0";
            case 17:
                return "DELETE FROM tbl_account_basic_info WHERE type = 4";
            case 18:
                return "DELETE FROM tbl_account_basic_info";
            case 19:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 20:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 21:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 22:
                return "DELETE FROM WorkProgress";
            case 23:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 24:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 25:
                // Sets the override to the largest signed 64-bit value only while the stored
                // generation equals the bound one, so a caller with a different generation changes
                // no row.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 26:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 27:
                // Clears schedule_requested_at to -1 for every row whose state is outside 2, 3 and
                // 5.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 28:
                // Removes rows in states 2, 3 or 5 only when no dependency row names them as
                // prerequisite of a work spec that is itself outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            default:
                // Any index other than 0 through 28 lands here and raises the matching row's
                // generation by one.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
        }
    }
}
