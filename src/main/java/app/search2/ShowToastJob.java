/*
 * A coroutine body that shows a ShowUploadCompleteMessage's text as a styled toast over an
 * UploadServiceActivity. create copies the activity and message into a fresh instance, and invoke
 * runs it at once and returns Unit. invokeSuspend rethrows a failed resume value, then builds,
 * styles and shows the toast without suspending.
 */
package app.search2;

import android.widget.Toast;

import app.events.ShowUploadCompleteMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.files.ui.AppUtilsKt;

public final class ShowToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadServiceActivity activity;
    public final ShowUploadCompleteMessage message;

    public ShowToastJob(UploadServiceActivity uploadServiceActivity, ShowUploadCompleteMessage showUploadCompleteMessage, Continuation continuation) {
        super(2, continuation);
        this.activity = uploadServiceActivity;
        this.message = showUploadCompleteMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastJob(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowToastJob job = (ShowToastJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.message.message;
        UploadServiceActivity activity = this.activity;
        // A null activity or null message text throws NullPointerException here, before any toast
        // is built.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(text, "message");
        // Duration 0 is Toast.LENGTH_SHORT. Styling happens before show, so the toast appears
        // already styled.
        Toast toast = Toast.makeText(activity, text, 0);
        Intrinsics.checkNotNull(toast);
        AppUtilsKt.styleToastMessage(toast);
        toast.show();
        return Unit.INSTANCE;
    }
}
