/*
 * Shared singleton NetworkState that NetworkStateCallback emits when a network becomes or stays
 * usable.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectedState extends NetworkState {
    public static final ConnectedState instance = new ConnectedState(null);

    public ConnectedState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
