package params;

import n9.g_2;

public final class ParamHolder {
    /**
     * The argument is ignored, and the class keeps no state.
     */
    public ParamHolder(g_2 config) {
    }
}
