package network;

import n9.g_2;

public final class ParamHolderNetwork {
    /**
     * The argument is ignored, and the class keeps no state.
     */
    public ParamHolderNetwork(g_2 config) {
    }
}
