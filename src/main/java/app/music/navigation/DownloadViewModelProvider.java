/*
 * Zero-argument function that resolves a PreferencesStore from the Koin scope of the captured
 * ComponentCallbacks on each invoke, passing the captured qualifier and parameter supplier. No
 * result is kept, so every call repeats the lookup.
 */
package app.music.navigation;

import android.content.ComponentCallbacks;

import app.prefs.PreferencesStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

public final class DownloadViewModelProvider extends Lambda implements Function0 {

    /**
     * The component, qualifier and parameter supplier are stored as given and used only inside
     * invoke.
     */
    public final ComponentCallbacks $callbacks;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public DownloadViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$callbacks = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks =
                this.$callbacks;
        // The request is keyed by the Kotlin class of PreferencesStore, so that type is what the
        // call yields.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(
                Reflection.getOrCreateKotlinClass(PreferencesStore.class),
                this.$qualifier, this.$parameters);
    }
}
