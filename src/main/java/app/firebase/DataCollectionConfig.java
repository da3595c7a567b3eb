/*
 * Decides once, in the constructor, whether data collection is on, and keeps the answer in
 * dataCollectionEnabled. A value saved in the per-name SharedPreferences file wins; otherwise the
 * app manifest meta-data entry under the same key is used; if neither exists the answer is true.
 */
package app.firebase;

import E.e_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import w4.b_2;

public final class DataCollectionConfig {

    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str, b_2 eventSource) {
        boolean enabled = true;
        Context storageContext = e_2.a(context);
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not
                    // be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // enabled stays true when the package lookup throws NameNotFoundException or when the key
        // is absent from both preferences and meta-data.
        this.dataCollectionEnabled = enabled;
    }
}
