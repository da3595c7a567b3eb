/*
 * Resumes BackupManager.loadBackupWorkId: invokeSuspend stores the awaited result, sets the
 * resumption flag and re-enters the method, passing only this object.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBackupWorkIdContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   /**
    * Manager reference saved across suspension; this class itself neither reads nor writes it.
    */
   public BackupManager savedRepository;
   public final BackupManager repository;

   public LoadBackupWorkIdContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.repository.loadBackupWorkId(this);
   }
}
