/*
 * Continuation for BackupManager.getBackupRootFile; invokeSuspend records the result, marks
 * resumption and calls the method again with a null key argument and itself.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBackupRootFileContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   /**
    * A string saved across the suspension; this class never assigns it.
    */
   public String savedKey;
   public final BackupManager repository;

   public GetBackupRootFileContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.repository.getBackupRootFile(null, this);
   }
}
