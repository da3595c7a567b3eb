/*
 * Shared singleton NetworkState that NetworkStateCallback emits when the tracked network is lost
 * and no internet-capable network remains.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisconnectedState extends NetworkState {
    public static final DisconnectedState instance = new DisconnectedState(null);

    public DisconnectedState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
