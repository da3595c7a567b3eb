package uploadscreen;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.T_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.y_2;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

import app.files.ui.OneShotValue;
import app.files.ui.UploadIntents;

import kotlin.NoWhenBranchMatchedException;

import app.injection.ExitConfirmDialog;

import uploadevent.BriefcaseEvent;
import uploadevent.CloseScreen;
import uploadevent.RequireLogin;
import uploadevent.ShowNoBriefcase;
import uploadevent.StartBriefcaseUpload;

/**
 * Handles one BriefcaseEvent for the launcher fragment. Each create() call builds a fresh instance
 * bound to the emitted value, so instances are never reused across events.
 */
public final class UploadEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object source;
    public final UploadLauncherFragment fragment;

    public UploadEventHandler(UploadLauncherFragment launcherFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = launcherFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UploadEventHandler uploadEventHandler = new UploadEventHandler(this.fragment, continuation);
        uploadEventHandler.source = value;
        return uploadEventHandler;
    }

    @Override
    public final Object f(Object value, Object completion) {
        // The body never suspends, so it runs straight through and the result is always unit.
        UploadEventHandler uploadEventHandler = (UploadEventHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uploadEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BriefcaseEvent event = (BriefcaseEvent) ((OneShotValue) this.source).takeValue();
        // A null from takeValue() means there is nothing to handle, and the whole body is skipped.
        if (event != null) {
            boolean equals = event.equals(ShowNoBriefcase.INSTANCE);
            UploadLauncherFragment launcherFragment = this.fragment;
            if (equals) {
                ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog();
                T_2 childFragmentManager = launcherFragment.n();
                // The tag "noBriefcaseDialog" identifies this dialog in the manager returned by
                // n().
                exitConfirmDialog.t0(childFragmentManager, "noBriefcaseDialog");
            } else if (event.equals(CloseScreen.INSTANCE)) {
                T_2 fragmentManager = launcherFragment.n();
                fragmentManager.getClass();
                // pops the back stack
                fragmentManager.s(new Q_2(fragmentManager, null, -1, 0), false);
            } else if (event instanceof RequireLogin) {
                o_2 launcher = launcherFragment.loginLauncher;
                y_2 activity = launcherFragment.d0();
                Intent intent = new Intent(activity, (Class<?>) LoginAuthenticatorActivity.class);
                intent.setAction("com.calrizo.action.UPLOAD");
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                intent.addFlags(8388608);
                launcher.a(intent, null);
            } else {
                // An unlisted BriefcaseEvent subtype throws here, so every new subtype needs its
                // own branch above.
                if (!(event instanceof StartBriefcaseUpload)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object lazyContext = UploadIntents.context;
                Context context = launcherFragment.f0();
                StartBriefcaseUpload startUpload = (StartBriefcaseUpload) event;
                UploadIntents.startUploadService(context, startUpload.items, startUpload.destination);
                // onUploadStarted runs only after startUploadService returns without throwing.
                launcherFragment.getViewModel().onUploadStarted();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
