package app.details;

import app.explorer.event.LoadErrorEvent;
import app.explorer.event.UnableToLoadFiles;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;

import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import com.calrizo.core.ui.custom.MessageBox;

import kotlin.NoWhenBranchMatchedException;

/**
 * Coroutine body that consumes one OneShotValue holding a LoadErrorEvent and shows a message box
 * built from its title and message ids.
 */
public final class FullScreenPreviewMessageHandler extends f9.j_2 implements m9.p_2 {
    public Object result;
    public final FullScreenPreviewContainer container;

    public FullScreenPreviewMessageHandler(FullScreenPreviewContainer container, d9.e_2 continuation) {
        super(2, continuation);
        this.container = container;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        FullScreenPreviewMessageHandler fullScreenPreviewMessageHandler = new FullScreenPreviewMessageHandler(container, continuation);
        fullScreenPreviewMessageHandler.result = value;
        return fullScreenPreviewMessageHandler;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        return ((FullScreenPreviewMessageHandler) create((OneShotValue) value, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        e9.a_2 suspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(outcome);
        LoadErrorEvent loadErrorEvent = (LoadErrorEvent) ((OneShotValue) this.result).takeValue();
        if (loadErrorEvent != null) {
            // Only UnableToLoadFiles is handled. Any other LoadErrorEvent throws.
            if (!(loadErrorEvent instanceof UnableToLoadFiles)) {
                throw new NoWhenBranchMatchedException();
            }
            MessageBoxFactory messageBoxFactory = MessageBox.Companion;
            UnableToLoadFiles unableToLoadFiles = (UnableToLoadFiles) loadErrorEvent;
            messageBoxFactory.getClass();
            // The box is shown on the container's fragment manager under the tag "Message Box".
            MessageBoxFactory.newInstance(unableToLoadFiles.titleId, unableToLoadFiles.messageId).t0(container.u(), "Message Box");
        }
        return Z8.p_2.a;
    }
}
