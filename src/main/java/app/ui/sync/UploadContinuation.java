/*
 * Continuation for ShareViewModel.prepareShareIntent that stores the view model, the latest result
 * and the label. On resume it marks the label and re-enters prepareShareIntent with itself.
 */
package app.ui.sync;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ShareViewModel viewModel;

    public Object result;

    public int label;

    public final ShareViewModel owner;

    public UploadContinuation(ShareViewModel shareViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareShareIntent(this);
    }
}
