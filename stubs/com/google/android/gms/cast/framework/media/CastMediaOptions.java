package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

/**
 * Stand-in for the Cast framework's CastMediaOptions (play-services-cast-framework): the media
 * options of CastOptions, with the constructor and builder fields the app's provider uses.
 */
public class CastMediaOptions {
    private final String expandedControllerActivityClassName;
    private final NotificationOptions notificationOptions;

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
            NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.notificationOptions = notificationOptions;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    /** The builder's settings, read by the app's provider as fields. */
    public static final class Builder {
        public String expandedControllerActivityClassName;
        public NotificationOptions notificationOptions;
        public boolean mediaSessionEnabled = true;
    }
}
