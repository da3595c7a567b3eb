package app.dialogs;

import jvminternal.DefaultConstructorMarker;

public final class ConfigHolder {
    /**
     * The marker argument is ignored, and the class holds no state.
     */
    public ConfigHolder(DefaultConstructorMarker marker) {
    }
}
