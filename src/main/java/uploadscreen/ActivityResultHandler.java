/*
 * Routes the result of two kinds of activity launch back into an upload screen, with the stored
 * mode picking the branch. For a permission result it reacts only to the read-media-images entry:
 * a grant asks the view model to handle the upload request, and a denial shows a message box whose
 * callback opens the app settings. For a picker result with RESULT_OK it takes persistable read
 * access on each returned URI and hands the URIs as one ClipData to an UploadDecisionCoroutine
 * launched in the view model's scope. Any other picker result pops the navigation back stack.
 */
package uploadscreen;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.UploadIntents;

import java.util.Map;
import java.util.Set;

import app.permission.OpenAppSettingsAction;
import app.permission.PermissionEntry;
import app.permission.ReadMediaImagesPermission;

import app.ui.sync.UploadDecisionCoroutine;
import app.ui.sync.UploadViewModel;

/**
 * One class serves both launchers, so the same instance type must be built with the matching mode,
 * since the cast of the result object depends on it.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Any value other than 0 is taken as a picker result, so a wrong mode makes the cast to Map or
     * ActivityResult fail at runtime.
     */
    public final int mode;
    public final UploadManager manager;

    public ActivityResultHandler(UploadManager uploadManager, int mode) {
        this.mode = mode;
        this.manager = uploadManager;
    }

    // mode 0 handles a permission request result, any other mode a document picker result
    @Override
    public final void onActivityResult(Object result) {
        UploadManager uploadManager = this.manager;
        switch (this.mode) {
            case 0:
                Map grants = (Map) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadManager, "this$0");
                // Every entry of the grant map is visited, but entries whose key is not the
                // read-media-images permission name are ignored, so an empty map does nothing.
                for (Map.Entry entry : (Set<Map.Entry>) grants.entrySet()) {
                    String permission = (String) entry.getKey();
                    PermissionEntry permissionEntry = ReadMediaImagesPermission.Instance;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(permission, permissionEntry.permissionName)) {
                        // The value is unboxed directly, so a null grant value for the matching
                        // key would throw.
                        if (((Boolean) entry.getValue()).booleanValue()) {
                            uploadManager.getViewModel().handleUploadRequest();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("titleRes", 2132083327);
                            // The title and button resource ids are fixed, and only the message
                            // text comes from the permission entry.
                            bundle.putInt("msgRes", permissionEntry.messageResId);
                            bundle.putInt("confirmBtnRes", 2132083319);
                            bundle.putInt("cancelBtnRes", 2132082794);
                            MessageBox messageBox = new MessageBox();
                            messageBox.setArguments(bundle);
                            // The callback keeps a reference to the manager so the settings action
                            // can act on that screen when the box is confirmed.
                            messageBox.callback = new OpenAppSettingsAction(uploadManager);
                            messageBox.show(uploadManager.getParentFragmentManager(), "Message Box");
                        }
                    }
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadManager, "this$0");
                // -1 is RESULT_OK
                if (-1 == activityResult.getResultCode()) {
                    Object lazyContext = UploadIntents.contextService;
                    Intent intent = activityResult.getData();
                    // Only the lowest flag bit is kept for the persistable grant; for example,
                    // flags 3 give 1 and flags 2 give 0, and a missing intent defaults to 1.
                    int flags = intent != null ? intent.getFlags() & 1 : 1;
                    ClipData clipData = null;
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        ((Context) ((kotlin.Lazy) UploadIntents.contextService).getValue()).getContentResolver().takePersistableUriPermission(data, flags);
                        clipData = new ClipData(new ClipDescription(null, new String[]{"*/*"}), new ClipData.Item(data));
                    } else {
                        if (intent != null) {
                            ClipData pickedItems = intent.getClipData();
                            if (pickedItems != null) {
                                int itemCount = pickedItems.getItemCount();
                                // With several documents, access is taken per item before the
                                // ClipData itself is forwarded, so every URI is covered before the
                                // upload decision runs.
                                for (int i = 0; i < itemCount; i++) {
                                    Uri uri = pickedItems.getItemAt(i).getUri();
                                    // An item without a URI throws here, and the remaining items
                                    // are then left without a persistable grant.
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                                    ((Context) ((kotlin.Lazy) UploadIntents.contextService).getValue()).getContentResolver().takePersistableUriPermission(uri, flags);
                                }
                            }
                        }
                        if (intent != null) {
                            clipData = intent.getClipData();
                        }
                    }
                    // With neither a data URI nor a ClipData, nothing is launched and the screen
                    // stays open.
                    if (clipData != null) {
                        ClipData pickedClip = clipData;
                        UploadViewModel viewModel = uploadManager.getViewModel();
                        viewModel.getClass();
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UploadDecisionCoroutine(pickedClip, viewModel).decide((kotlin.coroutines.Continuation) continuation));
                    }
                } else {
                    // A cancelled or failed pick leaves the screen instead of showing an empty
                    // upload view.
                    androidx.navigation.fragment.NavHostFragment.findNavController(uploadManager).popBackStack();
                }
                return;
        }
    }
}
