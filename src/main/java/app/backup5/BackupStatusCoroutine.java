/*
 * Coroutine body that fetches the backup settings for a BackupScheduler's context from the account
 * session manager and returns them as its result, without suspending.
 */
package app.backup5;

import authenticator.AccountSessionManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BackupStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BackupScheduler owner;

	public BackupStatusCoroutine(BackupScheduler backupScheduler, Continuation continuation) {
		super(2, continuation);
		this.owner = backupScheduler;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		BackupScheduler backupScheduler = this.owner;
		return new BackupStatusCoroutine(backupScheduler, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// A new instance is made for each call through create and run straight away with Unit as
		// its resumed value.
		return ((BackupStatusCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		BackupScheduler backupScheduler = this.owner;
		// The scheduler's context is used both to get the session manager instance and for the
		// settings lookup itself.
		return AccountSessionManager.getInstance(backupScheduler.getContext()).getBackupSettings(backupScheduler.getContext());
	}
}
