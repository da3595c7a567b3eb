/*
 * Saves the suspended progress of BackupManager.runBackupJob, including a BackupSettings, two
 * untyped values and a flag; invokeSuspend stores the result and re-enters the job method with
 * this object.
 */
package app.backup7;

import app.backup2.BackupSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunBackupJobContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public BackupSettings savedState;
   public Object savedCallback;
   public Object savedValue;
   public boolean savedFlag;
   public final BackupManager repository;

   public RunBackupJobContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // Null and false are passed, so the settings and flag must come from this object.
      return this.repository.runBackupJob(null, false, this);
   }
}
