/*
 * Continuation for BackupManager.updateBatteryOptimisation keeping a manager and a CacheMode
 * across suspension; invokeSuspend stores the result, marks resumption and calls the method again
 * with itself.
 */
package app.backup7;

import app.files.ui.CacheMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateBatteryOptimisationContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public BackupManager savedRepository;
   public CacheMode savedSession;
   public final BackupManager repository;

   public UpdateBatteryOptimisationContinuation(BackupManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      // False and null are passed, so the flag and CacheMode must come from this object.
      return this.repository.updateBatteryOptimisation(false, null, this);
   }
}
