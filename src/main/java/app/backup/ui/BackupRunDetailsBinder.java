/*
 * Writes one BackupProgressViewState onto a section's progress views as a coroutine block that
 * never suspends. invoke builds a fresh copy through create and runs invokeSuspend at once, which
 * sets four text views in turn and returns Unit. It touches views, so it must run on the main
 * thread, and the section's binding must be set by then.
 */
package app.backup.ui;

import app.binding.BaseBackupProgressBinding;
import app.ui.events.BackupProgressViewState;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BackupRunDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupInProgressSection section;
    public final BackupProgressViewState details;

    public BackupRunDetailsBinder(BackupInProgressSection backupInProgressSection, BackupProgressViewState backupProgressViewState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of a coroutine builder block.
        super(2, continuation);
        this.section = backupInProgressSection;
        this.details = backupProgressViewState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each copy carries the same section and state.
        return new BackupRunDetailsBinder(this.section, this.details, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit returned, which holds only because the
        // body never suspends.
        BackupRunDetailsBinder binder = (BackupRunDetailsBinder) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any view changes.
        ResultKt.throwOnFailure(obj);
        BackupInProgressSection section = this.section;
        BaseBackupProgressBinding statusBinding = section.binding;
        // The binding is rechecked before each view; a null one throws
        // UninitializedPropertyAccessException.
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BackupProgressViewState details = this.details;
        String progressStatusText = details.progressStatusText;
        // The status view gets progressStatusText, the action view filesRemainingText, the
        // subtitle filesUploaded and the title filesSkipped.
        statusBinding.textStatus.setText(progressStatusText);
        BaseBackupProgressBinding actionBinding = section.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String filesRemainingText = details.filesRemainingText;
        actionBinding.textAction.setText(filesRemainingText);
        BaseBackupProgressBinding subtitleBinding = section.binding;
        if (subtitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String filesUploaded = details.filesUploaded;
        subtitleBinding.textSubtitle.setText(filesUploaded);
        BaseBackupProgressBinding titleBinding = section.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String filesSkipped = details.filesSkipped;
        titleBinding.textTitle.setText(filesSkipped);
        return Unit.INSTANCE;
    }
}
