/*
 * Continuation of BackupManager.startBackupRun that holds an ObjectRef, a manager, a value and a
 * flag across suspension, then records the result and re-enters the method with itself.
 */
package app.backup7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StartBackupRunContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   /**
    * Kotlin runtime box that wraps a mutable local so code capturing it sees its updates.
    */
   public ObjectRef savedScope;
   public BackupManager savedRepository;
   public Object savedValue;
   public boolean savedFlag;
   public final BackupManager repository;

   public StartBackupRunContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.repository.startBackupRun(false, this);
   }
}
