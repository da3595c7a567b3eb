/*
 * Keeps the resume state of FileActionsViewModel.openFile, including a FileEntity slot. Resuming
 * stores the value, sets the label's top bit and calls openFile again with a null first argument.
 */
package app.explorer4;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileActionsViewModel owner;
    public FileEntity file;
    public Object result;
    public int resumeLabel;
    public final FileActionsViewModel viewModel;

    public MenuLoadContinuation(FileActionsViewModel fileActionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fileActionsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // The value openFile returns is passed back to the caller unchanged.
        Object value = viewModel.openFile(null, this);
        return value;
    }
}
