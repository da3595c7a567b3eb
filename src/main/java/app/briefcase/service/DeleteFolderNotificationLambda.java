/*
 * Reacts to each NetworkState: on a DisconnectedState while the delete service is running, it
 * cancels the service's delete job, leaves the foreground and posts a notification naming the
 * pending folder. create copies the state into value, and invoke builds a fresh instance per state
 * and runs invokeSuspend straight away; the body never suspends.
 */
package app.briefcase.service;

import android.app.Notification;

import com.calrizo.briefcase.service.DeleteFolderService;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import app.files.ui.DisconnectedState;
import app.files.ui.NetworkState;

import D.P_2;

import notifications.FolderNotifier;

import channels.NotificationChannelHelper;

import app.branding.BrandedResources;

import app.briefcase.AppUtils;

public final class DeleteFolderNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The NetworkState handed to create; read once in invokeSuspend.
     */
    public Object value;
    public final DeleteFolderService service;

    public DeleteFolderNotificationLambda(DeleteFolderService deleteFolderService, Continuation continuation) {
        super(2, continuation);
        this.service = deleteFolderService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteFolderNotificationLambda deleteFolderNotificationLambda = new DeleteFolderNotificationLambda(this.service, continuation);
        deleteFolderNotificationLambda.value = obj;
        return deleteFolderNotificationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFolderNotificationLambda) create((NetworkState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any state other than DisconnectedState does nothing and returns Unit.
        if (((NetworkState) this.value) instanceof DisconnectedState) {
            DeleteFolderService deleteFolderService = this.service;
            // When isDeleteServiceRunning reports false, nothing is cancelled, stopped or posted.
            if (AppUtils.isDeleteServiceRunning(deleteFolderService)) {
                Job job = deleteFolderService.deleteJob;
                // With no job, cancelling is skipped but the service still leaves the foreground
                // and notifies.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // Flag 1 is STOP_FOREGROUND_REMOVE, so the ongoing foreground notification is
                // removed before the new one is posted.
                deleteFolderService.stopForeground(1);
                FolderNotifier notifier = deleteFolderService.getNotifier();
                String str = deleteFolderService.pendingFolder;
                // A null pending folder becomes an empty string, so the formatted message still
                // builds.
                if (str == null) {
                    str = "";
                }
                // Build and post the notification for the pending folder name.
                String channelId = NotificationChannelHelper.createChannel(notifier, notifier.getResourceProvider().getString(2132082743), notifier.getResourceProvider().getString(2132082745), 2);
                P_2 builder = new P_2(notifier.context, channelId);
                builder.N.icon = 2131231445;
                builder.d(true);
                builder.j(true);
                BrandedResources resources = notifier.getResourceProvider();
                builder.e(resources.getFormattedString(2132082907, str));
                Notification notification = builder.b();
                // The id is fixed, so a later disconnect replaces this notification instead of
                // adding a second one.
                notifier.notificationManager.notify(2131427601, notification);
            }
        }
        return Unit.INSTANCE;
    }
}
