/*
 * Zero-argument function that asks the Koin scope of the captured ComponentCallbacks for a
 * MusicButtonStyler on every invoke, forwarding the captured qualifier and parameter supplier. It
 * keeps nothing between calls.
 */
package app.music.navigation;

import android.content.ComponentCallbacks;

import app.music.ui2.MusicButtonStyler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

public final class PlaybackViewModelProvider extends Lambda implements Function0 {

    /**
     * The component, qualifier and parameter supplier are kept as passed and read only in invoke.
     */
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PlaybackViewModelProvider(
            ComponentCallbacks componentCallbacks,
            Qualifier qualifier,
            Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The class key is MusicButtonStyler, so the qualifier can only choose among definitions
        // of that type.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(
                Reflection.getOrCreateKotlinClass(MusicButtonStyler.class), this.qualifier, this.parameters);
    }
}
