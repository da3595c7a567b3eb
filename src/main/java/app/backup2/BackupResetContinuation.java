/*
 * Carries a suspended BackupKt.shouldStartAutoBackup call across resumption, keeping the context,
 * the latest result and the step label. invokeSuspend stores the result, sets the label's top bit
 * and calls that function again with itself.
 */
package app.backup2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupResetContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;

    public BackupResetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupKt.shouldStartAutoBackup(null, this);
    }
}
