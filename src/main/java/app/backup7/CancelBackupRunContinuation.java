/*
 * Keeps the suspended progress of BackupManager.cancelBackupRun; invokeSuspend stores the awaited
 * result in the result field and restarts that method with this object as its continuation.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelBackupRunContinuation extends ContinuationImpl {
   public Object savedValue;
   public Object savedItem;
   public Object result;
   public int stateBits;
   public final BackupManager repository;

   public CancelBackupRunContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // The null argument means the resumed call relies on state saved here.
      return this.repository.cancelBackupRun(null, this);
   }
}
