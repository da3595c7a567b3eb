package app.data.queries;

import app.dto.FileEntity2;

import java.util.ArrayList;

/**
 * Room DAO of the download info (tbl_download_file_info) and upload (tbl_file_uploads) tables;
 * DownloadFileDaoImpl implements it, and the callables of this package run its other queries.
 */
public interface FileDao {
    /** The download with this unique id, or null. */
    FileEntity2 getFileInfoById(long uniqueId);

    /** The downloads of the group whose download_status is downloadStatus. */
    ArrayList getFilesByGroupAndStatus(int groupId, String downloadStatus);
}
