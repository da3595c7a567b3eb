/*
 * Turns connectivity callbacks into a stream of ConnectedState and DisconnectedState objects sent
 * into a ProducerScope. The tracked network and its resolved type live in local variables that the
 * callback methods share. A callback is registered, and then the active network is read to send an
 * initial state. After that, a state is sent only when the resolved type changes or the tracked
 * network is lost. Closing the producer runs DeferredAction with the manager and the callback.
 */
package app.files.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.backup.ui.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStateMonitor(private val monitor: NetworkMonitor) : suspend (ProducerScope<Any>) -> Unit {

    override suspend operator fun invoke(producerScope: ProducerScope<Any>) {
        val connectivityManager = monitor.context.getSystemService("connectivity") as ConnectivityManager
        var currentNetwork: Network? = null
        var currentNetworkType: Any? = null
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // Only the tracked network is cleared, and a disconnect is sent only for that
                // network.
                if (currentNetwork == network) {
                    currentNetwork = null
                    currentNetworkType = null
                    producerScope.trySend(DisconnectedState.instance)
                }
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // A null type from resolveType counts as disconnected. For example, a change from
                // some type to null sends DisconnectedState, while repeated capability updates
                // with the same type send nothing.
                val networkType = NetworkMonitor.resolveType(monitor, networkCapabilities)
                if (currentNetworkType != networkType) {
                    currentNetworkType = networkType
                    if (currentNetworkType != null) {
                        producerScope.trySend(ConnectedState.instance)
                    } else {
                        producerScope.trySend(DisconnectedState.instance)
                    }
                }
            }

            override fun onAvailable(network: Network) {
                // Only the network is recorded here. The state is sent from onCapabilitiesChanged,
                // which the platform calls after onAvailable.
                currentNetwork = network
            }
        }
        val builder = NetworkRequest.Builder()
        builder.addCapability(12)
        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // activeNetwork is null when nothing is connected, and that null is passed through to
        // getNetworkCapabilities and resolveType.
        val activeNetwork = connectivityManager.getActiveNetwork()
        currentNetwork = activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        val networkType = NetworkMonitor.resolveType(monitor, networkCapabilities)
        currentNetworkType = networkType
        if (networkType != null) {
            producerScope.trySend(ConnectedState.instance)
        } else {
            producerScope.trySend(DisconnectedState.instance)
        }
        // awaitClose suspends until the channel closes or the collector cancels, and then the
        // cleanup runs.
        producerScope.awaitClose { DeferredAction(2, connectivityManager, networkCallback).invoke() }
    }
}
