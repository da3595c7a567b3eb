/*
 * Coroutine body that reads the user's documents backup choice from the BackupPreferences store
 * and returns it as a Boolean, false when nothing is stored. invoke uses create to build a fresh
 * copy bound to the given continuation and runs it at once; the body never suspends.
 * DocumentsBackupChoiceWriter stores the value under the same key.
 */
package app.backup4;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.ClassReference;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentsBackupChoiceReader extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final BackupPreferences prefsStore;
	
	public DocumentsBackupChoiceReader(BackupPreferences prefsStore, Continuation continuation)
	{
		super(2, continuation);
		this.prefsStore = prefsStore;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation)
	{
		return new DocumentsBackupChoiceReader(this.prefsStore, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		// The scope argument is only cast, never used; the body starts with Unit as its result.
		return ((DocumentsBackupChoiceReader)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows the failure if the coroutine was resumed with a failed Result.
		kotlin.ResultKt.throwOnFailure(obj);
		SharedPreferences sharedPreferences = this.prefsStore.prefs;
		
		Boolean obj2;
		// Kotlin class references of Boolean and boolean are equal, so the getBoolean branch is
		// taken, with false as the default.
		kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
		if(kClass.equals(Reflection.getOrCreateKotlinClass(String.class)))
		{
			obj2 = (Boolean)(Object)sharedPreferences.getString("key_documents_backup_user_choice", null);
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
		{
			obj2 = (Boolean)(Object)new Integer(sharedPreferences.getInt("key_documents_backup_user_choice", -1));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
		{
			obj2 = sharedPreferences.getBoolean("key_documents_backup_user_choice", false);
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
		{
			obj2 = (Boolean)(Object)new Float(sharedPreferences.getFloat("key_documents_backup_user_choice", -1.0f));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
		{
			obj2 = (Boolean)(Object)new Long(sharedPreferences.getLong("key_documents_backup_user_choice", -1L));
		}
		else
		{
			throw new UnsupportedOperationException("Not yet implemented");
		}
		
		boolean z = false;
		// The Boolean is boxed again as the coroutine's return value.
		return obj2!=null ? obj2.booleanValue() : z;
	}
}
