package app.navigation;

import android.app.Application;

import app.auth.usecase.AuthRepository;
import app.branding.BrandedResourcesBase;
import app.explorer3.BriefcaseViewModel;
import app.resources.ResourceProvider;

import account2.AccountSession;

/**
 * View model for authentication, exposing events built from its channel.
 */
public final class AuthenticationViewModel extends BriefcaseViewModel {

	public kotlinx.coroutines.Job job;
	public final ResourceProvider resourceProvider;
	public final Application applicationContext;
	public final kotlinx.coroutines.channels.Channel channel;
	public final kotlinx.coroutines.flow.Flow events;
	public final Object accountSessionType;

	public AuthenticationViewModel(AuthRepository authenticationUsecase, ResourceProvider resourceProvider, Application applicationContext) {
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
}
