package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's NotificationOptions (play-services-cast-framework): the cast
 * notification's options as the app's provider sets them; the stand-in device shows no
 * notification, so nothing reads them.
 */
public class NotificationOptions {
    NotificationOptions() {
    }

    /** The builder's settings, set by the app's provider as fields. */
    public static final class Builder {
        public String targetActivityClassName;
        public int smallIconResId;

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
