package app.explorer3;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import account2.AccountSession;

import app.branding.BrandedResourcesBase;
import app.explorer.intent.ResourceAware;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import kotlin.jvm.internal.Intrinsics;

import keyboard.CursorCloser;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

/**
 * Base for explorer screens. It holds an event channel, a flow built from that channel, and the
 * account session object.
 */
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
        // eventFlow is built from this channel, so the channel must exist before the next two
        // lines run.
        Channel channel = CursorCloser.create(-2, 6, null);
        this.eventChannel = channel;
        this.eventFlow = f_2.c0(channel);
        this.accountSession = d_2.B(AccountSession.class);
    }

    public void restoreState(Bundle bundle) {
        // bundle may be null here. It is passed on to NavDestinationRoutine without a check.
        d_2.G(ViewModelKt.getViewModelScope(this), null, 0, new NavDestinationRoutine(this, bundle, null), 3);
    }

    public void onPageChanged(int oldIndex, int newIndex) {
        // AccountCheckTask takes newIndex before oldIndex, which is the reverse of this method's
        // parameter order.
        d_2.G(ViewModelKt.getViewModelScope(this), null, 0, new AccountCheckTask(this, newIndex, oldIndex, null), 3);
    }

    /**
     * Implementations may return COROUTINE_SUSPENDED or Unit, as RootFileViewModel does.
     */
    public abstract Object handleCommand(NavDestinationRoutine continuation);
}
