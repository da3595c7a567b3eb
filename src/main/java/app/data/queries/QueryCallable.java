/*
 * Runs one Room database task chosen by an integer kind. Each numbered case casts owner to the
 * object that holds the RoomDatabase and its adapters, and casts argument to the value that case
 * needs. It then does one of three things: inserts through an insert adapter inside a transaction,
 * deletes playlist rows by file id, or runs a RoomSQLiteQuery and maps the cursor rows to DTOs.
 * Writes return kotlin.Unit, and reads return a list, a single DTO or null. A wrong owner or
 * argument type shows up as a ClassCastException only when call() runs, not when the object is
 * built.
 */
package app.data.queries;

import account.AccountDaoImpl;

import android.content.Context;
import android.database.Cursor;

import app.backup4.BackupRunRepository;
import app.prefs.PrefsDependencyModule;

import androidx.collection.LongSparseArray;

import backup.dto.BackupSetDto;

import androidx.room.RoomDatabase;
import com.google.gson.reflect.TypeToken;
import com.calrizo.authentication.data.dto.AccountResponseDTO;
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures;
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO;
import com.calrizo.backup.data.dto.BackupRunDTO;
import com.calrizo.core.data.converters.MapTypeToken;
import com.calrizo.music.data.dto.MusicFileDto;

import androidx.room.RoomSQLiteQuery;

import app.devices.DevicesDaoImpl;

import app.dto.FileEntity2;

import json.GsonHolder;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

/**
 * Callable whose task is selected by {@code kind}, run against {@code owner} with {@code argument}.
 */
public final class QueryCallable implements Callable {
    /**
     * Selects the branch of call(). Only 0 to 6, 10 to 12 and 16 to 18 have a case, and any other
     * value throws.
     */
    public final int kind;
    /**
     * Holds the database and adapters for the chosen kind: DownloadFileDaoImpl for 0 and 1,
     * AccountDaoImpl for 2 to 6, PrefsDependencyModule for 10 to 12, BackupRunRepository for 16,
     * and DevicesDaoImpl for 17 and 18.
     */
    public final Object owner;
    /**
     * Input for the chosen kind: an entity or list to insert, a RoomSQLiteQuery to run, or for
     * kind 12 an ArrayList of file id strings.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them; the kind and both casts are tested only when
     * call() runs.
     */
    public QueryCallable(final int kind, final Object owner, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                final DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl)this.owner;
                final FileEntity2 fileEntity2 = (FileEntity2)this.argument;
                final RoomDatabase room = downloadFileDaoImpl.database;
                // Write pattern shared by kinds 0, 1, 2, 4, 5, 10 and 17. setTransactionSuccessful
                // is reached only if the insert returns, so an exception from the adapter skips it
                // and endTransaction in the finally rolls the insert back. The Unit return value
                // is computed before the finally runs, so a successful call still returns it.
                room.beginTransaction();
                try {
                    downloadFileDaoImpl.infoInsertAdapter.insert(fileEntity2);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            // Same as kind 0, but a whole list goes through uploadInsertAdapter in one
            // transaction, so an exception on any element rolls back every element of the list.
            case 1: {
                final DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl)this.owner;
                final List list = (List)this.argument;
                final RoomDatabase room = downloadFileDaoImpl.database;
                room.beginTransaction();
                try {
                    downloadFileDaoImpl.uploadInsertAdapter.insert(list);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            // Inserts a list of accounts in one transaction; kind 4 inserts a single account
            // through the same accountInsertAdapter.
            case 2: {
                final AccountDaoImpl accountListDao = (AccountDaoImpl)this.owner;
                final List list = (List)this.argument;
                final RoomDatabase room = accountListDao.database;
                room.beginTransaction();
                try {
                    accountListDao.accountInsertAdapter.insert(list);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            // Maps every row of the given account query to an AccountResponseDTO, without the
            // white label features that kind 6 attaches, and without opening an explicit
            // transaction.
            case 3: {
                final AccountDaoImpl accountListDao = (AccountDaoImpl)this.owner;
                final RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
                final Cursor cursor = DBUtil.query(accountListDao.database, query, false);
                try {
                    // Each index is looked up once by name, so the column order in the query does
                    // not matter. A column missing from the result throws IllegalArgumentException
                    // before any row is read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int subDomainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subDomain");
                    final int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    final int briefcaseRootIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "briefcaseRootId");
                    final int lastAuthenticatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAuthenticatedTime");
                    final int brandStringsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandStrings");
                    final int hasBillingDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasBillingDetails");
                    // Presized to the row count; an empty result returns an empty list, never
                    // null.
                    final ArrayList accounts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String firstName;
                        // Text columns are checked with isNull so that SQL NULL becomes a Java
                        // null. Numeric columns such as type, brandId and status are read directly
                        // without that check.
                        if (cursor.isNull(firstNameIndex)) {
                            firstName = null;
                        }
                        else {
                            firstName = cursor.getString(firstNameIndex);
                        }
                        String lastName;
                        if (cursor.isNull(lastNameIndex)) {
                            lastName = null;
                        }
                        else {
                            lastName = cursor.getString(lastNameIndex);
                        }
                        final int type = cursor.getInt(typeIndex);
                        String subDomain;
                        if (cursor.isNull(subDomainIndex)) {
                            subDomain = null;
                        }
                        else {
                            subDomain = cursor.getString(subDomainIndex);
                        }
                        final int brandId = cursor.getInt(brandIdIndex);
                        final int status = cursor.getInt(statusIndex);
                        String username;
                        if (cursor.isNull(usernameIndex)) {
                            username = null;
                        }
                        else {
                            username = cursor.getString(usernameIndex);
                        }
                        String briefcaseRootId;
                        if (cursor.isNull(briefcaseRootIdIndex)) {
                            briefcaseRootId = null;
                        }
                        else {
                            briefcaseRootId = cursor.getString(briefcaseRootIdIndex);
                        }
                        final long lastAuthenticatedTime = cursor.getLong(lastAuthenticatedTimeIndex);
                        String brandStrings;
                        if (cursor.isNull(brandStringsIndex)) {
                            brandStrings = null;
                        }
                        else {
                            brandStrings = cursor.getString(brandStringsIndex);
                        }
                        Object brandStringsMap;
                        if (brandStrings == null) {
                            brandStringsMap = null;
                        }
                        else {
                            // Gson comes from a lazily built shared holder, and MapTypeToken
                            // supplies the Map type, so the stored JSON text becomes a Map.
                            // Malformed JSON makes fromJson throw, which aborts the whole call and
                            // discards the rows already built.
                            final Gson gson = (Gson)((kotlin.Lazy)GsonHolder.gson).getValue();
                            final MapTypeToken mapToken = new MapTypeToken();
                            brandStringsMap = gson.fromJson(brandStrings, TypeToken.get(mapToken.getType()));
                        }
                        // hasBillingDetails is stored as an integer: 0 maps to false, and any
                        // other value, for example 1, maps to true.
                        accounts.add(new AccountResponseDTO(id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, (Map)brandStringsMap, cursor.getInt(hasBillingDetailsIndex) != 0));
                    }
                    return accounts;
                }
                finally {
                    // Runs on return or on exception. It closes the cursor and releases the query
                    // back to Room's pool, so the caller must not reuse the query object after
                    // call().
                    cursor.close();
                    query.release();
                }
            }
            // Inserts one account in its own transaction; a failure leaves nothing written.
            case 4: {
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final AccountResponseDTO accountResponseDTO = (AccountResponseDTO)this.argument;
                final RoomDatabase room = accountDaoImpl.database;
                room.beginTransaction();
                try {
                    accountDaoImpl.accountInsertAdapter.insert(accountResponseDTO);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            // Inserts one WhiteLabelFeatureDTO through whiteLabelInsertAdapter rather than the
            // account adapter, using the same commit-or-roll-back pattern.
            case 5: {
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final WhiteLabelFeatureDTO whiteLabelFeatureDTO = (WhiteLabelFeatureDTO)this.argument;
                final RoomDatabase room = accountDaoImpl.database;
                room.beginTransaction();
                try {
                    accountDaoImpl.whiteLabelInsertAdapter.insert(whiteLabelFeatureDTO);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            case 6: {
                // Reads one account together with its white label features. The whole read sits in
                // one transaction, so the account query and the lookup done by
                // fetchWhiteLabelFeatures see the same database state.
                final RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final RoomDatabase room = accountDaoImpl.database;
                room.beginTransaction();
                try {
                    final Cursor cursor = DBUtil.query(room, query, true);
                    try {
                        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int subDomainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subDomain");
                        final int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                        final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                        final int briefcaseRootIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "briefcaseRootId");
                        final int lastAuthenticatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAuthenticatedTime");
                        final int brandStringsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandStrings");
                        final int hasBillingDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasBillingDetails");
                        // Collect the account ids first so the white label features can be loaded in one go.
                        final LongSparseArray<WhiteLabelFeatureDTO> featuresById = new LongSparseArray<>();
                        // Only keys are filled here, each mapped to null, and duplicate ids
                        // collapse to one key. For rows with ids 5, 8 and 9 the map holds keys 5,
                        // 8 and 9.
                        while (cursor.moveToNext()) {
                            featuresById.put(cursor.getLong(idIndex), null);
                        }
                        // Rewinds to before the first row, because the loop above left the cursor
                        // past the end.
                        cursor.moveToPosition(-1);
                        // The lookup below reads whatever this call leaves in the map for the
                        // account id.
                        accountDaoImpl.fetchWhiteLabelFeatures(featuresById);
                        Object result;
                        // Only the first row becomes the result, even though the ids of all rows
                        // were collected. With ids 5, 8 and 9 the result is built from the row
                        // with id 5. No rows gives null.
                        if (cursor.moveToFirst()) {
                            final int id = cursor.getInt(idIndex);
                            String firstName;
                            if (cursor.isNull(firstNameIndex)) {
                                firstName = null;
                            }
                            else {
                                firstName = cursor.getString(firstNameIndex);
                            }
                            String lastName;
                            if (cursor.isNull(lastNameIndex)) {
                                lastName = null;
                            }
                            else {
                                lastName = cursor.getString(lastNameIndex);
                            }
                            final int type = cursor.getInt(typeIndex);
                            String subDomain;
                            if (cursor.isNull(subDomainIndex)) {
                                subDomain = null;
                            }
                            else {
                                subDomain = cursor.getString(subDomainIndex);
                            }
                            final int brandId = cursor.getInt(brandIdIndex);
                            final int status = cursor.getInt(statusIndex);
                            String username;
                            if (cursor.isNull(usernameIndex)) {
                                username = null;
                            }
                            else {
                                username = cursor.getString(usernameIndex);
                            }
                            String briefcaseRootId;
                            if (cursor.isNull(briefcaseRootIdIndex)) {
                                briefcaseRootId = null;
                            }
                            else {
                                briefcaseRootId = cursor.getString(briefcaseRootIdIndex);
                            }
                            final long lastAuthenticatedTime = cursor.getLong(lastAuthenticatedTimeIndex);
                            String brandStrings;
                            if (cursor.isNull(brandStringsIndex)) {
                                brandStrings = null;
                            }
                            else {
                                brandStrings = cursor.getString(brandStringsIndex);
                            }
                            final AccountResponseDTO account = new AccountResponseDTO(id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, (Map)((brandStrings == null) ? null : ((Gson)((kotlin.Lazy)GsonHolder.gson).getValue()).fromJson(brandStrings, TypeToken.get(new MapTypeToken().getType()))), cursor.getInt(hasBillingDetailsIndex) != 0);
                            // The id is read again as a long to match the map keys, so id 5 looks
                            // up key 5L. An id that is still mapped to null, or is absent, gives
                            // null features in the wrapper.
                            final WhiteLabelFeatureDTO features = (WhiteLabelFeatureDTO)featuresById.get(cursor.getLong(idIndex), null);
                            result = new AccountWithWhitelabelFeatures(account, features);
                        }
                        else {
                            result = null;
                        }
                        // Reached for both a found account and a null result, so an empty read
                        // still ends the transaction normally. An exception while mapping skips
                        // this line.
                        room.setTransactionSuccessful();
                        return result;
                    }
                    finally {
                        // The cursor is closed and the query released in this inner finally,
                        // before the outer finally ends the transaction.
                        cursor.close();
                        query.release();
                    }
                }
                finally {
                    room.endTransaction();
                }
            }
            case 10: {
                final PrefsDependencyModule prefsDependencyModule = (PrefsDependencyModule)this.owner;
                final List list = (List)this.argument;
                // The field named context holds the RoomDatabase here. entryStore inserts the list
                // under the same commit-or-roll-back pattern as the other writes.
                final RoomDatabase room = prefsDependencyModule.context;
                room.beginTransaction();
                try {
                    prefsDependencyModule.entryStore.insert(list);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            case 11: {
                final PrefsDependencyModule prefsDependencyModule = (PrefsDependencyModule)this.owner;
                final RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
                // Maps every row of the given query to a MusicFileDto, without an explicit
                // transaction; the list is empty when nothing matches.
                final Cursor cursor = DBUtil.query(prefsDependencyModule.context, query, false);
                try {
                    // Column names here are snake_case, and each one must exist in the query
                    // result or the lookup throws.
                    final int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    final int albumArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_artist");
                    final int albumTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_title");
                    final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    final int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    final int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
                    final ArrayList musicFiles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String fileId;
                        if (cursor.isNull(fileIdIndex)) {
                            fileId = null;
                        }
                        else {
                            fileId = cursor.getString(fileIdIndex);
                        }
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        }
                        else {
                            title = cursor.getString(titleIndex);
                        }
                        String artist;
                        if (cursor.isNull(artistIndex)) {
                            artist = null;
                        }
                        else {
                            artist = cursor.getString(artistIndex);
                        }
                        String albumArtist;
                        if (cursor.isNull(albumArtistIndex)) {
                            albumArtist = null;
                        }
                        else {
                            albumArtist = cursor.getString(albumArtistIndex);
                        }
                        String albumTitle;
                        if (cursor.isNull(albumTitleIndex)) {
                            albumTitle = null;
                        }
                        else {
                            albumTitle = cursor.getString(albumTitleIndex);
                        }
                        // year is kept as text, not a number, and is null when the column is NULL.
                        String year;
                        if (cursor.isNull(yearIndex)) {
                            year = null;
                        }
                        else {
                            year = cursor.getString(yearIndex);
                        }
                        String genre;
                        if (cursor.isNull(genreIndex)) {
                            genre = null;
                        }
                        else {
                            genre = cursor.getString(genreIndex);
                        }
                        // account_id is read with getInt and, unlike the text columns, has no null
                        // check.
                        musicFiles.add(new MusicFileDto(fileId, title, artist, albumArtist, albumTitle, year, genre, cursor.getInt(accountIdIndex)));
                    }
                    return musicFiles;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            case 12: {
                // Builds the IN list at run time. For three ids the SQL becomes DELETE FROM
                // tbl_music_playlist WHERE file_id IN (?,?,?).
                final StringBuilder builder = new StringBuilder("DELETE FROM tbl_music_playlist WHERE file_id IN (");
                final ArrayList fileIds = (ArrayList)this.argument;
                // The placeholder count must equal fileIds.size(), because each id is bound below.
                // An empty list gives IN (), which SQLite accepts and which matches no row.
                StringUtil.appendPlaceholders(builder, fileIds.size());
                builder.append(")");
                // The statement is compiled and bound outside the transaction; only
                // executeUpdateDelete runs inside it.
                final SupportSQLiteStatement statement = ((PrefsDependencyModule)this.owner).context.compileStatement(builder.toString());
                final Iterator iterator = fileIds.iterator();
                // Bind indexes are 1-based, so the first id goes to index 1, the second to index
                // 2, and so on.
                int index = 1;
                while (iterator.hasNext()) {
                    final String fileId = (String)iterator.next();
                    if (fileId == null) {
                        // A null id is bound as SQL NULL, which an IN comparison never matches, so
                        // that entry deletes nothing.
                        statement.bindNull(index);
                    }
                    else {
                        statement.bindString(index, fileId);
                    }
                    ++index;
                }
                final RoomDatabase room = ((PrefsDependencyModule)this.owner).context;
                room.beginTransaction();
                try {
                    // The count of deleted rows is discarded, and callers get Unit whether zero or
                    // many rows went.
                    statement.executeUpdateDelete();
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            case 16: {
                // Reads a single backup run. Only the first row is mapped and any further rows are
                // ignored.
                final RoomDatabase room = ((BackupRunRepository)this.owner).database;
                final RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
                final Cursor cursor = DBUtil.query(room, query, false);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int uniqueWorkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_work_id");
                    final int completedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed_time");
                    final int backupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backup_type");
                    final int backupStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backup_status");
                    final int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_code");
                    final int statusMessageResIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_message_res");
                    final int skippedFilesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipped_files");
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idIndex);
                        String uniqueWorkId;
                        if (cursor.isNull(uniqueWorkIdIndex)) {
                            uniqueWorkId = null;
                        }
                        else {
                            uniqueWorkId = cursor.getString(uniqueWorkIdIndex);
                        }
                        UUID workUuid;
                        if (uniqueWorkId == null) {
                            workUuid = null;
                        }
                        else {
                            // UUID.fromString throws IllegalArgumentException for text that is not
                            // in UUID form, which aborts the read. A NULL column gives a null UUID
                            // instead.
                            workUuid = UUID.fromString(uniqueWorkId);
                        }
                        final long completedTime = cursor.getLong(completedTimeIndex);
                        String backupType;
                        if (cursor.isNull(backupTypeIndex)) {
                            backupType = null;
                        }
                        else {
                            backupType = cursor.getString(backupTypeIndex);
                        }
                        return new BackupRunDTO(id, workUuid, completedTime, backupType, cursor.getInt(backupStatusIndex), cursor.getInt(errorCodeIndex), cursor.getInt(statusMessageResIndex), cursor.getInt(skippedFilesIndex));
                    }
                    // No rows gives null rather than an exception.
                    return null;
                }
                finally {
                    // Also runs after the return above, so the cursor is closed and the query
                    // released in every outcome.
                    cursor.close();
                    query.release();
                }
            }
            case 17: {
                final DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl)this.owner;
                final List list = (List)this.argument;
                final RoomDatabase room = devicesDaoImpl.database;
                room.beginTransaction();
                try {
                    // Inserts the whole device list in one transaction, so a failure on any
                    // element rolls back all of them.
                    devicesDaoImpl.insertAdapter.insert(list);
                    room.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.endTransaction();
                }
            }
            case 18: {
                final DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl)this.owner;
                final RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
                // Maps each device row to a BackupSetDto. The list is presized and stays empty
                // when no row matches.
                final Cursor cursor = DBUtil.query(devicesDaoImpl.database, query, false);
                try {
                    final int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    final int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
                    final int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    final int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
                    final int lastModifiedBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_backup");
                    final int backupPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backup_position");
                    final int backupRemainingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backup_remaining");
                    final int backupSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backup_size");
                    final int clientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_type");
                    final int newClientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_client");
                    final int liveClientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_client");
                    final ArrayList backupSets = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uniqueId;
                        if (cursor.isNull(uniqueIdIndex)) {
                            uniqueId = null;
                        }
                        else {
                            uniqueId = cursor.getString(uniqueIdIndex);
                        }
                        String clientId;
                        if (cursor.isNull(clientIdIndex)) {
                            clientId = null;
                        }
                        else {
                            clientId = cursor.getString(clientIdIndex);
                        }
                        String fileId;
                        if (cursor.isNull(fileIdIndex)) {
                            fileId = null;
                        }
                        else {
                            fileId = cursor.getString(fileIdIndex);
                        }
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        // active, new_client and live_client are integer flags: 0 is false, and
                        // any other value is true.
                        final boolean active = cursor.getInt(activeIndex) != 0;
                        String lastSeen;
                        if (cursor.isNull(lastSeenIndex)) {
                            lastSeen = null;
                        }
                        else {
                            lastSeen = cursor.getString(lastSeenIndex);
                        }
                        String lastModifiedBackup;
                        if (cursor.isNull(lastModifiedBackupIndex)) {
                            lastModifiedBackup = null;
                        }
                        else {
                            lastModifiedBackup = cursor.getString(lastModifiedBackupIndex);
                        }
                        // Position, remaining and size are read as longs without null checks.
                        final long backupPosition = cursor.getLong(backupPositionIndex);
                        final long backupRemaining = cursor.getLong(backupRemainingIndex);
                        final long backupSize = cursor.getLong(backupSizeIndex);
                        String clientType;
                        if (cursor.isNull(clientTypeIndex)) {
                            clientType = null;
                        }
                        else {
                            clientType = cursor.getString(clientTypeIndex);
                        }
                        backupSets.add(new BackupSetDto(uniqueId, clientId, fileId, name, active, lastSeen, lastModifiedBackup, backupPosition, backupRemaining, backupSize, clientType, cursor.getInt(newClientIndex) != 0, cursor.getInt(liveClientIndex) != 0));
                    }
                    return backupSets;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any kind without a case, such as 7 or 13, fails here with IllegalArgumentException
            // when call() runs, because the constructor accepts any int.
            default: {
                // Kinds 7 to 9, 13 to 15 and the count query of other kinds were library code
                // merged into this class; they stand in MergedLibraryCallables, out of the build.
                throw new IllegalArgumentException("No query of kind " + kind);
            }
        }
    }
}
