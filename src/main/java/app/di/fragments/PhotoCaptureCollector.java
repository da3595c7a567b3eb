/*
 * Collects one-shot photo-capture steps for a TakePhotoManager and carries out each one. invoke
 * wraps each emitted OneShotValue in a fresh collector through create and runs it at once; nothing
 * suspends, so Unit comes back every time. A PermissionRequestEvent opens a
 * BackupPermissionFragment whose result goes back to the manager, a CaptureIntentEvent starts a
 * camera intent through the manager's photoLauncher, and a CameraPhotoEvent posts the target data
 * as a fragment result and closes the sheet. Values that are not a PhotoCaptureEvent, null
 * included, are ignored.
 */
package app.di.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.explorer.event.CameraPhotoEvent;
import app.explorer.event.CaptureIntentEvent;
import app.explorer.event.PermissionRequestEvent;
import app.explorer.event.PhotoCaptureEvent;
import app.files.ui.OneShotValue;
import app.permission.BackupPermissionFragment;
import app.permission.PermissionEntry;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.custom.TakePhotoManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhotoCaptureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The OneShotValue this instance was built for; only create sets it.
     */
    public Object result;
    public final TakePhotoManager photoManager;

    public PhotoCaptureCollector(TakePhotoManager takePhotoManager, Continuation continuation) {
        super(2, continuation);
        this.photoManager = takePhotoManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoCaptureCollector photoCaptureCollector = new PhotoCaptureCollector(this.photoManager, continuation);
        photoCaptureCollector.result = obj;
        return photoCaptureCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new collector per emission keeps each value separate; Unit is returned directly
        // because invokeSuspend never suspends.
        PhotoCaptureCollector photoCaptureCollector = (PhotoCaptureCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        photoCaptureCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the value is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The sheet's cancel sends ClearSelection on the same channel: no photo step, nothing to do.
        PhotoCaptureEvent photoCaptureEvent = ((OneShotValue) this.result).takeValue() instanceof PhotoCaptureEvent step ? step : null;
        if (photoCaptureEvent != null) {
            TakePhotoManager takePhotoManager = this.photoManager;
            if (photoCaptureEvent instanceof PermissionRequestEvent) {
                PermissionRequestEvent event = (PermissionRequestEvent) photoCaptureEvent;
                // The permission sheet gets an empty files array, not null.
                FileEntity[] files = new FileEntity[0];
                PermissionEntry permission = event.permission;
                BackupPermissionFragment backupPermissionFragment = new BackupPermissionFragment();
                backupPermissionFragment.incomingPermission = permission;
                backupPermissionFragment.files = files;
                // The same request code is used to show the sheet in the manager's parent fragment
                // manager and to route its result to takePhotoManager, so both calls must share
                // it.
                int intValue = event.request.requestCode;
                backupPermissionFragment.showInManager(takePhotoManager.getParentFragmentManager(), intValue);
                backupPermissionFragment.setResultListener(intValue, takePhotoManager);
            } else if (photoCaptureEvent instanceof CaptureIntentEvent) {
                // requireContext throws IllegalStateException if the manager is not attached when
                // the event arrives.
                androidx.activity.result.ActivityResultLauncher launcher = takePhotoManager.photoLauncher;
                Context context = takePhotoManager.requireContext();
                Uri imageUri = ((CaptureIntentEvent) photoCaptureEvent).uri;
                Intent intent;
                try {
                    // The capture intent is kept only when some activity resolves it; if none
                    // does, or building it throws, intent is null when passed to launch.
                    intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        // The output extra gives the camera app the event's uri as the place to
                        // write the photo.
                        intent.putExtra("output", imageUri);
                        intent.addFlags(64);
                        intent.addFlags(1);
                    } else {
                        intent = null;
                    }
                } catch (Exception e) {
                    intent = null;
                }
                launcher.launch(intent, null);
            } else {
                // Any other PhotoCaptureEvent type throws NoWhenBranchMatchedException.
                if (!(photoCaptureEvent instanceof CameraPhotoEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The single pair becomes the result bundle, with the event's target data under
                // target_data_from_action_class.
                Pair[] pairs = new Pair[1];
                CameraPhotoEvent cameraPhotoEvent = (CameraPhotoEvent) photoCaptureEvent;
                pairs[0] = new Pair("target_data_from_action_class", cameraPhotoEvent.targetData);
                // A listener registered for key_to_listen_photo_capture_completion receives that
                // bundle.
                androidx.fragment.app.FragmentKt.setFragmentResult(takePhotoManager, "key_to_listen_photo_capture_completion", androidx.core.os.BundleKt.bundleOf(pairs));
                // After dismiss, onDismiss is called directly with the current dialog, but only
                // when getDialog returns one.
                takePhotoManager.dismiss();
                Dialog dialog = takePhotoManager.getDialog();
                if (dialog != null) {
                    takePhotoManager.onDismiss(dialog);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
