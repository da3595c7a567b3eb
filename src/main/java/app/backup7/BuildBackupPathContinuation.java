/*
 * Captures a suspended call of BackupManager.buildBackupPath so it can continue later: the saved
 * fields hold values kept across the suspension, and invokeSuspend hands control back to that
 * method with this object.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class BuildBackupPathContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public Serializable savedId;
   public Object savedState;
   public Object savedValue;
   public String savedScope;
   public String savedProgressCallback;
   public String savedTimestamp;
   public String savedErrorHandler;
   public long savedCallback;
   public final BackupManager repository;

   public BuildBackupPathContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // Only zeros and nulls are passed, so whatever the resumed call needs must come from this
      // object's fields.
      return this.repository.buildBackupPath(0L, null, null, null, null, null, null, this);
   }
}
