/*
 * Coroutine body that looks up the signed-in legacy account for a BackupScheduler's context. It
 * returns that account, or null when the session manager holds no account state.
 */
package app.backup5;

import app.account.holder.AccountHolder;
import app.account.legacy.LegacyAccount;
import authenticator.AccountSessionManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BackupCurrentCoroutine extends SuspendLambda implements Function2 {
	public final BackupScheduler owner;

	public BackupCurrentCoroutine(BackupScheduler backupScheduler, Continuation continuation) {
		super(2, continuation);
		this.owner = backupScheduler;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		BackupScheduler backupScheduler = this.owner;
		return new BackupCurrentCoroutine(backupScheduler, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Each call builds a fresh instance through create, ignoring the scope, and runs it at
		// once with Unit as the resumed value.
		return ((BackupCurrentCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		// Runs straight through without suspending; the result comes from the session manager's
		// state holder, whose value is cast to LegacyAccount.
		AccountHolder accountHolder = AccountSessionManager.getInstance(this.owner.context).state;
		if (accountHolder != null) {
			return (LegacyAccount) accountHolder.value;
		}
		return null;
	}
}
