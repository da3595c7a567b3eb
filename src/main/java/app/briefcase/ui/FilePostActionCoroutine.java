/*
 * Coroutine body built around a DownloadDialog. It collects the dialog's pending files, action and
 * selected index plus the account session, and hands them with the download manager and context to
 * a new EnqueueDownloadsJob. It finishes in a single step and never suspends.
 */
package app.briefcase.ui;

import android.app.DownloadManager;
import android.content.Context;

import app.download2.DownloadHelper;
import app.download2.EnqueueDownloadsJob;
import app.download2.ItemAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import account2.AccountSession;

public final class FilePostActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DownloadManager downloadManager;
    public final DownloadDialog fragment;

    public FilePostActionCoroutine(DownloadDialog downloadDialog, DownloadManager downloadManager, Context context, Continuation continuation) {
        super(2, continuation);
        this.downloadManager = downloadManager;
        this.context = context;
        this.fragment = downloadDialog;
    }

    /**
     * Builds a fresh instance with the same captured fields, so each start has its own state.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilePostActionCoroutine(this.fragment, this.downloadManager, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to the scope and continuation, creates a new instance, and runs it
        // with Unit as the initial value.
        return ((FilePostActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resuming this body is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // Reading the Lazy initializes the session on first access; later reads reuse the same
        // value.
        AccountSession accountEssentials = (AccountSession) ((kotlin.Lazy) this.fragment.handlerLazy).getValue();
        ArrayList files = this.fragment.pendingFiles;
        ItemAction itemAction = this.fragment.state;
        int selectedIndex = this.fragment.selectedIndex;
        Object downloadHelper = DownloadHelper.INSTANCE;
        DownloadManager downloadManager = this.downloadManager;
        Context context = this.context;
        // Each check throws if its value is null, before the job is created.
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(itemAction, "postAction");
        // The job receives the files, download manager, context, session, selected index and
        // action; no result is awaited, and the body returns Unit right after this call.
        com.bumptech.glide.d_2.G(S2.e_2.a(w9.T_2.b), null, 0, new EnqueueDownloadsJob(files, downloadManager, context, accountEssentials, selectedIndex, itemAction, null), 3);
        return Unit.INSTANCE;
    }
}
