/*
 * Holds one int per CacheMode ordinal for setLastSavedBatteryState; entries start at zero.
 */
package app.backup4;

import app.files.ui.CacheMode;

public abstract class BatteryStateMapping
{
	public static final int[] switchMap = new int[CacheMode.values().length];
}
