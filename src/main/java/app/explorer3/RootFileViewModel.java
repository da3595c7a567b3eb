/*
 * View model for the root file screen. Construction stores the account session, resources and
 * analytics, opens its own buffered channel read through channelFlow, and at once launches a
 * SyncJob on the IO dispatcher. restoreState runs the base routine, picks up the saved root file
 * and then starts a RootMessageJob; onPageChanged starts a ReloadJob before the base account
 * check. handleCommand answers the navigation routine by sending a content-view event on the base
 * class's eventChannel, not on this class's own channel.
 */
package app.explorer3;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.analytics4.ViewAnalyticsUseCase;
import app.branding.BrandedResourcesBase;
import app.explorer.intent.SetContentView;
import app.files.ui.OneShotValue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class RootFileViewModel extends BaseExplorerViewModel {
    public final AccountSession accountEssentials;
    public final Channel channel;
    public final BrandedResourcesBase resourceProvider;
    public final ViewAnalyticsUseCase viewAnalytics;
    public final Flow channelFlow;
    /**
     * Null until restoreState finds a root file in a non-null bundle; a null bundle leaves the
     * previous value in place.
     */
    public FileEntity rootFile;

    public RootFileViewModel(Application appContext, AccountSession accountEssentials, BrandedResourcesBase resourceProvider, ViewAnalyticsUseCase viewAnalyticsUsecase) {
        super(appContext, resourceProvider);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(viewAnalyticsUsecase, "viewAnalyticsUsecase");
        this.accountEssentials = accountEssentials;
        this.resourceProvider = resourceProvider;
        this.viewAnalytics = viewAnalyticsUsecase;
        Channel channel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.channel = channel;
        this.channelFlow = FlowKt.receiveAsFlow(channel);
        // The sync starts as soon as the view model exists, off the main thread, and is cancelled
        // with the view-model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SyncJob(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final BrandedResourcesBase getResourceProvider() {
        return this.resourceProvider;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle != null) {
            this.rootFile = bundle.getParcelable("key_root_file");
        }
        // Launched after rootFile is assigned, so the job sees the restored file if the bundle had
        // one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RootMessageJob(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onPageChanged(int oldIndex, int newIndex) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadJob(this).invoke((kotlin.coroutines.Continuation) continuation));
        super.onPageChanged(oldIndex, newIndex);
    }

    @Override
    public final Object handleCommand(NavDestinationRoutine continuation) {
        // send returns COROUTINE_SUSPENDED when the buffer is full. That marker is passed up so
        // the caller suspends; otherwise the command finishes with Unit.
        Object result = eventChannel.send(new OneShotValue(new SetContentView(2131623969)), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
