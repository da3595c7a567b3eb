/*
 * A Function0 that resolves an AlertDialogHelper from the Koin scope of the held component on each
 * invoke, using the stored qualifier and parameters supplier.
 */
package app.explorer2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.alerts.AlertDialogHelper;

import android.content.ComponentCallbacks;

public final class InjectFileViewModel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentCallbacks $this_inject;
   public final kotlin.jvm.functions.Function0 $parameters;
   public final org.koin.core.qualifier.Qualifier $qualifier;

   public InjectFileViewModel(ComponentCallbacks thisInject, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
      super(0);
      this.$this_inject = thisInject;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.$this_inject);
      kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertDialogHelper.class);
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      // Koin's get throws when no matching definition exists; a null qualifier selects the
      // unqualified definition.
      return scope.get(type, qualifier, this.$parameters);
   }
}
