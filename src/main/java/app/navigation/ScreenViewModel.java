/*
 * Explorer view model for a screen. On state restore it launches a coroutine that replays any
 * deep-link destination from the bundle, and it answers navigation commands by sending a
 * set-content-view request through the event channel.
 */
package app.navigation;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.branding.BrandedResourcesBase;
import app.explorer.intent.SetContentView;
import app.explorer3.BaseExplorerViewModel;
import app.explorer3.NavDestinationRoutine;
import app.files.ui.OneShotValue;
import app.explorer.utils.BrandAwareContext;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScreenViewModel extends BaseExplorerViewModel {
	public final BrandAwareContext resourceProvider;

	public ScreenViewModel(BrandAwareContext resourceProvider, Application appContext) {
		super(appContext, resourceProvider);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
		this.resourceProvider = resourceProvider;
	}

	@Override
	public final BrandedResourcesBase getResourceProvider() {
		return this.resourceProvider;
	}

	@Override
	public final void restoreState(Bundle bundle) {
		super.restoreState(bundle);
		// The launch runs in viewModelScope after the base class has restored its state, so it is
		// cancelled together with the view model.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeepLinkNavigationCoroutine(bundle, this, null));
	}

	@Override
	public final Object handleCommand(NavDestinationRoutine navDestinationRoutine) {
		BrandAwareContext resourceProvider = this.resourceProvider;
		// getClass() here serves only as a null check on the provider before use.
		resourceProvider.getClass();
		SetContentView setContentView = new SetContentView(2131623967);
		Object l = this.eventChannel.send(new OneShotValue(setContentView), navDestinationRoutine);
		// When send suspends, COROUTINE_SUSPENDED is passed up so the caller suspends too;
		// otherwise the command is done and Unit is returned.
		return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.INSTANCE;
	}
}
