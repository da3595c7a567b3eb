/*
 * Shared ServiceConnection for the explorer screen, where the kind field chooses which bound
 * service it follows: kind 0 handles the folder-deletion service and any other value handles the
 * upload service. On connect it stores the service on the screen and starts a collector coroutine
 * in the view lifecycle scope. It also keeps that coroutine's Job on the screen. On disconnect it
 * clears the reference, resets the matching bound flag and cancels that Job. The screen's fields
 * are the state that both callbacks share.
 */
package app.briefcase.explorer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LifecycleOwnerKt;

import app.briefcase.service.ServiceBinder;
import com.calrizo.briefcase.service.DeleteFolderService;
import app.upload.service.UploadServiceBinder;

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class BriefcaseServiceConnection implements ServiceConnection {
    /**
     * 0 selects the delete-folder branch in both callbacks. Every other value, for example 1,
     * falls through to the upload branch.
     */
    public final int kind;
    public final BriefcaseExplorerScreen screen;

    public BriefcaseServiceConnection(BriefcaseExplorerScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        switch (kind) {
            case 0: {
                // A binder of another type gives a null service, which is still stored, and the
                // collector is still launched.
                ServiceBinder serviceBinder = binder instanceof ServiceBinder ? (ServiceBinder) binder : null;
                DeleteFolderService explorerState = serviceBinder != null ? (DeleteFolderService) serviceBinder.serviceRef.get() : null;
                BriefcaseExplorerScreen screen = this.screen;
                screen.explorerState = explorerState;
                // The Job is kept on the screen so onServiceDisconnected can cancel it. Because it
                // runs in the view lifecycle scope, it also ends when the view is destroyed.
                screen.deleteFolderJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StartedLifecycleCollector(screen).invoke((kotlin.coroutines.Continuation) continuation));
                break;
            }
            default: {
                UploadServiceBinder serviceBinder = binder instanceof UploadServiceBinder ? (UploadServiceBinder) binder : null;
                CalrizoFileUploadService service = serviceBinder != null ? serviceBinder.service : null;
                BriefcaseExplorerScreen screen = this.screen;
                screen.uploadService = service;
                // Mirrors the kind 0 branch, but stores the upload service and its collector Job
                // in the screen's upload fields.
                screen.uploadJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StartedUploadCollector(screen).invoke((kotlin.coroutines.Continuation) continuation));
                break;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0: {
                BriefcaseExplorerScreen screen = this.screen;
                // The reference and bound flag are cleared first, and then the collector is
                // cancelled if one was launched. Passing null to cancel uses the default
                // cancellation cause.
                screen.explorerState = null;
                screen.isDeleteServiceBound = false;
                Job job = screen.deleteFolderJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                break;
            }
            default: {
                BriefcaseExplorerScreen screen = this.screen;
                // Upload counterpart of the reset above; if no collector was launched, uploadJob
                // is null and the cancel is skipped.
                screen.uploadService = null;
                screen.isUploadServiceBound = false;
                Job job = screen.uploadJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                break;
            }
        }
    }
}
