/*
 * Shows a message box on the full-screen preview for each load error event that arrives as a
 * one-shot value. create binds a new instance to each value, invoke runs it at once, and
 * invokeSuspend takes the event out and shows its title and message resources. It never suspends,
 * so the dialog is requested before invoke returns.
 */
package app.details;

import app.explorer.event.LoadErrorEvent;
import app.explorer.event.UnableToLoadFiles;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;

import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import com.calrizo.core.ui.custom.MessageBox;

import kotlin.NoWhenBranchMatchedException;

public final class FullScreenPreviewMessageHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final FullScreenPreviewContainer container;

    /** The collector as its screen starts it (onEach), before any value. */
    public FullScreenPreviewMessageHandler(FullScreenPreviewContainer container) {
        this(container, null);
    }

    /**
     * continuation comes from create for each value. The single-argument constructor passes null.
     */
    public FullScreenPreviewMessageHandler(FullScreenPreviewContainer container, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
    }

    /**
     * Every value gets its own instance, held in result for invokeSuspend. The starting instance
     * stays unchanged.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FullScreenPreviewMessageHandler fullScreenPreviewMessageHandler = new FullScreenPreviewMessageHandler(container, continuation);
        fullScreenPreviewMessageHandler.result = value;
        return fullScreenPreviewMessageHandler;
    }

    /**
     * Runs the new instance with Unit as the resumed outcome, so throwOnFailure lets the body run.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FullScreenPreviewMessageHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        // On a null from takeValue, no box is shown.
        LoadErrorEvent loadErrorEvent = (LoadErrorEvent) ((OneShotValue) this.result).takeValue();
        if (loadErrorEvent != null) {
            if (!(loadErrorEvent instanceof UnableToLoadFiles)) {
                // Only UnableToLoadFiles is handled. Other subtypes end the collection with this
                // exception.
                throw new NoWhenBranchMatchedException();
            }
            MessageBox.Companion messageBoxFactory = MessageBox.Companion;
            UnableToLoadFiles unableToLoadFiles = (UnableToLoadFiles) loadErrorEvent;
            messageBoxFactory.getClass();
            // The resource ids are passed as given. The box is added to the preview's support
            // fragment manager under the tag "Message Box".
            MessageBoxFactory.newInstance(unableToLoadFiles.titleId, unableToLoadFiles.messageId).show(container.getSupportFragmentManager(), "Message Box");
        }
        return kotlin.Unit.INSTANCE;
    }
}
