/*
 * Produces a cold flow of network states for a context: a NetworkStateMonitor feeds callbackFlow,
 * and the result is optionally debounced, stripped of consecutive repeats and buffered.
 * resolveType is the static helper NetworkStateCallback uses to tell transports apart.
 */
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
            // Wi-Fi is checked first, so a network reporting both transports counts as 1.
            if (actualNetworkCapabilities.hasTransport(1)) {
                networkType = 1;
            } else if (actualNetworkCapabilities.hasTransport(0)) {
                networkType = 0;
            }
        }
        return networkType;
    }

    public final kotlinx.coroutines.flow.Flow debounce(long timeoutMillis) {
        NetworkStateMonitor producer = new NetworkStateMonitor(this);
        kotlinx.coroutines.flow.Flow callbackFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(producer);
        kotlinx.coroutines.flow.Flow flow = callbackFlow;
        // The check runs after the callback flow is built, but callbackFlow is cold, so building
        // it registers nothing.
        if (timeoutMillis < 0L) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        // Zero skips debouncing; for example 300 wraps the flow so only a state left unchanged for
        // 300 ms is emitted.
        if (timeoutMillis != 0L) {
            flow = kotlinx.coroutines.flow.FlowKt.debounce(callbackFlow, timeoutMillis);
        }
        // distinctUntilChanged drops consecutive equal states, such as two ConnectedState
        // emissions in a row.
        return kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
