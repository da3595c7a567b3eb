package app.explorer4;

import Q.H0_2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.branding.BrandedResourcesBase;
import app.explorer3.BriefcaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;

/**
 * Folder screen view model with saved state and an event channel exposed as eventFlow.
 */
public final class FolderViewModel extends BriefcaseViewModel {

    public final SavedStateHandle savedState;
    public final Channel eventChannel;

    public final Flow eventFlow;

    public FolderViewModel(Application applicationContext, SavedStateHandle savedStateHandle, BrandedResourcesBase resourceProvider) {
        super(applicationContext, resourceProvider);
        // This check runs only after super has already been given applicationContext.
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.savedState = savedStateHandle;
        // Same channel arguments as the base explorer channels.
        Channel channel = H0_2.a(-2, 6, null);
        this.eventChannel = channel;
        this.eventFlow = com.bumptech.glide.f_2.c0(channel);
    }
}
