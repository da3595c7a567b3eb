/*
 * Wraps the context's default SharedPreferences and reads and writes the backup settings kept
 * there: the auto-backup work request id as UUID text, whether mobile backup is initialised, and
 * the last saved CacheMode stored by its enum name. Setters go through
 * AppUtils.putPreferenceValue, except clearing the battery state, which removes its key directly.
 * getCloudId and getWebdavUrl both return the brand's default_domain through BrandManager, so
 * changing that value changes both. The documents choice reader and writer in this package use the
 * same prefs field.
 */
package app.backup4;

import android.content.Context;
import app.brand2.BrandManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.files.ui.AppUtils;
import app.files.ui.CacheMode;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BackupPreferences
{
	/**
	 * Runs once when the class loads and builds a BackupPlaceholder that is not kept anywhere.
	 */
	static
	{
		new BackupPlaceholder(null);
	}
	
	/**
	 * Opened once in the constructor; getPreferences and getSharedPreferences both return this
	 * same object.
	 */
	public final SharedPreferences prefs;
	/** The context the preferences were opened with (the brand's settings are read through it). */
	public final Context context;
	
	public BackupPreferences(Context context)
	{
		// Fails fast on a null context, before the preferences are opened.
		Intrinsics.checkNotNullParameter(context, "context");
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
		this.prefs = sharedPreferences;
		this.context = context;
	}
	
	/** The preferences themselves, as the backup manager reads them. */
	public final SharedPreferences getPreferences()
	{
		return this.prefs;
	}

	/** The battery state saved last, or null when none is saved. */
	public final CacheMode getLastSavedBatteryState()
	{
		// The stored text is matched by exact, case-sensitive enum name; a name that matches no
		// CacheMode constant returns null, the same as a missing key.
		String name = this.prefs.getString("key_last_saved_battery_state", null);
		if(name == null) return null;
		for(CacheMode mode : CacheMode.values())
		{
			if(mode.name().equals(name)) return mode;
		}
		return null;
	}

	/** The preferences themselves, under the name the setup screen's jobs read them by. */
	public final SharedPreferences getSharedPreferences()
	{
		return this.prefs;
	}

	/** Same as setLastSavedBatteryState. */
	public final void saveCacheMode(CacheMode state)
	{
		setLastSavedBatteryState(state);
	}

	public final UUID getAutoBackupWorkRequestId()
	{
		SharedPreferences sharedPreferences = this.prefs;
		
		String obj;
		// The requested type is String, so the branch taken is getString with a null default.
		KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
		if(kClass.equals(Reflection.getOrCreateKotlinClass(String.class)))
		{
			obj = sharedPreferences.getString("AutoBackupWorkRequestId", null);
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
		{
			obj = (String)(Object)Integer.valueOf(sharedPreferences.getInt("AutoBackupWorkRequestId", -1));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
		{
			obj = (String)(Object)Boolean.valueOf(sharedPreferences.getBoolean("AutoBackupWorkRequestId", false));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
		{
			obj = (String)(Object)Float.valueOf(sharedPreferences.getFloat("AutoBackupWorkRequestId", -1.0F));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
		{
			obj = (String)(Object)Long.valueOf(sharedPreferences.getLong("AutoBackupWorkRequestId", -1L));
		}
		else
		{
			throw new UnsupportedOperationException("Not yet implemented");
		}
		// Null or empty text gives null; any other text must be a UUID such as
		// 123e4567-e89b-12d3-a456-426614174000, or UUID.fromString throws
		// IllegalArgumentException.
		return obj!=null && obj.length()!=0 ? UUID.fromString(obj) : null;
	}
	
	public final boolean isMobileBackupInitialised()
	{
		SharedPreferences sharedPreferences = this.prefs;
		
		Boolean obj;
		// Kotlin class references of Boolean and boolean are equal, so the getBoolean branch
		// answers, with false when the key is missing.
		KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
		if(kClass.equals(Reflection.getOrCreateKotlinClass(String.class)))
		{
			obj = (Boolean)(Object)sharedPreferences.getString("key_mobile_backup_initialised", null);
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)))
		{
			obj = (Boolean)(Object)Integer.valueOf(sharedPreferences.getInt("key_mobile_backup_initialised", -1));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)))
		{
			obj = sharedPreferences.getBoolean("key_mobile_backup_initialised", false);
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)))
		{
			obj = (Boolean)(Object)Float.valueOf(sharedPreferences.getFloat("key_mobile_backup_initialised", -1.0F));
		}
		else if(kClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)))
		{
			obj = (Boolean)(Object)Long.valueOf(sharedPreferences.getLong("key_mobile_backup_initialised", -1L));
		}
		else throw new UnsupportedOperationException("Not yet implemented");
		
		boolean z = false;
		return obj!=null ? obj.booleanValue() : z;
	}
	
	public final void setAutoBackupWorkRequestId(UUID uuid)
	{
		// Stores the id as its toString text, which the getter parses back; a null id is passed on
		// as null.
		AppUtils.putPreferenceValue(this.prefs, "AutoBackupWorkRequestId", uuid!=null? uuid.toString() : null);
	}
	
	public final void setLastSavedBatteryState(CacheMode state)
	{
		// -1 marks a cleared state
		int i = state==null? -1 : BatteryStateMapping.switchMap[state.ordinal()];
		
		final SharedPreferences prefs = this.prefs;
		// The key is removed when state is null or its switchMap entry is -1; any other entry
		// stores the enum name, which getLastSavedBatteryState matches back. Entries of a fresh
		// int array are zero, so a state is stored unless its entry holds -1.
		if(i==-1)
		{
			SharedPreferences.Editor editor = prefs.edit();
			Intrinsics.checkNotNull(editor);
			editor.remove("key_last_saved_battery_state");
			editor.apply();
			return;
		}
		
		AppUtils.putPreferenceValue(prefs, "key_last_saved_battery_state", state.name());
	}

	/**
	 * The cloud the account's tokens are asked from: the brand's domain.
	 */
	public final String getCloudId()
	{
		return BrandManager.getInstance(this.context).strings.default_domain;
	}

	/** A text of the app's resources (the backup's folder names). */
	public final String getStringResource(int resId)
	{
		return this.context.getString(resId);
	}

	/** The domain of the brand's file web service, which the backup uploads to. */
	public final String getWebdavUrl()
	{
		return BrandManager.getInstance(this.context).strings.default_domain;
	}

	/** The preference whose key is the text of [keyResId], or null. */
	public final String getString(int keyResId)
	{
		// The key is the text of the resource, not the id; a missing value gives null, and an
		// unknown id makes Context.getString throw Resources.NotFoundException.
		return this.prefs.getString(this.context.getString(keyResId), null);
	}
}
