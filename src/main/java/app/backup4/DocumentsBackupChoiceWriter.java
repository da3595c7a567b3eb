/*
 * Coroutine body that stores the user's documents backup choice in the BackupPreferences store
 * under the key that DocumentsBackupChoiceReader reads; invoke uses create to copy it with the
 * given continuation and runs it at once without suspending.
 */
package app.backup4;

import app.files.ui.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentsBackupChoiceWriter extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final BackupPreferences prefsStore;
	public final boolean choice;
	
	public DocumentsBackupChoiceWriter(BackupPreferences prefsStore, boolean choice, Continuation continuation)
	{
		super(2, continuation);
		this.prefsStore = prefsStore;
		this.choice = choice;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation)
	{
		return new DocumentsBackupChoiceWriter(this.prefsStore, this.choice, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		return ((DocumentsBackupChoiceWriter)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed Result first, so a failure never reaches the preference write.
		kotlin.ResultKt.throwOnFailure(obj);
		AppUtils.putPreferenceValue(this.prefsStore.prefs, "key_documents_backup_user_choice", this.choice);
		// Returns Unit; the outcome of the write is not reported.
		return kotlin.Unit.INSTANCE;
	}
}
