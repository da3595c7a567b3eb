/*
 * Tracks whether the device has a connected network and whether that connection counts as Wi-Fi,
 * with a connected Ethernet link also counting as Wi-Fi. The constructor reads the state once,
 * then registers a receiver for connectivity-change broadcasts. Both flags are plain fields
 * written by updateNetworkState and logged each time they are set.
 */
package app.network;

import receivers.NetworkChangeReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class NetworkMonitor {

    private static final String TAG = "NetworkMonitor";

    public static NetworkMonitor instance;

    public final ConnectivityManager connectivityManager;
    public final LocalBroadcastManager broadcastManager;

    public boolean connected;
    public boolean wifiConnected;

    public NetworkMonitor(Context context) {
        final NetworkChangeReceiver receiver = new NetworkChangeReceiver(5, this);
        connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        broadcastManager = LocalBroadcastManager.getInstance(context);
        // The state is read before the receiver is registered, so both flags have real values from
        // the moment the object exists.
        updateNetworkState();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public final void updateNetworkState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Requires that an active network exists and reports connected.
        connected = info != null && info.isConnected();
        // The active network is accepted as Wi-Fi by its type alone. Otherwise a connected Wi-Fi
        // network, then a connected Ethernet network, is required. For example, with only mobile
        // data active, both lookups fail, so wifi is false while connected stays true.
        boolean wifi = true;
        if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
            info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info == null || !info.isConnected()) {
                info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (info == null || !info.isConnected()) {
                    wifi = false;
                }
            }
        }
        wifiConnected = wifi;
        Log.i(TAG, "Network changed: connected=" + connected + " wifi=" + wifiConnected);
    }


}
