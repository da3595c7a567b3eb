/*
 * Coroutine body run once for each OneShotValue emitted to it; it turns a pending share event into
 * a permission request on the fragment's action handler. create copies the lambda with the new
 * value, and invoke runs it straight away. invokeSuspend contains no suspension point, so it
 * always completes in one pass and returns Unit.
 */
package app.briefcase.explorer;

import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.event.FileShare;
import app.explorer.event.ShareEvent;
import app.files.ui.FileActionHandler;
import app.files.ui.OneShotValue;
import app.permission.FileAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted OneShotValue. create sets it before invokeSuspend reads it.
     */
    public Object value;
    public final BriefcaseFragment fragment;

    public PermissionRequestCollector(BriefcaseFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets its own instance carrying that value, and the fragment reference is
        // copied across.
        PermissionRequestCollector collector = new PermissionRequestCollector(fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Runs the body at once, with Unit as the resume result.
        return ((PermissionRequestCollector) create((OneShotValue) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, in which case the body is not run.
        kotlin.ResultKt.throwOnFailure(result);

        // A null from takeValue means there is nothing to act on, and the body just returns.
        ShareEvent shareEvent = (ShareEvent) ((OneShotValue) value).takeValue();
        if (shareEvent != null) {
            // FileShare is the only ShareEvent accepted. Any other subtype throws
            // NoWhenBranchMatchedException.
            if (!(shareEvent instanceof FileShare)) {
                throw new NoWhenBranchMatchedException();
            }
            FileActionHandler fileActionHandler = fragment.actionHandler;
            FileAction permissionRequestCode = ((FileShare) shareEvent).actionCode;
            FileEntity fileToDownload = ((FileShare) shareEvent).fileToDownload;
            // getClass() works as a null check: a null handler throws NullPointerException here.
            fileActionHandler.getClass();
            // Both values are checked for null before the request, and each check throws under the
            // name it is given.
            Intrinsics.checkNotNullParameter(permissionRequestCode, "permissionRequestCode");
            Intrinsics.checkNotNullParameter(fileToDownload, "file");
            // The single file is wrapped in a one-element array, so each FileShare produces
            // exactly one request.
            fileActionHandler.requestPermission(permissionRequestCode, new FileEntity[]{fileToDownload});
        }

        return Unit.INSTANCE;
    }
}
