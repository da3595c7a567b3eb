/*
 * Base view model for explorer screens: it checks its constructor arguments, keeps the
 * application, and opens a buffered event channel that screens read through eventFlow. Restoring
 * state and changing page each launch a coroutine in the view-model scope. Both calls therefore
 * return at once; the navigation routine or account check runs later and is cancelled when the
 * view model is cleared. Subclasses provide handleCommand, which receives the navigation routine's
 * continuation, and may extend restoreState and onPageChanged.
 */
package app.explorer3;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.branding.BrandedResourcesBase;
import app.explorer.intent.ResourceAware;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseExplorerViewModel extends BriefcaseViewModel implements ResourceAware {
    public final Application appContext;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final Object accountSession;

    public BaseExplorerViewModel(Application appContext, BrandedResourcesBase resourceProvider) {
        super(appContext, resourceProvider);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.appContext = appContext;
        // Capacity -2 asks kotlinx for the default buffered size. With SUSPEND, a sender waits
        // once the buffer is full rather than dropping events.
        Channel channel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        // receiveAsFlow hands each event to only one collector, so two observers split the events
        // between them.
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        this.accountSession = org.koin.java.KoinJavaComponent.inject(AccountSession.class);
    }

    public void restoreState(Bundle bundle) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NavDestinationRoutineKt.navDestinationRoutine(this, bundle, (kotlin.coroutines.Continuation) continuation));
    }

    public void onPageChanged(int oldIndex, int newIndex) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AccountCheckTaskKt.accountCheckTask(this, newIndex, oldIndex, (kotlin.coroutines.Continuation) continuation));
    }

    public abstract Object handleCommand(NavDestinationRoutine continuation);

    /** The signed-in account's session, as the account check reads it. */
    public final kotlin.Lazy<account2.AccountSession> accountClass = org.koin.java.KoinJavaComponent.inject(account2.AccountSession.class);
}
