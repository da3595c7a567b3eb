/*
 * Opens the account's legacy backup database once and stores it in the shared store, where the
 * query and update tasks in this package read it. The file is backup.db inside the directory that
 * BundleUtils returns for the account id. Later runs find the field already set and do nothing, so
 * calling it again has no effect.
 */
package app.backup.sync;

import android.content.Context;

import app.database.DatabaseHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import util.BundleUtils;

import kotlin.Unit;

import kotlin.ResultKt;

public final class OpenDatabaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegacyBackupStore store;

    public OpenDatabaseTask(LegacyBackupStore legacyBackupStore, Continuation continuation) {
        super(2, continuation);
        this.store = legacyBackupStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenDatabaseTask(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenDatabaseTask openDatabaseTask = (OpenDatabaseTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openDatabaseTask.invokeSuspend(unit);
        // Returns Unit whether or not the database was opened on this call.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LegacyBackupStore legacyBackupStore = this.store;
        // The null check limits the open to the first run. Without it, each call would reopen the
        // file and replace the stored handle.
        if (legacyBackupStore.legacyBackupDatabase == null) {
            int accountId = legacyBackupStore.accountEssentials.getAccountId();
            Context context = legacyBackupStore.context;
            legacyBackupStore.legacyBackupDatabase = DatabaseHelper.getDatabase(context, new File(BundleUtils.getAccountDirectory(context, accountId), "backup.db").getPath(), true);
        }
        return Unit.INSTANCE;
    }
}
