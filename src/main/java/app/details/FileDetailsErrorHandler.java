package app.details;

import androidx.fragment.app.U_2;

import app.alerts.AlertDialogHelper;
import app.events.CloseEventHandler;
import app.events.OpenEventHandler;
import app.events.UiEvent;
import app.files.ui.OneShotValue;

import com.calrizo.briefcase.ui.activity.FileDetailsContainer;

import kotlin.NoWhenBranchMatchedException;

import n9.l_2;

/**
 * Coroutine body that consumes one OneShotValue holding a UiEvent and shows the matching alert for
 * the container.
 */
public final class FileDetailsErrorHandler extends f9.j_2 implements m9.p_2 {
    public Object result;
    public final FileDetailsContainer container;

    public FileDetailsErrorHandler(FileDetailsContainer container, d9.e_2 continuation) {
        super(2, continuation);
        this.container = container;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        // Each run gets a fresh instance that carries the emitted value in result.
        FileDetailsErrorHandler fileDetailsErrorHandler = new FileDetailsErrorHandler(container, continuation);
        fileDetailsErrorHandler.result = value;
        return fileDetailsErrorHandler;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        return ((FileDetailsErrorHandler) create((OneShotValue) value, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        e9.a_2 suspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(outcome);
        UiEvent event = (UiEvent) ((OneShotValue) this.result).takeValue();
        // A null value means there is nothing to show, and the body returns without any alert.
        if (event != null) {
            boolean isCloseEvent = event instanceof CloseEventHandler;
            FileDetailsContainer fileDetailsContainer = this.container;
            if (isCloseEvent) {
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) ((Z8.e_2) fileDetailsContainer.themeManager).getValue();
                U_2 fragmentManager = fileDetailsContainer.u();
                CloseEventHandler closeEventHandler = (CloseEventHandler) event;
                alertDialogHelper.getClass();
                // The error is only passed to l_2.f. The generic alert shown below does not
                // receive it.
                l_2.f(closeEventHandler.error, "error");
                // Close events skip the alert when the container has no fragment manager. Open
                // events pass the manager on without that check.
                if (fragmentManager != null) {
                    AlertDialogHelper.showGenericErrorAlert(fragmentManager);
                }
            } else {
                if (!(event instanceof OpenEventHandler)) {
                    // Any other UiEvent type throws, so a new event type needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) ((Z8.e_2) fileDetailsContainer.themeManager).getValue();
                U_2 fragmentManager = fileDetailsContainer.u();
                OpenEventHandler openEventHandler = (OpenEventHandler) event;
                alertDialogHelper.getClass();
                AlertDialogHelper.showErrorAlert(fragmentManager, openEventHandler.message);
            }
        }
        return Z8.p_2.a;
    }
}
