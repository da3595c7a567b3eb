package app.backup.sync;

import android.content.Context;

import app.database.DatabaseHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutineimpl.ContinuationImpl2;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.BundleUtils;

import kotlin.Unit;

import com.bumptech.glide.f_2;

/**
 * Opens backup.db in the account's backup directory, once per store.
 */
public final class OpenDatabaseTask extends ContinuationImpl2 implements Function2 {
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
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        LegacyBackupStore legacyBackupStore = this.store;
        // Opens only when no handle exists yet, so repeat calls keep the first handle.
        if (legacyBackupStore.legacyDatabase == null) {
            int accountId = legacyBackupStore.accountEssentials.accountId;
            Context context = legacyBackupStore.context;
            legacyBackupStore.legacyDatabase = DatabaseHelper.getDatabase(context, new File(BundleUtils.getBackupDirectory(context, accountId), "backup.db").getPath(), true);
        }
        return Unit.INSTANCE;
    }
}
