/*
 * Holds the suspended state for StepRunner.runShare. Resuming stores the incoming result, marks
 * flags and calls runShare again with this same object.
 */
package app.error;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareStepContinuation extends ContinuationImpl {
   public StepRunner step;
   public Success state;
   public Object result;
   public int flags;
   public final StepRunner owner;
   public ShareStepContinuation(StepRunner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the top bit while keeping the other bits; with flags 0 it becomes -2147483648.
      flags |= (1 << 31);
      return this.owner.runShare(this);
   }
}
