/*
 * Keeps the resume state of FileExplorerViewModel.openFile, with a slot for a FileEntity next to
 * the resumed value and label.
 */
package app.explorer4;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileExplorerViewModel owner;
    public FileEntity file;
    public Object result;
    public int resumeLabel;
    public final FileExplorerViewModel viewModel;

    public FileLoadContinuation(FileExplorerViewModel fileExplorerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fileExplorerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label with its top bit, then re-enters the static openFile with a null first
        // argument and this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        Object value = FileExplorerViewModel.openFile(viewModel, null, this);
        return value;
    }
}
