package app.music.navigation;

import android.content.ComponentCallbacks;

import app.brand2.BrandManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import R0.W_2;

import ta.a_2;

/**
 * Resolves a BrandManager each time invoke runs, not at construction. The lookup takes parameters,
 * class and qualifier in that order, passing qualifier and parameters through unchanged.
 */
public final class ControlsViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks $callbacks;
    public final a_2 $qualifier;
    public final Function0 $parameters;

    public ControlsViewModelProvider(ComponentCallbacks componentCallbacks, a_2 qualifier, Function0 function0) {
        super(0);
        this.$callbacks = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks =
                this.$callbacks;
        return W_2.D(componentCallbacks).a(
                this.$parameters,
                Reflection.getOrCreateKotlinClass(BrandManager.class),
                this.$qualifier);
    }
}
