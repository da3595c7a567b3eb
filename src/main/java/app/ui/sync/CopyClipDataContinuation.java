/*
 * Continuation for ShareViewModel.handleClipData that keeps the view model, the clip data, the
 * last result and the label between suspensions. On resume it marks the label and re-enters
 * handleClipData with a null clip-data argument and itself, so the saved fields are available
 * there.
 */
package app.ui.sync;

import android.content.ClipData;

public final class CopyClipDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ShareViewModel viewModel;

    public ClipData clipData;

    public Object result;

    public int label;

    public final ShareViewModel owner;

    public CopyClipDataContinuation(ShareViewModel shareViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleClipData(null, this);
    }
}
