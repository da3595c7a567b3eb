/*
 * Coroutine body that reloads this context's backup settings and, when backup is on, schedules
 * auto-backup again. It never suspends. invoke builds a fresh copy bound to the given continuation
 * and runs invokeSuspend once.
 */
package app.backup2;

import android.content.Context;

import Q4.AccountSessionManager;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class BackupSettingsRestorer extends SuspendLambda implements Function2 {
    public final Context context;
    public final boolean enabled;
    public final boolean forceUpdate;

    public BackupSettingsRestorer(Context context, boolean enabled, boolean forceUpdate, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.enabled = enabled;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        // If no settings come back, the body ends with null instead of Unit.
        BackupSettings backupSettings = AccountSessionManager.getInstance(context).getBackupSettings(context);
        if (backupSettings != null) {
            // Rescheduling needs backup enabled in the settings, plus either no stored preference
            // value or the enabled flag passed in as true.
            if (backupSettings.enabled && (BackupKt.getPreferences().getValue() == null || this.enabled)) {
                // Cancels the auto-backup work first, then schedules it again with the settings
                // and forceUpdate.
                BackupKt.cancelAutoBackupWork(context);
                BackupKt.scheduleAutoBackup(context, backupSettings, this.forceUpdate);
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupSettingsRestorer(this.context, this.enabled, this.forceUpdate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupSettingsRestorer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
