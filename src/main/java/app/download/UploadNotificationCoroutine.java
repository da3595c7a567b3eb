/*
 * Builds and posts the notification that reports a finished upload batch. A DownloadNotification
 * is created from the context and the batch. State -1 defers to its update method, while other
 * states choose a title, body and inbox-style name list from the batch's attempts count and its
 * pending and completed lists. The builder is turned into a Notification and posted only while the
 * helper's shown flag stays true, so a branch that clears it posts nothing. The body never
 * suspends and returns Unit.
 */
package app.download;

import D.P_2;
import D.c0_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calrizo.R;

import format.FileSizeFormatter;

import java.util.List;

import app.download2.DownloadNotification;

import app.transfer.TransferBatch;
import app.transfer.TransferTask;

import w9.H_2;

public final class UploadNotificationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final TransferBatch $summary;

    public UploadNotificationCoroutine(Context context, TransferBatch transferBatch, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$summary = transferBatch;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UploadNotificationCoroutine(this.$context, this.$summary, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return f(obj, obj2);
    }

    public final Object f(Object obj, Object obj2) {
        // A fresh copy bound to the given continuation runs the body at once with Unit; the scope
        // argument is only cast and never used.
        return ((UploadNotificationCoroutine) create((H_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DownloadNotification downloadNotification = new DownloadNotification(this.$context, this.$summary);
        TransferBatch transferBatch = downloadNotification.batch;
        int i = transferBatch.state;
        P_2 notificationBuilder = downloadNotification.builder;
        // State -1 hands the whole notification to update. Any other state picks a layout by
        // comparing attempts, pending and completed, tested in this order.
        if (i == -1) {
            downloadNotification.update();
        } else {
            // Each layout built below gets this tap action, which asks for an activity that views
            // a document directory.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android.document/directory");
            intent.addCategory("android.intent.category.DEFAULT");
            Context context = downloadNotification.context;
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 335544320);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
            int i2 = transferBatch.attempts;
            List list = transferBatch.pending;
            List list2 = transferBatch.completed;
            // This branch runs when attempts equals the pending count. For example, attempts 3
            // with pending a, b and c puts the first name, cut to 20 characters, and the count 3 -
            // 1 = 2 into the title. A single pending entry goes to update instead.
            if (i2 == list.size()) {
                int size = list.size();
                if (1 != size) {
                    String title = context.getString(R.string.notification_complete_title_failures, DownloadNotification.ellipsize(20, ((TransferTask) list.get(0)).name), Integer.valueOf(transferBatch.attempts - 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    notificationBuilder.f(title);
                    notificationBuilder.e(context.getString(R.string.notification_failed_uploads_body));
                    c0_2 inboxStyle = new c0_2();
                    inboxStyle.b = P_2.c(title);
                    int size2 = transferBatch.pending.size();
                    // The list shows at most five names; at index five it adds one more-line and
                    // stops. With 8 entries that is five names plus a more-line with 8 - 5 = 3.
                    for (int i3 = 0; i3 < size2; i3++) {
                        if (i3 == 5) {
                            inboxStyle.g(context.getString(R.string.and_more_scheduled_uploads, Integer.valueOf(transferBatch.attempts - 5)));
                            break;
                        }
                        inboxStyle.g(((TransferTask) transferBatch.pending.get(i3)).name);
                    }
                    // The summary line shows the batch's bytesDone formatted as a size.
                    inboxStyle.c = P_2.c(context.getString(R.string.notification_complete_uploads_total_size_body, FileSizeFormatter.format(transferBatch.bytesDone, context.getString(R.string.default_copy_text))));
                    inboxStyle.d = true;
                    notificationBuilder.l(inboxStyle);
                    notificationBuilder.g = activity;
                } else {
                    downloadNotification.update();
                }
            } else if (list.isEmpty() && !list2.isEmpty()) {
                String title2 = context.getString(R.string.notification_complete_title_failures, DownloadNotification.ellipsize(20, ((TransferTask) list2.get(0)).name), Integer.valueOf(transferBatch.attempts - 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                notificationBuilder.f(title2);
                notificationBuilder.e(context.getString(R.string.notification_empty_uploads_body));
                c0_2 inboxStyle2 = new c0_2();
                inboxStyle2.b = P_2.c(title2);
                int size3 = transferBatch.completed.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    if (i4 == 5) {
                        // Here the remaining count comes from attempts, not from the size of the
                        // completed list.
                        inboxStyle2.g(context.getString(R.string.and_more_scheduled_uploads, Integer.valueOf(transferBatch.attempts - 5)));
                        break;
                    }
                    inboxStyle2.g(((TransferTask) transferBatch.completed.get(i4)).name);
                }
                notificationBuilder.l(inboxStyle2);
                notificationBuilder.g = activity;
            } else if (!list2.isEmpty() && !list.isEmpty()) {
                // When both lists have entries, the title arguments are the pending count and then
                // attempts, for example 2 and 6.
                String title3 = context.getString(R.string.notification_incomplete_title, Integer.valueOf(transferBatch.pending.size()), Integer.valueOf(transferBatch.attempts));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
                notificationBuilder.f(title3);
                notificationBuilder.e(context.getString(R.string.notification_failed_uploads_body));
                c0_2 inboxStyle3 = new c0_2();
                inboxStyle3.b = P_2.c(title3);
                int size4 = transferBatch.pending.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    if (i5 == 5) {
                        // Here the remaining count is the pending size minus five.
                        inboxStyle3.g(context.getString(R.string.and_more_scheduled_uploads, Integer.valueOf(transferBatch.pending.size() - 5)));
                        break;
                    }
                    inboxStyle3.g(((TransferTask) transferBatch.pending.get(i5)).name);
                }
                inboxStyle3.c = P_2.c(context.getString(R.string.notification_complete_uploads_total_size_body, FileSizeFormatter.format(transferBatch.bytesDone, context.getString(R.string.default_copy_text))));
                inboxStyle3.d = true;
                notificationBuilder.l(inboxStyle3);
                notificationBuilder.g = activity;
            } else {
                // When no branch matches, clearing shown means nothing is posted.
                downloadNotification.shown = false;
            }
        }
        if (downloadNotification.shown) {
            Notification build = notificationBuilder.b();
            // A single fixed id is used, so each post replaces the earlier notification with that
            // id.
            downloadNotification.notificationManager.notify(R.id.notification_id_scheduled_uploaded_files, build);
        }
        return kotlin.Unit.INSTANCE;
    }
}
