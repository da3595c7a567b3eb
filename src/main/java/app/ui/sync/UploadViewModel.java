/*
 * View model that acts on an upload request recorded in the SavedStateHandle. handleUploadRequest
 * reads the request code. For a camera request with a stored photo URI, it launches an
 * UploadDecisionCoroutine on that URI as ClipData. For a camera request without a URI, it does
 * nothing. For a missing or different code, it launches EmitUploadEventCoroutine. Both coroutines
 * run in viewModelScope. Events travel through a channel exposed as eventFlow.
 */
package app.ui.sync;

import kotlinx.coroutines.channels.ChannelKt;

import app.explorer3.BriefcaseViewModel;

import app.files.ui.UploadIntents;

import app.brand2.BrandManager;

import app.branding.BrandedResourcesBase;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class UploadViewModel extends BriefcaseViewModel {

    public final Application applicationContext;

    public final SavedStateHandle savedStateHandle;

    public final BrandManager brandManager;

    public FileEntity targetFile;

    public final kotlinx.coroutines.channels.Channel mutableEventFlow;

    public final kotlinx.coroutines.flow.Flow eventFlow;

    public UploadViewModel(Application applicationContext, SavedStateHandle savedStateHandle, BrandManager brandManager, BrandedResourcesBase resourceProvider) {
        super(applicationContext, resourceProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.applicationContext = applicationContext;
        this.savedStateHandle = savedStateHandle;
        this.brandManager = brandManager;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a collector
        // takes the event, so nothing is buffered while no one collects.
        this.mutableEventFlow = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to only one collector, and a received event is not
        // replayed to later collectors.
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.mutableEventFlow);
    }

    public final Application getAppContext() {
        return this.applicationContext;
    }

    public final void handleUploadRequest() {
        SavedStateHandle handle = this.savedStateHandle;
        // The cast yields null when the key is absent; a stored value of another type would throw
        // ClassCastException here.
        Integer requestCode = (Integer) handle.get("key_upload_request_code");
        // Request code 11 is a camera upload whose photo URI is kept in the saved state.
        if (requestCode != null && requestCode.intValue() == 11) {
            Uri uri = (Uri) handle.get("key_photo_file_uri_camera_upload");
            // A camera request with no saved URI returns without launching any coroutine.
            if (uri != null) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UploadDecisionCoroutine(UploadIntents.toClipData(uri), this).decide((kotlin.coroutines.Continuation) continuation));
                return;
            }
            return;
        }
        // Reached when the request code is missing or is anything other than 11.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EmitUploadEventCoroutine(this).emit((kotlin.coroutines.Continuation) continuation));
    }
}
