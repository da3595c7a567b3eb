/*
 * Resumes a suspended BackupManager.createBackupRun: invokeSuspend keeps the result, sets the sign
 * bit of stateBits and calls createBackupRun again with itself.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateBackupRunContinuation extends ContinuationImpl {
   public Object result;
   /**
    * OR-ing in the sign bit leaves the lower bits unchanged.
    */
   public int stateBits;
   public final BackupManager repository;

   public CreateBackupRunContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.repository.createBackupRun(null, null, this);
   }
}
