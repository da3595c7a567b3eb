/*
 * Shows a finished backup's summary on a section's progress views. It runs as a coroutine block
 * that takes each BackupSummaryViewState as its first argument. create stores that state in value
 * on a fresh copy, and invoke runs the copy at once. invokeSuspend reads the state back, sets the
 * status, size, count and details text, and clears the action text.
 */
package app.backup.ui;

import app.binding.BaseBackupProgressBinding;
import app.ui.events.BackupSummaryViewState;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackupStatusBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the summary state passed to create; invokeSuspend casts it back, so any other type
     * throws ClassCastException.
     */
    public Object value;
    public final BackupInProgressSection section;

    public BackupStatusBinder(BackupInProgressSection backupInProgressSection, Continuation continuation) {
        super(2, continuation);
        this.section = backupInProgressSection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackupStatusBinder backupStatusBinder = new BackupStatusBinder(this.section, continuation);
        // Each call gets its own copy, so states from separate emissions never overwrite one
        // another.
        backupStatusBinder.value = obj;
        return backupStatusBinder;
    }

    @Override
    public final Object invoke(Object backupSummaryViewState, Object continuation) {
        BackupStatusBinder binder = (BackupStatusBinder) create((BackupSummaryViewState) backupSummaryViewState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        // Only Unit is returned, because the body finishes without suspending.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        BackupSummaryViewState backupSummaryViewState = (BackupSummaryViewState) this.value;
        BackupInProgressSection section = this.section;
        BaseBackupProgressBinding statusBinding = section.binding;
        // Each view access rechecks the binding; a null one throws
        // UninitializedPropertyAccessException.
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String finalBackupState = backupSummaryViewState.finalBackupState;
        statusBinding.textStatus.setText(finalBackupState);
        BaseBackupProgressBinding actionBinding = section.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting null clears any action text left from earlier progress updates.
        actionBinding.textAction.setText((CharSequence) null);
        BaseBackupProgressBinding sizeBinding = section.binding;
        if (sizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // filesProtected goes to the size view, filesSkipped to the count view and
        // lastBackupDateString to the details view.
        sizeBinding.textSize.setText(backupSummaryViewState.filesProtected);
        BaseBackupProgressBinding countBinding = section.binding;
        if (countBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        countBinding.textCount.setText(backupSummaryViewState.filesSkipped);
        BaseBackupProgressBinding detailsBinding = section.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailsBinding.textDetails.setText(backupSummaryViewState.lastBackupDateString);
        return Unit.INSTANCE;
    }
}
