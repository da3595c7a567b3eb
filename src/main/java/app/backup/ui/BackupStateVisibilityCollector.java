/*
 * Switches three layout blocks of a backup progress section between shown and gone according to an
 * event singleton. Each invoke makes a fresh instance with create, which stores the event in
 * state, and runs invokeSuspend once without suspending. Events come in pairs per block: Collapsed
 * and Empty control layoutProgress, Expanded and ErrorState control layoutSummary, Hidden and
 * Dismissed control layoutDetails; the first of each pair sets VISIBLE (0) and the second GONE
 * (8). Each event touches only its own block, and the binding must be set when one arrives.
 */
package app.backup.ui;

import app.binding.BaseBackupProgressBinding;
import app.ui.events.Collapsed;
import app.ui.events.Dismissed;
import app.ui.events.Empty;
import app.ui.events.ErrorState;
import app.ui.events.EventBase;
import app.ui.events.Expanded;
import app.ui.events.Hidden;

import com.calrizo.backup.ui.screens.BackupInProgressSection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackupStateVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupInProgressSection section;
    /**
     * Event stored by create and read once by invokeSuspend; an instance made only through the
     * constructor leaves it null.
     */
    public Object state;

    public BackupStateVisibilityCollector(BackupInProgressSection section, Continuation completion) {
        super(2, completion);
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BackupStateVisibilityCollector collector = new BackupStateVisibilityCollector(section, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object eventBase, Object completion) {
        // The cast accepts only EventBase values; anything else fails with ClassCastException.
        BackupStateVisibilityCollector collector = (BackupStateVisibilityCollector) create((EventBase) eventBase, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        EventBase eventBase = (EventBase) this.state;
        // Comparison is by equality against each singleton in turn, so the first match decides; a
        // null event matches none of them and ends in the NoWhenBranchMatchedException below.
        boolean isCollapsed = Intrinsics.areEqual(eventBase, Collapsed.INSTANCE);
        BackupInProgressSection backupInProgressSection = this.section;
        if (isCollapsed) {
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            // Every branch checks the binding first and throws
            // UninitializedPropertyAccessException if it is unset, before any view is changed.
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE; for example Collapsed followed by Empty leaves layoutProgress
            // gone, while layoutSummary and layoutDetails keep whatever visibility they had.
            progressBinding.layoutProgress.setVisibility(0);
        } else if (Intrinsics.areEqual(eventBase, Empty.INSTANCE)) {
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBinding.layoutProgress.setVisibility(8);
        } else if (Intrinsics.areEqual(eventBase, Expanded.INSTANCE)) {
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBinding.layoutSummary.setVisibility(0);
        } else if (Intrinsics.areEqual(eventBase, ErrorState.INSTANCE)) {
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBinding.layoutSummary.setVisibility(8);
        } else if (Intrinsics.areEqual(eventBase, Hidden.INSTANCE)) {
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBinding.layoutDetails.setVisibility(0);
        } else {
            // Only Dismissed reaches the last branch; any other EventBase subtype is rejected with
            // NoWhenBranchMatchedException instead of being ignored.
            if (!Intrinsics.areEqual(eventBase, Dismissed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            BaseBackupProgressBinding progressBinding = backupInProgressSection.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBinding.layoutDetails.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
