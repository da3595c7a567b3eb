/*
 * Coroutine body that converts a backup work record into a BackupMappedState. A null record
 * becomes idle; otherwise the status ordinal picks idle, completed, paused, running or failed,
 * with progress read from the record's stored preferences.
 */
package app.backup5;

import app.backup.mapping.BackupMappedCompleted;
import app.backup.mapping.BackupMappedFailed;
import app.backup.mapping.BackupMappedIdle;
import app.backup.mapping.BackupMappedPaused;
import app.backup.mapping.BackupMappedRunning;
import app.backup.mapping.BackupMappedState;
import app.backup.status.BackupRecord;
import app.backup2.BackupState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackupStateMapper extends SuspendLambda implements Function2 {
	/**
	 * The record passed to invoke, kept so invokeSuspend can read it.
	 */
	public Object input;

	public BackupStateMapper(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		BackupStateMapper backupStateMapper = new BackupStateMapper(2, continuation);
		backupStateMapper.input = obj;
		return backupStateMapper;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((BackupStateMapper) create((BackupRecord) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		BackupRecord backupRecord = (BackupRecord) this.input;
		BackupMappedState mappedState;
		if (backupRecord == null) {
			mappedState = new BackupMappedIdle(null, 1, null);
		} else {
			BackupState backupState = new BackupState();
			// Progress is parsed from prefs up front, before the status is known; only the running
			// and failed branches use it.
			backupState.readFromPreferences(backupRecord.prefs);
			int ordinal = backupRecord.status.ordinal();
			if (ordinal != 0) {
				if (ordinal == 1) {
					BackupState backupState2 = new BackupState();
					// A completed run reports the state read from finishedPrefs, not from prefs.
					backupState2.readFromPreferences(backupRecord.finishedPrefs);
					return new BackupMappedCompleted(backupState2, null, 2, null);
				}
				if (ordinal == 2) {
					return new BackupMappedPaused(null, 1, null);
				}
				if (ordinal == 3) {
					return new BackupMappedRunning(backupState, null, 2, null);
				}
				// Ordinals 0 and 4 both fall through to idle, 5 maps to failed, and any ordinal
				// above 5 throws NoWhenBranchMatchedException; for example ordinal 3 gives
				// BackupMappedRunning carrying the state read from prefs.
				if (ordinal != 4) {
					if (ordinal != 5) {
						throw new NoWhenBranchMatchedException();
					}
					return new BackupMappedFailed(backupState, null, 2, null);
				}
			}
			mappedState = new BackupMappedIdle(null, 1, null);
		}
		return mappedState;
	}
}
