package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of ConnectedState and DisconnectedState, which NetworkStateCallback emits to its event
 * sink.
 */
public abstract class NetworkState {
    public NetworkState(DefaultConstructorMarker marker) {
    }
}
