/*
 * Turns backup events into analytics log calls. track picks one of two event names by the event's
 * subtype, then logs one string parameter built from that event's flag.
 */
package app.backup5;

import app.backup7.BackupEvent;
import app.backup7.MobileBackupEnabledEvent;
import app.backup7.UseMobileDataToggledEvent;
import app.context.AnalyticsEventHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class BackupAnalyticsReporter implements AnalyticsEventHandler {

	public final FirebaseAnalytics analytics;

	public BackupAnalyticsReporter(FirebaseAnalytics firebaseAnalytics) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
		this.analytics = firebaseAnalytics;
	}

	@Override
	public final void track(Object obj) {
		// Any argument that is not a BackupEvent fails here with ClassCastException before
		// anything is logged.
		BackupEvent backupEvent = (BackupEvent) obj;
		boolean isToggleEvent = backupEvent instanceof UseMobileDataToggledEvent;
		FirebaseAnalytics firebaseAnalytics = this.analytics;
		if (isToggleEvent) {
			// The flag is sent as the text True or False, not as a boolean, so a switched-on
			// toggle logs is_mobile_data_enabled = True.
			String str = ((UseMobileDataToggledEvent) backupEvent).useMobileData ? "True" : "False";
			firebaseAnalytics.logEvent("BackupOverMobileDataSwitchToggled", androidx.core.os.BundleKt.bundleOf(new Pair("is_mobile_data_enabled", str)));
		} else {
			// Only the two handled subtypes are expected; any other BackupEvent throws instead of
			// being skipped.
			if (!(backupEvent instanceof MobileBackupEnabledEvent)) {
				throw new NoWhenBranchMatchedException();
			}
			String str2 = ((MobileBackupEnabledEvent) backupEvent).isEnabled ? "Enabled" : "Disabled";
			firebaseAnalytics.logEvent("MobileBackupStatus", androidx.core.os.BundleKt.bundleOf(new Pair("mobile_backup_status", str2)));
		}
	}
}
