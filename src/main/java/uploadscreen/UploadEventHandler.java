/*
 * Turns one-shot events from the upload view model into screen actions on the launcher fragment.
 * Each emitted OneShotValue gets a fresh handler through create, and invoke runs the body at once.
 * A disabled briefcase shows a confirm dialog, a close request finishes the activity, a missing
 * account launches the login screen, and an upload request starts the upload service and then
 * notifies the view model. An already-taken value does nothing, and any other event type throws.
 */
package uploadscreen;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

import app.files.ui.OneShotValue;
import app.files.ui.UploadIntents;

import kotlin.NoWhenBranchMatchedException;

import app.injection.ExitConfirmDialog;

import app.ui.sync.BriefcaseDisabled;
import app.ui.sync.CloseScreen;
import app.ui.sync.NoAccount;
import app.ui.sync.UploadRequest;

/**
 * Holds the launcher fragment so every branch can reach its activity, managers, launcher and view
 * model.
 */
public final class UploadEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
    public final Object invoke(Object value, Object completion) {
        UploadEventHandler uploadEventHandler = (UploadEventHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uploadEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // takeValue returning null ends the call with no action.
        Object event = ((OneShotValue) this.source).takeValue();
        if (event != null) {
            boolean equals = event.equals(BriefcaseDisabled.INSTANCE);
            UploadLauncherFragment launcherFragment = this.fragment;
            if (equals) {
                ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog();
                // The dialog is attached to the child fragment manager under the tag
                // "noBriefcaseDialog".
                FragmentManager childFragmentManager = launcherFragment.getChildFragmentManager();
                exitConfirmDialog.show(childFragmentManager, "noBriefcaseDialog");
            } else if (event.equals(CloseScreen.INSTANCE)) {
                // The launcher is its activity's only fragment, on no back stack: the screen closes
                // with the activity.
                launcherFragment.requireActivity().finish();
            } else if (event instanceof NoAccount) {
                // The login result comes back through this launcher, which the fragment must have
                // registered before any event arrives.
                ActivityResultLauncher launcher = launcherFragment.loginLauncher;
                FragmentActivity activity = launcherFragment.requireActivity();
                Intent intent = new Intent(activity, (Class<?>) LoginAuthenticatorActivity.class);
                // The action string tells the login activity it was opened for an upload.
                intent.setAction("com.calrizo.action.UPLOAD");
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                intent.addFlags(8388608);
                launcher.launch(intent);
            } else {
                if (!(event instanceof UploadRequest)) {
                    // Reaching here means the event matched none of the four known types, so the
                    // unhandled case fails loudly.
                    throw new NoWhenBranchMatchedException();
                }
                Object lazyContext = UploadIntents.contextService;
                Context context = launcherFragment.requireContext();
                UploadRequest startUpload = (UploadRequest) event;
                // The service is started before the view model is told, so onUploadStarted runs
                // only after startUploadService has returned normally.
                UploadIntents.startUploadService(context, startUpload.getClipData(), startUpload.getRootFile());
                launcherFragment.getViewModel().onUploadStarted();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
