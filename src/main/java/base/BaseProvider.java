package base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

import app.database.DatabaseHelper;
import util.BundleUtils;

/**
 * The base of the app's read-only providers over an account's backup database (backup.db in the
 * account's directory): a subclass names its AUTHORITY and adds its URIs to [uriMatcher] under
 * these codes, the account id being the URI's second segment (users/#/...):
 * 1 the media files, 2 one media file by row id, 3 their count, 4 the backup runs, 5 one run by
 * row id, 6 the last run.
 */
public abstract class BaseProvider extends ContentProvider {
    protected String AUTHORITY;
    protected final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = uriMatcher.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int accountId = Integer.parseInt(uri.getPathSegments().get(1));
        File file = new File(BundleUtils.getAccountDirectory(getContext(), accountId), "backup.db");
        SQLiteDatabase db = DatabaseHelper.getDatabase(getContext(), file.getPath(), false);
        switch (code) {
            case 1:
                return db.query("media_files", projection, selection, selectionArgs, null, null, sortOrder);
            case 2:
                return db.query("media_files", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
            case 3:
                return db.rawQuery("SELECT COUNT(*) AS count FROM media_files", null);
            case 4:
                return db.query("runs", projection, selection, selectionArgs, null, null, sortOrder);
            case 5:
                return db.query("runs", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
            default:
                return db.query("runs", projection, null, null, null, null, "_id DESC", "1");
        }
    }

    @Override
    public String getType(Uri uri) {
        int code = uriMatcher.match(uri);
        String table = code >= 4 ? "backup" : "media";
        boolean one = code == 2 || code == 5 || code == 6 || code == 3;
        return (one ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/") + AUTHORITY + "." + table;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only: " + uri);
    }
}
