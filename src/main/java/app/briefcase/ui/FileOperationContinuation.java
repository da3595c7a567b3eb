/*
 * Holds the suspended state of a DeleteFilesDialog file operation. When resumed, it re-enters
 * DeleteFilesDialog.Factory.deleteFile with itself as the continuation.
 */
package app.briefcase.ui;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileOperationContinuation extends ContinuationImpl {
    public final DeleteFilesDialog fragment;
    // Suspension state kept by DeleteFilesDialog.performFileOperation
    public DeleteFilesDialog savedDialog;
    public int label;
    public FileEntity file;
    public Object result;

    public FileOperationContinuation(DeleteFilesDialog deleteFilesDialog, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = deleteFilesDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value where the re-entered call can read it.
        this.result = obj;
        // Setting the sign bit marks that the call is resuming from this saved state rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return DeleteFilesDialog.Factory.deleteFile(this.fragment, null, this);
    }
}
