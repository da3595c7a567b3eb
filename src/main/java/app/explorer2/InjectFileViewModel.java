package app.explorer2;

import R0.W_2;

import app.alerts.AlertDialogHelper;

import android.content.ComponentCallbacks;

/**
 * Supplier run on each invoke. It looks up an AlertDialogHelper in the scope derived from the
 * component, using the stored qualifier and parameters.
 */
public final class InjectFileViewModel extends n9.m_2 implements m9.a_2 {
   public final ComponentCallbacks $this_inject;
   public final m9.a_2 $parameters;
   public final ta.a_2 $qualifier;

   public InjectFileViewModel(ComponentCallbacks thisInject, ta.a_2 qualifier, m9.a_2 parameters) {
      super(0);
      this.$this_inject = thisInject;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      va.b_2 scope = W_2.D(this.$this_inject);
      n9.f_2 type = n9.y_2.a(AlertDialogHelper.class);
      ta.a_2 qualifier = this.$qualifier;
      return scope.a(this.$parameters, type, qualifier);
   }
}
