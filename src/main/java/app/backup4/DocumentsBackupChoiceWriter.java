package app.backup4;

import app.files.ui.AppUtils;

import coroutines.core.Continuation;

import e9.CoroutineSingletons;

import f9.SuspendLambda;

import m9.Function2;

import w9.CoroutineScope;

/**
 * Coroutine body that stores choice under the key the reader uses; it never suspends and returns
 * Unit.
 */
public final class DocumentsBackupChoiceWriter extends SuspendLambda implements Function2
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
		// A fresh instance carries prefsStore and choice over to the new continuation.
		return new DocumentsBackupChoiceWriter(this.prefsStore, this.choice, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		return ((DocumentsBackupChoiceWriter)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Z8.Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.bumptech.glide.f_2.i0(obj);
		AppUtils.putPreferenceValue(this.prefsStore.prefs, "key_documents_backup_user_choice", this.choice);
		return Z8.Unit.INSTANCE;
	}
}
