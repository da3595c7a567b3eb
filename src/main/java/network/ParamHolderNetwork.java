/*
 * Empty holder whose constructor ignores its marker argument; it carries no state.
 */
package network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamHolderNetwork {
    public ParamHolderNetwork(DefaultConstructorMarker config) {
    }
}
