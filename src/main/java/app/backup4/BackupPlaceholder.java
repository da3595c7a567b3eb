package app.backup4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/* Companion object holder of BackupPreferences. */
public final class BackupPlaceholder {
	
	/**
	 * The marker is never read, so null is accepted here.
	 */
	public BackupPlaceholder(DefaultConstructorMarker marker) {}
}
