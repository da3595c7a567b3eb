/*
 * Saves the progress of BackupManager.getBackupRootFileId between suspensions: a manager
 * reference, three strings and a count live in fields, and invokeSuspend restarts the method with
 * this object.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBackupRootFileIdContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public BackupManager savedRepository;
   public String savedKey;
   public String savedPath;
   public String savedName;
   public int savedCount;
   public final BackupManager repository;

   public GetBackupRootFileIdContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // All arguments are null or zero, so the count and strings exist only in the saved fields.
      return this.repository.getBackupRootFileId(null, null, 0, null, this);
   }
}
