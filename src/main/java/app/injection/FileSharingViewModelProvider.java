package app.injection;

import app.ui.sync.FileTransferViewModel;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import R0.W_2;

/**
 * Looks up a FileTransferViewModel through the scope tied to $owner, passing $qualifier and $state
 * along. Nothing is cached in this class.
 */
public final class FileSharingViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $owner;
    public final ta.a_2 $qualifier;
    public final kotlin.jvm.functions.Function0 $state;

    public FileSharingViewModelProvider(ComponentCallbacks componentCallbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$owner = componentCallbacks;
        this.$qualifier = qualifier;
        this.$state = function0;
    }

    @Override
    public final Object invoke() {
        return W_2.D(this.$owner).a(this.$state, Reflection.getOrCreateKotlinClass(FileTransferViewModel.class), this.$qualifier);
    }
}
