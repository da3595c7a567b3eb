/*
 * Holds the suspended state for StepRunner.runDownload. Resuming stores the incoming result, marks
 * flags and re-enters runDownload with this same object.
 */
package app.error;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStepContinuation extends ContinuationImpl {
   public StepRunner step;
   public Object result;
   public int flags;
   public final StepRunner owner;
   public DownloadStepContinuation(StepRunner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the top bit while leaving the other bits as they are; with flags 0 it becomes
      // -2147483648.
      flags |= (1 << 31);
      return this.owner.runDownload(this);
   }
}
