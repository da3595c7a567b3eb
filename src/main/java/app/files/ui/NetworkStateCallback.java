/*
 * Turns system connectivity callbacks into ConnectedState and DisconnectedState events on a
 * producer channel. Two Refs hold the tracked network and the last resolved transport type; they
 * come from the creator and are read and written by every callback. Availability and capability
 * changes emit only when the transport type changes; a loss matters only for the tracked network
 * and then falls back to the active network if it has internet.
 */
package app.files.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * The network currently tracked; replaced on each onAvailable and cleared or switched in
     * onLost.
     */
    public final Ref.ObjectRef connectionState;
    public final ConnectivityManager connectivityManager;
    public final NetworkMonitor typeResolver;
    /**
     * Transport type last reported (1 Wi-Fi, 0 cellular, null other or none); onAvailable and
     * onCapabilitiesChanged send an event only when the newly resolved type differs from it.
     */
    public final Ref.ObjectRef lastState;
    public final kotlinx.coroutines.channels.ProducerScope eventSink;

    public NetworkStateCallback(Ref.ObjectRef connectionState, ConnectivityManager connectivityManager, NetworkMonitor typeResolver, Ref.ObjectRef lastState, kotlinx.coroutines.channels.ProducerScope eventSink) {
        this.connectionState = connectionState;
        this.connectivityManager = connectivityManager;
        this.typeResolver = typeResolver;
        this.lastState = lastState;
        this.eventSink = eventSink;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.connectionState.element = network;
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
        Integer networkType = NetworkMonitor.resolveType(this.typeResolver, networkCapabilities);
        // Example: Wi-Fi then cellular resolve to 1 then 0, giving two ConnectedState events;
        // another Wi-Fi callback while lastState is 1 sends nothing. A network with neither
        // transport resolves to null and stays silent while lastState is null.
        if (Intrinsics.areEqual(networkType, this.lastState.element)) {
            return;
        }
        this.eventSink.offer(ConnectedState.instance);
        this.lastState.element = networkType;
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Ref.ObjectRef connectionState = this.connectionState;
        // Losses of networks other than the tracked one are ignored, so dropping a secondary
        // network never reports a disconnect.
        if (network.equals(connectionState.element)) {
            connectionState.element = null;
            ConnectivityManager connectivityManager = this.connectivityManager;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
            kotlinx.coroutines.channels.ProducerScope eventSink = this.eventSink;
            Ref.ObjectRef lastState = this.lastState;
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
            if (activeNetwork != null && networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                // The active network with internet takes over as the tracked one, and a
                // ConnectedState is reported instead of a disconnect.
                connectionState.element = activeNetwork;
                lastState.element = NetworkMonitor.resolveType(this.typeResolver, networkCapabilities);
                eventSink.offer(ConnectedState.instance);
                return;
            }
            eventSink.offer(DisconnectedState.instance);
            // Resetting to null makes the next onAvailable with a Wi-Fi or cellular network emit
            // ConnectedState.
            lastState.element = null;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // Unlike onAvailable, this neither checks nor updates the tracked network, so a capability
        // change on any network can trigger an event.
        Integer networkType = NetworkMonitor.resolveType(this.typeResolver, networkCapabilities);
        if (Intrinsics.areEqual(networkType, this.lastState.element)) {
            return;
        }
        this.eventSink.offer(ConnectedState.instance);
        this.lastState.element = networkType;
    }
}
