package app.data.queries;

import accounts.AccountListDao;

import android.content.Context;
import android.database.Cursor;

import app.backup4.BackupRunRepository;
import app.prefs.PrefsDependencyModule;

import auth.AccountDaoImpl;

import backup.dto.BackupSetDto;

import com.google.android.gms.internal.cast.h3_2;
import com.google.gson.reflect.TypeToken;
import com.calrizo.authentication.data.dto.AccountResponseDTO;
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures;
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO;
import com.calrizo.backup.data.dto.BackupRunDTO;
import com.calrizo.core.data.converters.MapConverter$toMap$1;
import com.calrizo.music.data.dto.MusicFileDto;

import dao.CountDao;

import devices.DevicesDaoImpl;

import files.FileEntity2;

import json.GsonHolder;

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
     * kind selects the case in call(). owner and argument must have the types that case casts them
     * to, or call() throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public QueryCallable(final int kind, final Object owner, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Case 7 reads the context from argument and the name from owner. This constructor stores them
     * that way round.
     */
    public QueryCallable(final Context context, final String name) {
        this.kind = 7;
        this.argument = context;
        this.owner = name;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                final DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl)this.owner;
                final FileEntity2 fileEntity2 = (FileEntity2)this.argument;
                final A0.c0_2 room = downloadFileDaoImpl.database;
                // c() runs before the insert and g() runs in the finally. r() is reached only if
                // the adapter call returns, so a throwing insert skips r() but g() still runs.
                // Kinds 1, 2, 4, 5, 10 and 17 have the same shape.
                room.c();
                try {
                    downloadFileDaoImpl.infoInsertAdapter.f(fileEntity2);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 1: {
                final DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl)this.owner;
                final List list = (List)this.argument;
                final A0.c0_2 room = downloadFileDaoImpl.database;
                room.c();
                try {
                    // e takes the whole list at once, under a single c() and g() pair rather than
                    // one pair per item.
                    downloadFileDaoImpl.uploadInsertAdapter.e(list);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 2: {
                final AccountListDao accountListDao = (AccountListDao)this.owner;
                final List list = (List)this.argument;
                final A0.c0_2 room = accountListDao.database;
                room.c();
                try {
                    accountListDao.insertAdapter.e(list);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 3: {
                final AccountListDao accountListDao = (AccountListDao)this.owner;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                // Unlike case 6, this read is not wrapped in c() and g(), and it passes false.
                final Cursor cursor = com.bumptech.glide.f_2.a0(accountListDao.database, query, false);
                try {
                    final int idIndex = com.bumptech.glide.d_2.q(cursor, "id");
                    final int firstNameIndex = com.bumptech.glide.d_2.q(cursor, "firstName");
                    final int lastNameIndex = com.bumptech.glide.d_2.q(cursor, "lastName");
                    final int typeIndex = com.bumptech.glide.d_2.q(cursor, "type");
                    final int subDomainIndex = com.bumptech.glide.d_2.q(cursor, "subDomain");
                    final int brandIdIndex = com.bumptech.glide.d_2.q(cursor, "brandId");
                    final int statusIndex = com.bumptech.glide.d_2.q(cursor, "status");
                    final int usernameIndex = com.bumptech.glide.d_2.q(cursor, "username");
                    final int briefcaseRootIdIndex = com.bumptech.glide.d_2.q(cursor, "briefcaseRootId");
                    final int lastAuthenticatedTimeIndex = com.bumptech.glide.d_2.q(cursor, "lastAuthenticatedTime");
                    final int brandStringsIndex = com.bumptech.glide.d_2.q(cursor, "brandStrings");
                    final int hasBillingDetailsIndex = com.bumptech.glide.d_2.q(cursor, "hasBillingDetails");
                    // The capacity is sized from the row count, so the list holds every row
                    // without growing.
                    final ArrayList accounts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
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
                        Object brandStringsMap;
                        if (brandStrings == null) {
                            brandStringsMap = null;
                        }
                        else {
                            final G4.o_2 gson = (G4.o_2)((kotlin.Lazy)GsonHolder.gson).getValue();
                            final MapConverter$toMap$1 mapToken = new MapConverter$toMap$1();
                            // NULL brandStrings gives a null map, not an empty one. A non-null
                            // value is converted through the shared converter's map type. A
                            // conversion failure propagates after the finally has closed the
                            // cursor.
                            brandStringsMap = gson.d(brandStrings, TypeToken.get(mapToken.getType()));
                        }
                        // Any non-zero hasBillingDetails counts as true.
                        accounts.add(new AccountResponseDTO(id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, (Map)brandStringsMap, cursor.getInt(hasBillingDetailsIndex) != 0));
                    }
                    return accounts;
                }
                finally {
                    // The cursor is closed and j() called on every exit, including when a row
                    // fails to convert.
                    cursor.close();
                    query.j();
                }
            }
            case 4: {
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final AccountResponseDTO accountResponseDTO = (AccountResponseDTO)this.argument;
                final A0.c0_2 room = accountDaoImpl.database;
                room.c();
                try {
                    accountDaoImpl.accountInsertAdapter.f(accountResponseDTO);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 5: {
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final WhiteLabelFeatureDTO whiteLabelFeatureDTO = (WhiteLabelFeatureDTO)this.argument;
                final A0.c0_2 room = accountDaoImpl.database;
                room.c();
                try {
                    accountDaoImpl.whiteLabelInsertAdapter.f(whiteLabelFeatureDTO);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 6: {
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final AccountDaoImpl accountDaoImpl = (AccountDaoImpl)this.owner;
                final A0.c0_2 room = accountDaoImpl.database;
                room.c();
                try {
                    final Cursor cursor = com.bumptech.glide.f_2.a0(room, query, true);
                    try {
                        final int idIndex = com.bumptech.glide.d_2.q(cursor, "id");
                        final int firstNameIndex = com.bumptech.glide.d_2.q(cursor, "firstName");
                        final int lastNameIndex = com.bumptech.glide.d_2.q(cursor, "lastName");
                        final int typeIndex = com.bumptech.glide.d_2.q(cursor, "type");
                        final int subDomainIndex = com.bumptech.glide.d_2.q(cursor, "subDomain");
                        final int brandIdIndex = com.bumptech.glide.d_2.q(cursor, "brandId");
                        final int statusIndex = com.bumptech.glide.d_2.q(cursor, "status");
                        final int usernameIndex = com.bumptech.glide.d_2.q(cursor, "username");
                        final int briefcaseRootIdIndex = com.bumptech.glide.d_2.q(cursor, "briefcaseRootId");
                        final int lastAuthenticatedTimeIndex = com.bumptech.glide.d_2.q(cursor, "lastAuthenticatedTime");
                        final int brandStringsIndex = com.bumptech.glide.d_2.q(cursor, "brandStrings");
                        final int hasBillingDetailsIndex = com.bumptech.glide.d_2.q(cursor, "hasBillingDetails");
                        // Collect the account ids first so the white label features can be loaded in one go.
                        final s.e_2 featuresById = new s.e_2();
                        while (cursor.moveToNext()) {
                            featuresById.f(cursor.getLong(idIndex), null);
                        }
                        // The id pass left the cursor past the last row. Rewinding keeps the row
                        // reading below independent of where that pass stopped.
                        cursor.moveToPosition(-1);
                        // Features are fetched for every collected id before any account is built.
                        // Each row then reads its features from featuresById instead of querying
                        // once per row.
                        accountDaoImpl.fetchWhiteLabelFeatures(featuresById);
                        Object result;
                        // Only the first row becomes the result. Later rows supply ids to
                        // featuresById but are otherwise ignored. An empty result gives null.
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
                            final AccountResponseDTO account = new AccountResponseDTO(id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, (Map)((brandStrings == null) ? null : ((G4.o_2)((kotlin.Lazy)GsonHolder.gson).getValue()).d(brandStrings, TypeToken.get(new MapConverter$toMap$1().getType()))), cursor.getInt(hasBillingDetailsIndex) != 0);
                            // The key is the id read as a long, the same way the first pass stored
                            // it. An id with no features yields null features rather than failing.
                            final WhiteLabelFeatureDTO features = (WhiteLabelFeatureDTO)featuresById.d(cursor.getLong(idIndex), null);
                            result = new AccountWithWhitelabelFeatures(account, features);
                        }
                        else {
                            result = null;
                        }
                        // r() is reached only after the result is built. If any read or parse
                        // throws, the finally blocks still close the cursor, call j() and call
                        // g().
                        room.r();
                        return result;
                    }
                    finally {
                        cursor.close();
                        query.j();
                    }
                }
                finally {
                    room.g();
                }
            }
            case 7: {
                final l0.a_2 resourceLoader = new l0.a_2((Context)this.argument, (String)this.owner);
                final l1.b_2 resourceConfig = (l1.b_2)resourceLoader.n;
                final String name = resourceConfig.m;
                c1.g_2 cached = null;
                // Try the cached JSON or ZIP file before loading it anew.
                parseCached: {
                    P.d_2 typedStream;
                    try {
                        final Context context = resourceConfig.l;
                        // The JSON name is tried before the ZIP name, so the JSON file is used
                        // when both cache files exist.
                        File file = new File(context.getCacheDir(), l1.b_2.b(name, l1.a_2.JSON, false));
                        if (!file.exists()) {
                            file = new File(context.getCacheDir(), l1.b_2.b(name, l1.a_2.ZIP, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        if (file != null) {
                            final FileInputStream fileInputStream = new FileInputStream(file);
                            // The format is chosen by the ".zip" suffix of the found path, not by
                            // the file's contents.
                            final boolean endsWith = file.getAbsolutePath().endsWith(".zip");
                            final l1.a_2 zipType = l1.a_2.ZIP;
                            final l1.a_2 jsonType = l1.a_2.JSON;
                            l1.a_2 fileType;
                            if (endsWith) {
                                fileType = zipType;
                            }
                            else {
                                fileType = jsonType;
                            }
                            file.getAbsolutePath();
                            o1.d_2.a();
                            typedStream = new P.d_2(fileType, fileInputStream);
                        }
                        else {
                            typedStream = null;
                        }
                    }
                    catch (final FileNotFoundException ex) {
                        // A file that disappears between exists() and opening counts as no cache.
                        // Loading then falls through to k().
                        typedStream = null;
                    }
                    if (typedStream != null) {
                        final l1.a_2 type = (l1.a_2)typedStream.a;
                        final InputStream inputStream = (InputStream)typedStream.b;
                        final String cacheKey = (String)resourceLoader.m;
                        if (type == l1.a_2.ZIP) {
                            final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            try {
                                // The break skips the JSON parse below. The finally still closes
                                // the ZIP stream whether parsing succeeds or throws.
                                cached = (c1.g_2)c1.i_2.d(zipInputStream, cacheKey).a;
                                break parseCached;
                            }
                            finally {
                                o1.h.b(zipInputStream);
                            }
                        }
                        cached = (c1.g_2)c1.i_2.b(inputStream, cacheKey).a;
                    }
                }
                // A missing cache file and a parse that yields null both fall through to a fresh
                // load.
                if (cached != null) {
                    return new c1.u_2(cached);
                }
                o1.d_2.a();
                try {
                    return resourceLoader.k();
                }
                catch (final IOException ex) {
                    // An IOException from the fresh load is returned wrapped instead of thrown, so
                    // callers see the failure through the result.
                    return new c1.u_2(ex);
                }
            }
            case 8: {
                final app.measurement.G1_2 service = ((c3.x0_2)this.owner).e;
                service.b();
                final c3.l_2 store = service.c;
                app.measurement.G1_2.I(store);
                return store.M((String)this.argument);
            }
            case 9: {
                final app.measurement.P1_2 appMetadata = (app.measurement.P1_2)this.argument;
                final String appId = appMetadata.l;
                K2.L_2.h(appId);
                final app.measurement.G1_2 service = (app.measurement.G1_2)this.owner;
                final c3.i_2 consent = service.L(appId);
                final c3.h analyticsStorage = c3.h.ANALYTICS_STORAGE;
                String instanceId;
                // Two consents must allow ANALYTICS_STORAGE: the one stored for appId and the one
                // carried in appMetadata.G. If either refuses, a message is logged and null is
                // returned.
                if (consent.f(analyticsStorage) && c3.i_2.b(appMetadata.G).f(analyticsStorage)) {
                    instanceId = service.J(appMetadata).G();
                }
                else {
                    service.d().o.a("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
            case 10: {
                final PrefsDependencyModule prefsDependencyModule = (PrefsDependencyModule)this.owner;
                final List list = (List)this.argument;
                final A0.c0_2 room = prefsDependencyModule.context;
                room.c();
                try {
                    prefsDependencyModule.entryStore.e(list);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 11: {
                final PrefsDependencyModule prefsDependencyModule = (PrefsDependencyModule)this.owner;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final Cursor cursor = com.bumptech.glide.f_2.a0(prefsDependencyModule.context, query, false);
                try {
                    final int fileIdIndex = com.bumptech.glide.d_2.q(cursor, "file_id");
                    final int titleIndex = com.bumptech.glide.d_2.q(cursor, "title");
                    final int artistIndex = com.bumptech.glide.d_2.q(cursor, "artist");
                    final int albumArtistIndex = com.bumptech.glide.d_2.q(cursor, "album_artist");
                    final int albumTitleIndex = com.bumptech.glide.d_2.q(cursor, "album_title");
                    final int yearIndex = com.bumptech.glide.d_2.q(cursor, "year");
                    final int genreIndex = com.bumptech.glide.d_2.q(cursor, "genre");
                    final int accountIdIndex = com.bumptech.glide.d_2.q(cursor, "account_id");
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
                        // account_id is read as a plain int and is not null-checked, unlike the
                        // text columns.
                        musicFiles.add(new MusicFileDto(fileId, title, artist, albumArtist, albumTitle, year, genre, cursor.getInt(accountIdIndex)));
                    }
                    return musicFiles;
                }
                finally {
                    cursor.close();
                    query.j();
                }
            }
            case 12: {
                final StringBuilder builder = h3_2.n("DELETE FROM tbl_music_playlist WHERE file_id IN (");
                final ArrayList fileIds = (ArrayList)this.argument;
                Q.H0_2.d(fileIds.size(), builder);
                builder.append(")");
                // The statement is compiled from the finished text before any binding. This fixes
                // the IN list length to fileIds.size() at this point.
                final E0.n_2 statement = ((PrefsDependencyModule)this.owner).context.d(builder.toString());
                final Iterator iterator = fileIds.iterator();
                // Bind positions start at 1 and advance once per list element, so each id fills
                // the placeholder at its list position. A null id is bound through n(), others
                // through i().
                int index = 1;
                while (iterator.hasNext()) {
                    final String fileId = (String)iterator.next();
                    if (fileId == null) {
                        statement.n(index);
                    }
                    else {
                        statement.i(index, fileId);
                    }
                    ++index;
                }
                final A0.c0_2 room = ((PrefsDependencyModule)this.owner).context;
                // Only the execution sits between c() and g(). Building and binding the statement
                // happen before c().
                room.c();
                try {
                    statement.l();
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 13: {
                // Either deletes or sends the cached crash reports.
                final Boolean send = (Boolean)this.argument;
                // Unboxing means a null argument throws NullPointerException here, before either
                // branch runs.
                final boolean booleanValue = send;
                final Aa.c_2 pending = (Aa.c_2)this.owner;
                f3.h result;
                if (!booleanValue) {
                    f4.e_2.b.d("Deleting cached crash reports...");
                    final i4.l_2 controller = (i4.l_2)pending.n;
                    final i4.h filter = i4.l_2.p;
                    // Only files in controller.f.b that pass filter p are deleted. A failed
                    // delete() is ignored and the loop continues.
                    for (File file : (List<File>)n4.b_2.e(controller.f.b.listFiles(filter))) {
                        file.delete();
                    }
                    final i4.l_2 reportController = (i4.l_2)pending.n;
                    final n4.b_2 reportFiles = ((n4.a_2)reportController.k.b).b;
                    // Every file in the three directories d, e and f is removed, with no filter
                    // applied.
                    n4.a_2.a(n4.b_2.e(reportFiles.d.listFiles()));
                    n4.a_2.a(n4.b_2.e(reportFiles.e.listFiles()));
                    n4.a_2.a(n4.b_2.e(reportFiles.f.listFiles()));
                    reportController.o.d(null);
                    // The delete branch returns a result already holding null. The send branch
                    // instead continues on executor.
                    result = com.bumptech.glide.d_2.m(null);
                }
                else {
                    f4.e_2.b.b("Sending cached crash reports...", null);
                    final boolean grant = send;
                    final i4.u_2 arbiter = ((i4.l_2)pending.n).b;
                    if (!grant) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // h is given null before the continuation is queued on executor.
                    arbiter.h.d(null);
                    final Executor executor = ((i4.l_2)pending.n).d.a;
                    final Aa.c_2 continuation = new Aa.c_2(this, executor, 27, false);
                    result = ((f3.v_2)pending.m).m(executor, continuation);
                }
                return result;
            }
            case 14: {
                i4.l_2.a((i4.l_2)this.owner, (String)this.argument);
                // Always returns null once a() returns. An exception from a() propagates out of
                // call().
                return null;
            }
            case 15: {
                return i4.o_2.a((i4.o_2)this.owner, (p4.g_2)this.argument);
            }
            case 16: {
                final A0.c0_2 room = ((BackupRunRepository)this.owner).database;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final Cursor cursor = com.bumptech.glide.f_2.a0(room, query, false);
                try {
                    final int idIndex = com.bumptech.glide.d_2.q(cursor, "id");
                    final int uniqueWorkIdIndex = com.bumptech.glide.d_2.q(cursor, "unique_work_id");
                    final int completedTimeIndex = com.bumptech.glide.d_2.q(cursor, "completed_time");
                    final int backupTypeIndex = com.bumptech.glide.d_2.q(cursor, "backup_type");
                    final int backupStatusIndex = com.bumptech.glide.d_2.q(cursor, "backup_status");
                    final int errorCodeIndex = com.bumptech.glide.d_2.q(cursor, "error_code");
                    final int statusMessageResIndex = com.bumptech.glide.d_2.q(cursor, "status_message_res");
                    final int skippedFilesIndex = com.bumptech.glide.d_2.q(cursor, "skipped_files");
                    // Only the first row is read. An empty result returns null.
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
                            // A stored value that is not UUID text makes fromString throw
                            // IllegalArgumentException. The finally still closes the cursor and
                            // calls j().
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
                    return null;
                }
                finally {
                    cursor.close();
                    query.j();
                }
            }
            case 17: {
                final DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl)this.owner;
                final List list = (List)this.argument;
                final A0.c0_2 room = devicesDaoImpl.database;
                room.c();
                try {
                    devicesDaoImpl.insertAdapter.e(list);
                    room.r();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    room.g();
                }
            }
            case 18: {
                final DevicesDaoImpl devicesDaoImpl = (DevicesDaoImpl)this.owner;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final Cursor cursor = com.bumptech.glide.f_2.a0(devicesDaoImpl.database, query, false);
                try {
                    final int uniqueIdIndex = com.bumptech.glide.d_2.q(cursor, "unique_id");
                    final int clientIdIndex = com.bumptech.glide.d_2.q(cursor, "client_id");
                    final int fileIdIndex = com.bumptech.glide.d_2.q(cursor, "file_id");
                    final int nameIndex = com.bumptech.glide.d_2.q(cursor, "name");
                    final int activeIndex = com.bumptech.glide.d_2.q(cursor, "active");
                    final int lastSeenIndex = com.bumptech.glide.d_2.q(cursor, "last_seen");
                    final int lastModifiedBackupIndex = com.bumptech.glide.d_2.q(cursor, "last_modified_backup");
                    final int backupPositionIndex = com.bumptech.glide.d_2.q(cursor, "backup_position");
                    final int backupRemainingIndex = com.bumptech.glide.d_2.q(cursor, "backup_remaining");
                    final int backupSizeIndex = com.bumptech.glide.d_2.q(cursor, "backup_size");
                    final int clientTypeIndex = com.bumptech.glide.d_2.q(cursor, "client_type");
                    final int newClientIndex = com.bumptech.glide.d_2.q(cursor, "new_client");
                    final int liveClientIndex = com.bumptech.glide.d_2.q(cursor, "live_client");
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
                        // active, new_client and live_client are stored as integers. Any non-zero
                        // value means true.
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
                    query.j();
                }
            }
            default: {
                // Every kind without its own case lands here, including any unexpected value. Such
                // a kind is run as a count query and fails with ClassCastException if owner is not
                // a CountDao.
                final CountDao countDao = (CountDao)this.owner;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final Cursor cursor = com.bumptech.glide.f_2.a0(countDao.database, query, false);
                try {
                    Integer value;
                    // Yields null both when there are no rows and when the first column is NULL,
                    // so callers cannot tell the two apart.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    cursor.close();
                    query.j();
                }
            }
        }
    }
}
