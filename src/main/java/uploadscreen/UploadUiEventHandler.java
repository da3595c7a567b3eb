/*
 * Turns one-shot events from the upload manager's view model into UI actions on the manager
 * fragment. Each emitted OneShotValue gets a fresh handler through create, and f runs the body
 * synchronously. The five event types are a permission request, an upload start, opening an entry,
 * a message box and a document pick. An already-taken value does nothing, and an unknown event
 * type throws.
 */
package uploadscreen;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.o_2;
import androidx.lifecycle.w0_2;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.OneShotValue;
import app.files.ui.UploadIntents;

import app.navigation.ExplorerViewModel;
import explorer.OpenEntryCoroutine;

import kotlin.NoWhenBranchMatchedException;

import app.ui.support.MessageBoxFactory;

import app.permission.BackupPermissionFragment;
import permission.BackupPermissionFragmentCompanion;
import app.permission.PermissionEntry;
import app.permission.PermissionHelper;

import uploadevent.OpenEntry;
import uploadevent.PickFiles;
import uploadevent.RequestPermission;
import uploadevent.ShowMessage;
import uploadevent.StartUpload;
import uploadevent.UploadManagerEvent;

public final class UploadUiEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The OneShotValue bound by create for this handler instance.
     */
    public Object source;
    public final UploadManager manager;

    public UploadUiEventHandler(UploadManager uploadManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = uploadManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UploadUiEventHandler uploadUiEventHandler = new UploadUiEventHandler(this.manager, continuation);
        uploadUiEventHandler.source = value;
        return uploadUiEventHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return f(value, completion);
    }

    /**
     * The body contains no suspension point, so each event is fully handled before this returns
     * Unit.
     */
    public final Object f(Object value, Object completion) {
        UploadUiEventHandler uploadUiEventHandler = (UploadUiEventHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uploadUiEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null from takeValue means the event was already consumed or empty, and no branch runs.
        UploadManagerEvent event = (UploadManagerEvent) ((OneShotValue) this.source).takeValue();
        if (event != null) {
            boolean isPermissionRequest = event instanceof RequestPermission;
            UploadManager uploadManager = this.manager;
            if (isPermissionRequest) {
                BackupPermissionFragmentCompanion companion = BackupPermissionFragment.Companion;
                PermissionEntry.Companion.getClass();
                // The permission comes from the current SDK level, and the file list handed to the
                // fragment is always empty here.
                PermissionEntry permission = PermissionHelper.getPermissionForCurrentSdk();
                FileEntity[] files = new FileEntity[0];
                companion.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "incomingPermission");
                BackupPermissionFragment backupPermissionFragment = new BackupPermissionFragment();
                backupPermissionFragment.incomingPermission = permission;
                backupPermissionFragment.files = files;
                // The same request code from the event is used to show the fragment and to
                // register the manager with it.
                int requestCode = ((RequestPermission) event).request.requestCode;
                backupPermissionFragment.showForRequest(uploadManager.D_3, requestCode);
                backupPermissionFragment.setRequester(requestCode, uploadManager);
            } else if (event instanceof StartUpload) {
                Object lazyContext = UploadIntents.context;
                Context context = uploadManager.f0();
                StartUpload startUpload = (StartUpload) event;
                // The upload service is started before the explorer view model is told the upload
                // began.
                UploadIntents.startUploadService(context, startUpload.items, startUpload.destination);
                ((ExplorerViewModel) uploadManager.explorerViewModel.getValue()).afterUploadStarted();
            } else if (event instanceof OpenEntry) {
                ExplorerViewModel viewModel = (ExplorerViewModel) uploadManager.explorerViewModel.getValue();
                OpenEntry openEntry = (OpenEntry) event;
                int entryId;
                // The entry id is read once and used both to build the OpenEntryCoroutine and in
                // the direct openEntry call that follows.
                com.bumptech.glide.d_2.G(w0_2.g(viewModel), null, 0, new OpenEntryCoroutine(entryId = openEntry.entryId, null, viewModel), 3);
                viewModel.openEntry(entryId);
            } else if (event instanceof ShowMessage) {
                MessageBoxFactory factory = MessageBox.Companion;
                ShowMessage showMessage = (ShowMessage) event;
                factory.getClass();
                // The box is built from the event's title and message.
                MessageBox messageBox = MessageBoxFactory.newInstance(showMessage.title, showMessage.message);
                messageBox.t0(uploadManager.d0().u(), "Message Box");
                uploadManager.o0(false, false);
            } else {
                // PickFiles is the last known event, so anything else throws.
                if (!event.equals(PickFiles.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                o_2 launcher = uploadManager.uploadResultIntent;
                // uploadResultIntent is a late-initialised property, and reaching this branch
                // before it is set throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                if (launcher == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uploadResultIntent");
                    throw null;
                }
                // The picker asks for openable documents of any type and allows several to be
                // chosen, so a result may carry one data URI or a ClipData, the two shapes
                // ActivityResultHandler's picker branch accepts.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.addCategory("android.intent.category.OPENABLE");
                // FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(1);
                launcher.a(intent, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
