package app.explorer4;

import kotlinx.coroutines.channels.ChannelKt;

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
        Channel channel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
    }

    /** Asks for the camera permission before a photo is taken (a suspending call). */
    public final Object requestCameraPermission(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new CameraPermissionRequester(this).request(continuation);
    }

    /** Makes the file the camera writes the photo to and starts the camera on it (a suspending call). */
    public final Object createPhotoUri(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new PhotoUriCreator(this).create(continuation);
    }
}
