package inject;

import R0.W_2;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import app.navigation.AuthenticationViewModel;

/**
 * Resolves AuthenticationViewModel only when invoke runs, never at construction. Each call passes
 * the captured parameters and qualifier unchanged to the value W_2.D returns for the component.
 */
public final class LazyInjectCallbacks extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final ta.a_2 $qualifier;

    public LazyInjectCallbacks(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, Function0 parameters) {
        super(0);
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public Object invoke() {
        va.b_2 scope = W_2.D($this_inject);
        ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class);
        ta.a_2 qualifier = $qualifier;
        return scope.a($parameters, kotlinClass, qualifier);
    }
}
