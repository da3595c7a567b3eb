package app.files.ui;

import android.content.Context;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // 1 for Wi-Fi, 0 for cellular, null for any other or unknown transport.
    public static final Integer resolveType(NetworkMonitor monitor, NetworkCapabilities actualNetworkCapabilities) {
        Integer networkType = null;
        if (actualNetworkCapabilities != null) {
            // Wi-Fi is tested first, so a network with both transports counts as Wi-Fi.
            if (actualNetworkCapabilities.hasTransport(1)) {
                networkType = 1;
            } else if (actualNetworkCapabilities.hasTransport(0)) {
                networkType = 0;
            }
        }
        return networkType;
    }

    /**
     * Builds a flow of network states, debounced by timeoutMillis when it is positive.
     */
    public final z9.j_2 debounce(long timeoutMillis) {
        NetworkStateMonitor producer = new NetworkStateMonitor(this, null);
        z9.d_2 callbackFlow = new z9.d_2(producer, null, 0, null, 14, null);
        z9.j_2 flow = callbackFlow;
        // Negative timeouts throw; zero returns the flow without debouncing.
        if (timeoutMillis < 0L) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        if (timeoutMillis != 0L) {
            z9.o_2 timeout = new z9.o_2(timeoutMillis);
            z9.t_2 debounced = new z9.t_2(timeout, callbackFlow, null);
            flow = new A9.w_2(debounced);
        }
        return com.bumptech.glide.f_2.h(com.bumptech.glide.f_2.z(flow), -1);
    }
}
