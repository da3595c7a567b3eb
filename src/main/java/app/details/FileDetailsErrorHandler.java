/*
 * Shows an error dialog on the file details screen for each one-shot UI event it is given. create
 * binds a fresh copy to the emitted OneShotValue, invoke runs that copy at once, and invokeSuspend
 * takes the event out and picks the dialog from its type. A CloseEventHandler event leads to a
 * generic unknown-error alert and an OpenEventHandler event to an alert with its own message. The
 * body never suspends, so each value is fully handled before invoke returns.
 */
package app.details;

import androidx.fragment.app.FragmentManager;

import app.alerts.AlertDialogHelper;
import app.events.CloseEventHandler;
import app.events.OpenEventHandler;
import app.ui.events.UiEvent;
import app.files.ui.OneShotValue;

import com.calrizo.briefcase.ui.activity.FileDetailsContainer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    /**
     * The screen whose alert helper and support fragment manager are used for every dialog.
     */
    public final FileDetailsContainer container;

    /** The collector as its screen starts it (onEach), before any value. */
    public FileDetailsErrorHandler(FileDetailsContainer container) {
        this(container, null);
    }

    /**
     * continuation is the one that create passes for each emitted value. The single-argument
     * constructor passes null.
     */
    public FileDetailsErrorHandler(FileDetailsContainer container, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
    }

    /**
     * Each emitted value gets its own instance. The value is kept in result for invokeSuspend, and
     * the instance create is called on is left unchanged.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FileDetailsErrorHandler fileDetailsErrorHandler = new FileDetailsErrorHandler(container, continuation);
        fileDetailsErrorHandler.result = value;
        return fileDetailsErrorHandler;
    }

    /**
     * Runs the new instance straight away with Unit as its resumed outcome, so throwOnFailure
     * passes and the dialog logic runs on the caller's thread.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FileDetailsErrorHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure rather than a value.
        kotlin.ResultKt.throwOnFailure(outcome);
        // On a null from takeValue, no dialog is shown and Unit is returned.
        UiEvent event = (UiEvent) ((OneShotValue) this.result).takeValue();
        if (event != null) {
            boolean isCloseEvent = event instanceof CloseEventHandler;
            FileDetailsContainer fileDetailsContainer = this.container;
            if (isCloseEvent) {
                AlertDialogHelper alertDialogHelper = fileDetailsContainer.getThemeManager();
                FragmentManager fragmentManager = fileDetailsContainer.getSupportFragmentManager();
                CloseEventHandler closeEventHandler = (CloseEventHandler) event;
                alertDialogHelper.getClass();
                // The error is only passed to Intrinsics.f. The generic alert shown below does not
                // receive it.
                Intrinsics.checkNotNullParameter(closeEventHandler.error, "error");
                // With no fragment manager the event is dropped and no alert appears.
                if (fragmentManager != null) {
                    AlertDialogHelper.showUnknownErrorAlert(fragmentManager);
                }
            } else {
                if (!(event instanceof OpenEventHandler)) {
                    // Any UiEvent that is neither of the two handled types ends the collection
                    // with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                AlertDialogHelper alertDialogHelper = fileDetailsContainer.getThemeManager();
                FragmentManager fragmentManager = fileDetailsContainer.getSupportFragmentManager();
                OpenEventHandler openEventHandler = (OpenEventHandler) event;
                alertDialogHelper.getClass();
                // In this branch the fragment manager goes on without a null check, together with
                // the event's message.
                AlertDialogHelper.showErrorAlert(fragmentManager, openEventHandler.message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
