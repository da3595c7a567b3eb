/*
 * Carries a suspended BackupKt.optimiseBatteryIfNeeded call across resumption, holding the
 * context, a forceRefresh flag, the latest result and the step label. invokeSuspend stores the
 * result, sets the label's top bit and calls that function again with false and itself.
 */
package app.backup2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnableBackupContinuation extends ContinuationImpl {
    public Context context;
    public boolean forceRefresh;
    public Object result;
    public int label;

    public EnableBackupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupKt.optimiseBatteryIfNeeded(null, false, this);
    }
}
