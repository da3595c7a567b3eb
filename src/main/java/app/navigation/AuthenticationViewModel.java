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

	public w9.J0_2 job;
	public final ResourceProvider resourceProvider;
	public final Application applicationContext;
	public final y9.j_2 channel;
	public final z9.e_2 events;
	public final Object accountSessionType;

	public AuthenticationViewModel(AuthRepository authenticationUsecase, ResourceProvider resourceProvider, Application applicationContext) {
		super(applicationContext, resourceProvider);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationUsecase, "authenticationUsecase");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
		this.resourceProvider = resourceProvider;
		this.applicationContext = applicationContext;
		this.channel = Q.H0_2.a(-2, 6, null);
		// Events is derived from channel, so channel must be assigned first.
		this.events = com.bumptech.glide.f_2.c0(this.channel);
		this.accountSessionType = com.bumptech.glide.d_2.B(AccountSession.class);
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
