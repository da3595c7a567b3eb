/*
 * A suspend lambda of two arguments whose body, after rethrowing any failed input, asks the
 * captured BackupSettings to saveBackupSettings and completes immediately without suspending.
 */
package app.backup7;

import app.backup2.BackupSettings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BackupSettings backupSettings;

   public ResetStateLambda(BackupSettings backupSettings, Continuation completion) {
      super(2, completion);
      this.backupSettings = backupSettings;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the captured settings carry over.
      return new ResetStateLambda(this.backupSettings, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Non-CoroutineScope or non-Continuation arguments throw ClassCastException at the casts;
      // the new instance runs with Unit as its input.
      return ((ResetStateLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed input before any saving.
      ResultKt.throwOnFailure(result);
      BackupSettings settings = this.backupSettings;
      Unit unit;
      if (settings != null) {
         settings.saveBackupSettings();
         unit = Unit.INSTANCE;
      } else {
         // Null settings skip saving and make the lambda return null, not Unit.
         unit = null;
      }

      return unit;
   }
}
