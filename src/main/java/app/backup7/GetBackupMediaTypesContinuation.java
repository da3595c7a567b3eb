/*
 * Holds the paused state of BackupManager.getBackupMediaTypes, including a BackupConfig kept
 * across suspension; invokeSuspend saves the result and re-enters the method with this object.
 */
package app.backup7;

import app.backup5.BackupConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBackupMediaTypesContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   /**
    * Nothing in this class writes this field; it is left to the resumed method.
    */
   public BackupConfig savedItem;
   public final BackupManager repository;

   public GetBackupMediaTypesContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.repository.getBackupMediaTypes(this);
   }
}
