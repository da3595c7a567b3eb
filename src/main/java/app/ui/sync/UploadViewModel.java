package app.ui.sync;

import Q.H0_2;

import app.explorer3.BriefcaseViewModel;

import app.files.ui.UploadIntents;

import app.brand2.BrandManager;

import app.branding.BrandedResourcesBase;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import com.calrizo.briefcase.domain.entity.FileEntity;

/**
 * ViewModel that turns a pending upload request from saved state into an upload coroutine.
 */
public final class UploadViewModel extends BriefcaseViewModel {

    public final Application applicationContext;

    public final u0_2 savedStateHandle;

    public final BrandManager brandManager;

    /**
     * The constructor does not set this, so it starts as null.
     */
    public FileEntity targetFile;

    public final y9.j_2 mutableEventFlow;

    public final z9.e_2 eventFlow;

    public UploadViewModel(Application applicationContext, u0_2 savedStateHandle, BrandManager brandManager, BrandedResourcesBase resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        super(applicationContext, resourceProvider);
        this.applicationContext = applicationContext;
        this.savedStateHandle = savedStateHandle;
        this.brandManager = brandManager;
        this.mutableEventFlow = H0_2.a(0, 7, null);
        // eventFlow is derived from mutableEventFlow, so it must be built after it.
        this.eventFlow = com.bumptech.glide.f_2.c0(this.mutableEventFlow);
    }

    @Override
    public final Application getAppContext() {
        return this.applicationContext;
    }

    /**
     * Reads the request code from saved state. Camera requests need a stored photo URI. Any other
     * code, including a missing one, emits an upload event.
     */
    public final void handleUploadRequest() {
        u0_2 handle = this.savedStateHandle;
        Integer requestCode = (Integer) handle.b("key_upload_request_code");
        // Request code 11 is a camera upload whose photo URI is kept in the saved state.
        if (requestCode != null && requestCode.intValue() == 11) {
            Uri uri = (Uri) handle.b("key_photo_file_uri_camera_upload");
            // If no URI was saved, a camera request launches nothing.
            if (uri != null) {
                // The photo URI is passed on wrapped as clip data.
                com.bumptech.glide.d_2.G(w0_2.g(this), null, 0, new UploadDecisionCoroutine(UploadIntents.toClipData(uri), this, null), 3);
                return;
            }
            return;
        }
        com.bumptech.glide.d_2.G(w0_2.g(this), null, 0, new EmitUploadEventCoroutine(this, null), 3);
    }
}
