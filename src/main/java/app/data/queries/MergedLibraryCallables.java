/*
 * Callables that each choose their work by a kind number fixed at construction. call() switches on
 * that number and casts the stored Object fields to the types that kind expects, so a callable
 * built with mismatched objects fails with ClassCastException only when it runs, not when it is
 * created. Each kind returns either a value, Unit.INSTANCE, or null. Every field is final, but
 * several kinds change storage or files on each run, so running one instance twice repeats that
 * effect.
 */
package app.data.queries;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.account.AccountDaoImpl;
import app.cleanup.CleanupDaoImpl;

import c1.u_2;

import app.measurement.G1_2;
import app.measurement.Z0_2;
import app.measurement.t_2;
import app.measurement.x0_2;

import dao.CountDao;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

/**
 * The kinds that the shrinker merged into this package's callables from other code, split off
 * them as they were decompiled. Nothing in the app builds these kinds, and they name other
 * libraries' internals under obfuscated names, so this file stays out of the build:
 * - QueryCallable 7 (Lottie's network cache load), 8 and 9 (Firebase measurement), 13 to 15
 *   (Crashlytics report tasks) and its former default, a count query of a DAO the app does not
 *   have;
 * - ImportCallable 1 (the clear statement of a DAO the app does not have), 2 (the account DAO's
 *   clear statement; account.AccountDaoImpl runs its deletes itself), 3 (GMS flags), 4 and 5
 *   (Lottie results), 6 (measurement), 8 (Crashlytics) and its former default (Glide's disk cache
 *   clean-up);
 * - UpdateCallable 1 and FatalEventCallable's other kinds (Crashlytics);
 * - ResourceLoadCallable 1 (Lottie's raw-resource load).
 */
final class MergedLibraryCallables {

    /**
     * The outer class is only a holder for the nested callables and is never instantiated.
     */
    private MergedLibraryCallables() {
    }

    /** QueryCallable's merged kinds. */
    static final class QueryKinds implements Callable {
        /**
         * Selects the branch of call(): 7, 8, 9, 13, 14 and 15 have their own cases, and every
         * other value runs the default count query.
         */
        public final int kind;
        /**
         * Read back as a different type per kind: a resource name for kind 7, a service or
         * controller for kinds 8, 9, 13, 14 and 15, and a CountDao for the default.
         */
        public final Object owner;
        public final Object argument;

        /**
         * Callers must pair kind with objects of the types that kind's case casts to; nothing here
         * checks that.
         */
        QueryKinds(final int kind, final Object owner, final Object argument) {
            this.kind = kind;
            this.owner = owner;
            this.argument = argument;
        }

    /**
     * Fixes kind 7 and stores the context in argument and the name in owner, the reverse of the
     * generic constructor's order; case 7 reads them back the same way.
     */
    QueryKinds(final Context context, final String name) {
        this.kind = 7;
        this.argument = context;
        this.owner = name;
    }

        @Override
        public final Object call() throws Exception {
            switch (kind) {
            case 7: {
                // The loader is built from the context and name; its config supplies the cache
                // directory context and the cache name used below.
                final l0.a_2 resourceLoader = new l0.a_2((Context)this.argument, (String)this.owner);
                final l1.b_2 resourceConfig = (l1.b_2)resourceLoader.n;
                final String name = resourceConfig.m;
                c1.g_2 cached = null;
                // Try the cached JSON or ZIP file before loading it anew.
                parseCached: {
                    // Holds the chosen file type in its first slot and the open stream in its
                    // second, or stays null when no cache file can be opened.
                    P.d_2 typedStream;
                    try {
                        final Context context = resourceConfig.l;
                        // The JSON cache file is tried first, and only if it is absent is the ZIP
                        // file tried; with neither present, file becomes null and the code falls
                        // through to a fresh load. Example: if only the ZIP name exists, the
                        // second lookup finds it.
                        File file = new File(context.getCacheDir(), l1.b_2.b(name, l1.a_2.JSON, false));
                        if (!file.exists()) {
                            file = new File(context.getCacheDir(), l1.b_2.b(name, l1.a_2.ZIP, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        if (file != null) {
                            final FileInputStream fileInputStream = new FileInputStream(file);
                            // The parse type follows the path's ".zip" suffix, not which of the
                            // two lookups found the file.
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
                        typedStream = null;
                    }
                    if (typedStream != null) {
                        final l1.a_2 type = (l1.a_2)typedStream.a;
                        final InputStream inputStream = (InputStream)typedStream.b;
                        final String cacheKey = (String)resourceLoader.m;
                        // ZIP content is read through a ZipInputStream; the break after a
                        // successful parse skips the plain parse at the end of the block.
                        if (type == l1.a_2.ZIP) {
                            final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            try {
                                cached = (c1.g_2)c1.i_2.d(zipInputStream, cacheKey).a;
                                break parseCached;
                            }
                            finally {
                                // Runs on both success and failure of the ZIP parse, so the zip
                                // stream is handed to o1.h.b even when parsing throws.
                                o1.h.b(zipInputStream);
                            }
                        }
                        // Plain content is parsed straight from the file stream with the loader's
                        // key.
                        cached = (c1.g_2)c1.i_2.b(inputStream, cacheKey).a;
                    }
                }
                // A cache hit is returned wrapped at once; a null parse result also counts as a
                // miss.
                if (cached != null) {
                    return new c1.u_2(cached);
                }
                o1.d_2.a();
                // An IOException from the fresh load is returned as a result object carrying the
                // exception instead of being thrown; other exceptions still propagate out of
                // call().
                try {
                    return resourceLoader.k();
                }
                catch (final IOException ex) {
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
            // Returns an instance id only when analytics storage is granted both by the service's
            // consent for this app id and by the consent decoded from appMetadata.G; if either
            // denies it, a message is logged and null is returned.
            case 9: {
                final app.measurement.P1_2 appMetadata = (app.measurement.P1_2)this.argument;
                final String appId = appMetadata.l;
                K2.L_2.h(appId);
                final app.measurement.G1_2 service = (app.measurement.G1_2)this.owner;
                final c3.i_2 consent = service.L(appId);
                final c3.h analyticsStorage = c3.h.ANALYTICS_STORAGE;
                String instanceId;
                if (consent.f(analyticsStorage) && c3.i_2.b(appMetadata.G).f(analyticsStorage)) {
                    instanceId = service.J(appMetadata).G();
                }
                else {
                    service.d().o.a("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
            // The Boolean argument picks the branch; a null argument fails with
            // NullPointerException when it is unboxed on the next lines.
            case 13: {
                // Either deletes or sends the cached crash reports.
                final Boolean send = (Boolean)this.argument;
                final boolean booleanValue = send;
                final Aa.c_2 pending = (Aa.c_2)this.owner;
                f3.h result;
                // On false, the filtered files in the listed directory are deleted, then the
                // contents of the three report directories are cleared, and the result is built
                // from null.
                if (!booleanValue) {
                    f4.e_2.b.d("Deleting cached crash reports...");
                    final i4.l_2 controller = (i4.l_2)pending.n;
                    final i4.h filter = i4.l_2.p;
                    // The return value of delete() is ignored, so a file that cannot be removed is
                    // skipped silently.
                    for (File file : (List<File>)n4.b_2.e(controller.f.b.listFiles(filter))) {
                        file.delete();
                    }
                    final i4.l_2 reportController = (i4.l_2)pending.n;
                    final n4.b_2 reportFiles = ((n4.a_2)reportController.k.b).b;
                    n4.a_2.a(n4.b_2.e(reportFiles.d.listFiles()));
                    n4.a_2.a(n4.b_2.e(reportFiles.e.listFiles()));
                    n4.a_2.a(n4.b_2.e(reportFiles.f.listFiles()));
                    reportController.o.d(null);
                    result = com.bumptech.glide.d_2.m(null);
                }
                else {
                    f4.e_2.b.b("Sending cached crash reports...", null);
                    final boolean grant = send;
                    final i4.u_2 arbiter = ((i4.l_2)pending.n).b;
                    if (!grant) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    arbiter.h.d(null);
                    final Executor executor = ((i4.l_2)pending.n).d.a;
                    // The continuation captures this callable and the controller's executor, and
                    // the result is the value chained on pending.m with that continuation.
                    final Aa.c_2 continuation = new Aa.c_2(this, executor, 27, false);
                    result = ((f3.v_2)pending.m).m(executor, continuation);
                }
                return result;
            }
            case 14: {
                i4.l_2.a((i4.l_2)this.owner, (String)this.argument);
                return null;
            }
            case 15: {
                return i4.o_2.a((i4.o_2)this.owner, (p4.g_2)this.argument);
            }
            // Reads the first column of the first row as an Integer. An empty result or an SQL
            // NULL yields null. Example: a first row holding 3 returns 3.
            default: {
                final CountDao countDao = (CountDao)this.owner;
                final A0.i0_2 query = (A0.i0_2)this.argument;
                final Cursor cursor = com.bumptech.glide.f_2.a0(countDao.database, query, false);
                try {
                    Integer value;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    // The cursor is closed and query.j() is called whether the read succeeds or
                    // throws.
                    cursor.close();
                    query.j();
                }
            }
            }
        }
    }

    /** ImportCallable's merged kinds. */
    static final class ImportKinds implements Callable {
        /**
         * Chooses the branch of call(): 1 to 6 and 8 have their own cases, and every other value
         * runs the cache clean-up default.
         */
        public final int kind;
        public final Object payload;

        /**
         * Payload must match the type the chosen kind casts to.
         */
        ImportKinds(int kind, Object payload) {
            this.kind = kind;
            this.payload = payload;
        }

    /**
     * Fixes kind 6 and stores the service as the payload.
     */
    ImportKinds(x0_2 service, t_2 source, String name) {
        this.kind = 6;
        this.payload = service;
    }

        @Override
        public final Object call() throws IOException {
            switch (this.kind) {
            // The statement is acquired, run inside a transaction, and released in the outer
            // finally, so it is returned even if beginTransaction throws. setTransactionSuccessful
            // runs only after the delete succeeds, so a failing delete is rolled back by
            // endTransaction.
            case 1: {
                CleanupDaoImpl cleanupDao = (CleanupDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = cleanupDao.clearStatement;
                RoomDatabase database = cleanupDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            // Uses the same acquire, transaction and release order as case 1, on the account DAO's
            // clear statement.
            case 2: {
                AccountDaoImpl accountDao = (AccountDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = accountDao.clearStatement;
                RoomDatabase database = accountDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            // Mode 0 is Context.MODE_PRIVATE; the call returns the preferences object for that
            // file name.
            case 3:
                return ((Context) this.payload).getSharedPreferences("google_sdk_flags", 0);
            // Parses the byte stream with a null cache key.
            case 4:
                return c1.i_2.b((ByteArrayInputStream) this.payload, null);
            case 5:
                return new u_2((c1.g_2) this.payload);
            // This kind never returns a value: after the service and logger calls it always throws
            // IllegalStateException.
            case 6: {
                x0_2 service = (x0_2) this.payload;
                service.e.b();
                Z0_2 logger = service.e.h_2;
                G1_2.I(logger);
                logger.k();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Runs the payload synchronously on the calling thread and then returns null.
            case 8:
                ((i4.k_2) this.payload).run();
                return null;
            // Locks the payload itself, so this section cannot interleave with other code that
            // synchronizes on the same object. Work happens only when its t field is non-null; v
            // is reset to 0 only after r() reports true and D() has run.
            default: {
                q1.d_2 cache = (q1.d_2) this.payload;
                synchronized (cache) {
                    q1.d_2 lockedCache = (q1.d_2) this.payload;
                    if (lockedCache.t != null) {
                        lockedCache.F();
                        if (((q1.d_2) this.payload).r()) {
                            ((q1.d_2) this.payload).D();
                            ((q1.d_2) this.payload).v = 0;
                        }
                    }
                }
                return null;
            }
            }
        }
    }

    /** UpdateCallable's merged kind 1. */
    static final class UpdateKinds implements Callable {
        public final int kind;
        public final Object owner;
        /**
         * Passed unchanged, together with key, to the write in call().
         */
        public final long timestamp;
        public final String key;

    UpdateKinds(i4.l_2 controller, long timestamp, String key) {
        this.kind = 1;
        this.owner = controller;
        this.timestamp = timestamp;
        this.key = key;
    }

        @Override
        public final Object call() {
            i4.t_2 handler;
            i4.l_2 threadData;
            // The only branch is default, so the stored kind does not change what runs.
            switch (this.kind) {
            default: {
                threadData = (i4.l_2) this.owner;
                handler = threadData.l;
                // The timestamp and key are written when the controller has no handler or when the
                // handler's e flag reads false; otherwise nothing is written.
                if (handler == null || !handler.e.get()) {
                    threadData.h.b.i(this.timestamp, this.key);
                }
                return null;
            }
            }
        }
    }

    /** FatalEventCallable's merged kinds. */
    static final class FatalEventKinds implements Callable {
        public final int kind;
        public final Object payload;
        public final long timestamp;

        /**
         * The arguments come in the order kind, timestamp, payload, unlike the field order.
         */
        FatalEventKinds(int kind, long timestamp, Object payload) {
            this.kind = kind;
            this.payload = payload;
            this.timestamp = timestamp;
        }

        @Override
        public final Object call() {
            switch (this.kind) {
            default: {
                // The bundle carries "fatal" set to 1 and the stored timestamp, and is passed to
                // the controller's j member.
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                ((i4.l_2) this.payload).j.b(bundle);
                return null;
            }
            }
        }
    }

    /** ResourceLoadCallable's merged kind 1. */
    static final class ResourceLoadKinds implements Callable {
        public final int kind;
        public final Object source;
        public final Object context;
        public final int resourceId;

    /**
     * Fixes kind 1; the weak reference is tried first in call(), and the application context is
     * the fallback.
     */
    ResourceLoadKinds(WeakReference weakReference, Context applicationContext, int resourceId) {
        this.kind = 1;
        this.source = weakReference;
        this.context = applicationContext;
        this.resourceId = resourceId;
    }

        @Override
        public final Object call() {
            switch (this.kind) {
            default: {
                // Falls back to the stored context once the weak reference has been cleared
                Context context = (Context) ((WeakReference) this.source).get();
                // Once the referenced context has been collected, the stored application context
                // is used instead.
                if (context == null) {
                    context = (Context) this.context;
                }
                int id = this.resourceId;
                // The name derived from the context and the resource id serves as the cache key
                // for the parse.
                String name = c1.i_2.e(context, id);
                u_2 result;
                try {
                    result = c1.i_2.b(context.getResources().openRawResource(id), name);
                } catch (Resources.NotFoundException e) {
                    result = new u_2(e);
                }
                return result;
            }
            }
        }
    }
}
