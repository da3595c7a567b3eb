/*
 * Handles upload commands for the file upload service, one coroutine instance per command.
 * Singleton commands are matched by equality and data-carrying ones by type. Each branch either
 * drives the service's UploadNotificationManager (progress, start, abort, finish, list and summary
 * notifications) or controls jobs: launching the latch waiter or the completion message sender, or
 * cancelling collectJob. Background work is launched in new Default-dispatcher scopes that are not
 * tied to the service lifecycle. An unrecognised command throws NoWhenBranchMatchedException.
 */
package app.upload.service;

import app.branding.BrandedResources;
import app.transfer.TransferQueues;
import app.upload.notification.UploadNotificationManager;
import app.upload.state.BuildUploadListForNotification;
import app.upload.state.CancelUpload;
import app.upload.state.ClearUploads;
import app.upload.state.FinishUpload;
import app.upload.state.PauseUpload;
import app.upload.state.ResumeUpload;
import app.upload.state.ServiceMessageOnCompletion;
import app.upload.state.ShowUploadSummary;
import app.upload.state.StartUploads;
import app.upload.state.StopUpload;
import app.upload.state.UploadCommand;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class UploadStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CalrizoFileUploadService service;

    public UploadStateHandler(CalrizoFileUploadService calrizoFileUploadService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = calrizoFileUploadService;
    }

    /**
     * Set by create and read once in invokeSuspend as an UploadCommand.
     */
    public Object event;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UploadStateHandler uploadStateHandler = new UploadStateHandler(this.service, continuation);
        uploadStateHandler.event = obj;
        return uploadStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each command gets its own handler instance, so the event field is never shared between
        // commands.
        return ((UploadStateHandler) create((UploadCommand) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UploadCommand uploadCommand = (UploadCommand) this.event;
        boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, CancelUpload.INSTANCE);
        CalrizoFileUploadService calrizoFileUploadService = this.service;
        if (areEqual) {
            // The flag 1 is Service.STOP_FOREGROUND_REMOVE, so the foreground notification is
            // removed as well as the foreground state.
            calrizoFileUploadService.stopForeground(1);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, PauseUpload.INSTANCE)) {
            int i = CalrizoFileUploadService.DEFAULT_FLAGS;
            calrizoFileUploadService.getClass();
            // Pausing starts UploadLatchWaiter, which blocks a Default-pool thread until the
            // service latch is counted down. The launched job is not stored, so only the latch can
            // end it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadLatchWaiter(calrizoFileUploadService, null));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, ResumeUpload.INSTANCE)) {
            int i2 = CalrizoFileUploadService.DEFAULT_FLAGS;
            // Resuming resets the progress notification to zero progress and zero uploads.
            UploadNotificationManager.updateProgress(calrizoFileUploadService.getNotifier(), 0, 0);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, StartUploads.INSTANCE)) {
            int i3 = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier = calrizoFileUploadService.getNotifier();
            NotificationCompat.Builder newNotificationBuilder = notifier.createBuilder();
            newNotificationBuilder.setContentTitle(notifier.getBrandedResources().getStringResource(2132083491));
            newNotificationBuilder.setContentText(notifier.getBrandedResources().getStringResource(2132083490));
            // A zero max with determinate mode clears any progress bar, and a null style drops any
            // inbox style from an earlier list, so the start notification shows only title and
            // text.
            newNotificationBuilder.setProgress(0, 0, false);
            newNotificationBuilder.setStyle(null);
            newNotificationBuilder.setWhen(System.currentTimeMillis());
            notifier.showNotification();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, ClearUploads.INSTANCE)) {
            int i4 = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier2 = calrizoFileUploadService.getNotifier();
            notifier2.getClass();
            Log.i(UploadNotificationManager.class.getSimpleName(), "Display media removed abort notification");
            // The abort notification goes to its own channel with the fixed texts shown.
            // mediaRemoved is then cleared so a later removal can be reported again, and the
            // ongoing notification is re-shown.
            notifier2.postNotification(notifier2.getChannelId(notifier2.getBrandedResources().getStringResource(2132082975), notifier2.getBrandedResources().getStringResource(2132083486), 2), true, null, "Upload failed", "Media removal detected", null);
            notifier2.mediaRemoved = false;
            notifier2.showNotification();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, FinishUpload.INSTANCE)) {
            int i5 = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier3 = calrizoFileUploadService.getNotifier();
            NotificationManager notificationManager = notifier3.notificationManager;
            // Resets the notifier state, then cancels the ongoing upload notification by its fixed
            // id.
            notifier3.resetState();
            notificationManager.cancel(2131427688);
        } else if (uploadCommand instanceof BuildUploadListForNotification) {
            int i6 = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier4 = calrizoFileUploadService.getNotifier();
            Object[] formatArgs = new Object[1];
            List uploadItems = ((BuildUploadListForNotification) uploadCommand).uploadContent;
            notifier4.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadItems, "uploadItems");
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            BrandedResources brandedResources = notifier4.getBrandedResources();
            int size = uploadItems.size();
            formatArgs[0] = size;
            // The count is passed both as the plural selector and as the format argument. For
            // three items the quantity string uses its plural form with 3 substituted.
            inboxStyle.setBigContentTitle(brandedResources.getQuantityStringResource(2131951631, size, formatArgs));
            // Kept on the notifier so later progress updates can reuse the list style.
            notifier4.inboxStyle = inboxStyle;
            notifier4.appendUploadItems(inboxStyle, uploadItems);
        } else if (uploadCommand instanceof ShowUploadSummary) {
            int i7 = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier5 = calrizoFileUploadService.getNotifier();
            TransferQueues summary = ((ShowUploadSummary) uploadCommand).summary;
            notifier5.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "uploadSummary");
            String channelId = notifier5.getChannelId(notifier5.getBrandedResources().getStringResource(2132082743), notifier5.getBrandedResources().getStringResource(2132082745), 2);
            // The summary's queued list is treated as uploaded items and its finished list as
            // failed items.
            ArrayList uploaded = summary.queued;
            int uploadedCount = uploaded.size();
            ArrayList failed = summary.finished;
            String summaryText;
            // The left side equals the right only when the failed list is empty. Tracing: 3
            // uploaded, 0 failed takes this branch with 3. With 0 uploaded and 2 failed, 2 ≠ 0, so
            // the next branch uses 2. With 2 uploaded and 1 failed, the last branch formats 2 of
            // 3.
            if (failed.size() + uploadedCount == uploaded.size()) {
                BrandedResources summaryResources = notifier5.getBrandedResources();
                Object[] summaryArgs = new Object[1];
                int count = uploaded.size();
                summaryArgs[0] = count;
                summaryText = summaryResources.getQuantityStringResource(2131951629, count, summaryArgs);
            } else if (uploaded.isEmpty()) {
                BrandedResources summaryResources = notifier5.getBrandedResources();
                Object[] summaryArgs = new Object[1];
                int count = failed.size();
                summaryArgs[0] = count;
                summaryText = summaryResources.getQuantityStringResource(2131951630, count, summaryArgs);
            } else {
                BrandedResources summaryResources = notifier5.getBrandedResources();
                Object[] summaryArgs = new Object[2];
                int count = uploaded.size();
                int total = failed.size() + uploaded.size();
                summaryArgs[0] = count;
                summaryArgs[1] = total;
                summaryText = summaryResources.getFormattedStringResource(2132083489, summaryArgs);
            }
            NotificationCompat.InboxStyle summaryStyle = new NotificationCompat.InboxStyle();
            summaryStyle.setBigContentTitle(summaryText);
            // The detail lines list failed items when there are any, otherwise uploaded items.
            // With both empty, only the title is shown.
            if (!failed.isEmpty()) {
                notifier5.appendUploadItems(summaryStyle, failed);
            } else if (!uploaded.isEmpty()) {
                notifier5.appendUploadItems(summaryStyle, uploaded);
            }
            Context context = notifier5.context;
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, channelId);
            notifier5.getBrandedResources().getClass();
            summaryBuilder.setSmallIcon(2131231445);
            summaryBuilder.setAutoCancel(true);
            summaryBuilder.setOnlyAlertOnce(true);
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, HomeDashboardActivity.class), 201326592);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
            summaryBuilder.setContentIntent(activity);
            // Maximum priority together with all default sound, vibration and light settings makes
            // the summary alert the user. setOnlyAlertOnce stops repeat alerts when the same id is
            // posted again.
            summaryBuilder.setPriority(2);
            summaryBuilder.setDefaults(-1);
            summaryBuilder.setContentTitle(summaryText);
            summaryBuilder.setContentText("");
            summaryBuilder.setStyle(summaryStyle);
            Notification notification = summaryBuilder.build();
            // Posting under the notifier's own id replaces the ongoing upload notification with
            // the summary.
            notifier5.notificationManager.notify(notifier5.notificationId, notification);
        } else if (uploadCommand instanceof ServiceMessageOnCompletion) {
            // The sender runs in its own Default scope, and its job is stored in uploadJob,
            // replacing any earlier reference.
            calrizoFileUploadService.uploadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceMessageSender(calrizoFileUploadService, uploadCommand, null));
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(uploadCommand, StopUpload.INSTANCE)) {
                // StopUpload is the last accepted command. Any other command type ends here with
                // an exception.
                throw new NoWhenBranchMatchedException();
            }
            Job job2 = calrizoFileUploadService.collectJob;
            if (job2 != null) {
                // A null collectJob means no collection is running, and stopping is then a no-op.
                job2.cancel(null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
