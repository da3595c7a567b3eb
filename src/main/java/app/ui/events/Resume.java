package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * DeviceAction singleton that holds no data and is exposed as INSTANCE and compared by identity.
 */
public final class Resume extends DeviceAction {
    public static final Resume INSTANCE;

    public Resume(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Resume resume= new Resume(null);
        INSTANCE= resume;
    }
}
