/*
 * Coroutine body that tells whether a stored backup run is still executing. It looks up the run's
 * work record through the coordinator's workManager and answers true only when that record's
 * status is BackupStatus.RUNNING.
 */
package app.backup5;

import app.backup.status.BackupRecord;
import Q0.BackupStatus;

import com.calrizo.backup.domain.entity.BackupRunEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BackupRunningCheck extends SuspendLambda implements Function2 {
	public final BackupRunEntity run;
	public final BackupScheduler coordinator;

	public BackupRunningCheck(BackupRunEntity backupRunEntity, BackupScheduler backupScheduler, Continuation continuation) {
		super(2, continuation);
		this.run = backupRunEntity;
		this.coordinator = backupScheduler;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		BackupRunEntity backupRunEntity = this.run;
		BackupScheduler backupScheduler = this.coordinator;
		return new BackupRunningCheck(backupRunEntity, backupScheduler, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((BackupRunningCheck) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		BackupRunEntity backupRunEntity = this.run;
		// A null run means nothing to check, so the answer is false without touching workManager.
		if (backupRunEntity == null) {
			return Boolean.FALSE;
		}
		try {
			// future.get() blocks the running thread until the work record is available, so this
			// body waits rather than suspends.
			BackupRecord backupRecord = (BackupRecord) this.coordinator.workManager.getWorkInfo(backupRunEntity.getWorkId()).future.get();
			// A missing record counts as not running, as does any status other than RUNNING.
			return Boolean.valueOf((backupRecord != null ? backupRecord.status : null) == BackupStatus.RUNNING);
		} catch (Exception e) {
			e.printStackTrace();
			return Boolean.FALSE;
		}
	}
}
