package app.navigation;

import android.app.Application;

import app.auth.usecase.AuthRepository;
import app.branding.BrandedResourcesBase;
import app.explorer3.BriefcaseViewModel;
import app.explorer.utils.BrandAwareContext;

import account2.AccountSession;

/**
 * View model for authentication, exposing events built from its channel.
 */
public final class AuthenticationViewModel extends BriefcaseViewModel {

	public kotlinx.coroutines.Job job;
	public final BrandAwareContext resourceProvider;
	public final Application applicationContext;
	public final kotlinx.coroutines.channels.Channel channel;
	public final kotlinx.coroutines.flow.Flow events;
	public final Object accountSessionType;
	/**
	 * The running logout (see logout), which the logout dialog cancels when it is cancelled.
	 */
	public kotlinx.coroutines.Job stateJob;
	/**
	 * The logout's course (logout.LogoutState values in one-shot values), for the logout dialog.
	 */
	public final kotlinx.coroutines.channels.Channel logoutChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
	public final kotlinx.coroutines.flow.Flow logoutState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.logoutChannel);
	/**
	 * Navigation commands for the logout dialog (NavigationCommand values in one-shot values).
	 */
	public final kotlinx.coroutines.channels.Channel navigationChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
	public final kotlinx.coroutines.flow.Flow navigationEvents = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.navigationChannel);

	public AuthenticationViewModel(AuthRepository authenticationUsecase, BrandAwareContext resourceProvider, Application applicationContext) {
		super(applicationContext, resourceProvider);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
		this.resourceProvider = resourceProvider;
		this.applicationContext = applicationContext;
		this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
		// Events is derived from channel, so channel must be assigned first.
		this.events = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.channel);
		this.accountSessionType = org.koin.java.KoinJavaComponent.inject(AccountSession.class);
	}

	@Override
	public final Application getApplication() {
		return this.applicationContext;
	}

	@Override
	public final BrandedResourcesBase getResourceProvider() {
		return this.resourceProvider;
	}

	/**
	 * Signs the account out: LogoutJob runs in the view model's scope and is kept as stateJob, so
	 * that a cancel of the logout dialog stops it.
	 */
	public final void logout() {
		this.stateJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutJob(this));
	}

	/**
	 * After a cancelled logout (its job already cancelled): forgets that job, so the next logout
	 * starts afresh.
	 */
	public final void reset() {
		this.stateJob = null;
	}
}
