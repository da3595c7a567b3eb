package app.explorer2;

import R0.W_2;

import app.brand2.BrandThemer;

import android.content.ComponentCallbacks;

/**
 * Supplier run on each invoke. It looks up a BrandThemer in the scope derived from the component,
 * using the stored qualifier and parameters.
 */
public final class InjectDirectoryViewModel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final ComponentCallbacks $this_inject;
   public final kotlin.jvm.functions.Function0 $parameters;
   public final ta.a_2 $qualifier;

   public InjectDirectoryViewModel(ComponentCallbacks thisInject, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
      super(0);
      this.$this_inject = thisInject;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      va.b_2 scope = W_2.D(this.$this_inject);
      kotlin.jvm.internal.ClassReference type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandThemer.class);
      ta.a_2 qualifier = this.$qualifier;
      return scope.a(this.$parameters, type, qualifier);
   }
}
