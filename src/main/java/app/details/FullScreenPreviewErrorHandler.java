/*
 * Shows an error dialog on the full-screen preview for each one-shot UI event it receives. create
 * binds a fresh copy to each OneShotValue, invoke runs that copy immediately, and invokeSuspend
 * takes the event out and chooses the dialog by type. A CloseEventHandler event shows a generic
 * unknown-error alert, and an OpenEventHandler event shows an alert with its message. The body
 * never suspends, so handling is complete when invoke returns.
 */
package app.details;

import androidx.fragment.app.FragmentManager;

import app.alerts.AlertDialogHelper;
import app.events.CloseEventHandler;
import app.events.OpenEventHandler;
import app.ui.events.UiEvent;
import app.files.ui.OneShotValue;

import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPreviewErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    /**
     * The preview screen whose AlertDialogHelper, taken from getAnalyticsTracker, and support
     * fragment manager are used for each dialog.
     */
    public final FullScreenPreviewContainer container;

    /** The collector as its screen starts it (onEach), before any value. */
    public FullScreenPreviewErrorHandler(FullScreenPreviewContainer container) {
        this(container, null);
    }

    /**
     * create supplies continuation once per value. The single-argument constructor passes null.
     */
    public FullScreenPreviewErrorHandler(FullScreenPreviewContainer container, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
    }

    /**
     * Makes a separate instance per emitted value and stores the value in result, leaving the
     * starting instance untouched.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FullScreenPreviewErrorHandler fullScreenPreviewErrorHandler = new FullScreenPreviewErrorHandler(container, continuation);
        fullScreenPreviewErrorHandler.result = value;
        return fullScreenPreviewErrorHandler;
    }

    /**
     * Starts the new instance directly with Unit as its outcome, so the dialog code runs on the
     * caller's thread without suspending.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FullScreenPreviewErrorHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(outcome);
        // A null from takeValue shows nothing and returns Unit.
        UiEvent event = (UiEvent) ((OneShotValue) this.result).takeValue();
        if (event != null) {
            boolean isCloseEvent = event instanceof CloseEventHandler;
            FullScreenPreviewContainer fullScreenPreviewContainer = this.container;
            if (isCloseEvent) {
                AlertDialogHelper alertDialogHelper = fullScreenPreviewContainer.getAnalyticsTracker();
                FragmentManager fragmentManager = fullScreenPreviewContainer.getSupportFragmentManager();
                CloseEventHandler closeEventHandler = (CloseEventHandler) event;
                alertDialogHelper.getClass();
                // The error is only checked for null here. The alert below is the generic one and
                // does not receive it.
                Intrinsics.checkNotNullParameter(closeEventHandler.error, "error");
                // If there is no fragment manager, the alert is skipped.
                if (fragmentManager != null) {
                    AlertDialogHelper.showUnknownErrorAlert(fragmentManager);
                }
            } else {
                if (!(event instanceof OpenEventHandler)) {
                    // Any other UiEvent type stops the collection with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                AlertDialogHelper alertDialogHelper = fullScreenPreviewContainer.getAnalyticsTracker();
                FragmentManager fragmentManager = fullScreenPreviewContainer.getSupportFragmentManager();
                OpenEventHandler openEventHandler = (OpenEventHandler) event;
                alertDialogHelper.getClass();
                // Here the fragment manager is passed on without a null check, together with the
                // event's message.
                AlertDialogHelper.showErrorAlert(fragmentManager, openEventHandler.message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
