package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

/**
 * Stand-in for the Cast framework's CastMediaOptions (play-services-cast-framework): the media
 * options of CastOptions, with the constructor and builder fields the app's provider uses. The
 * stand-in device shows no notification or controls of its own, so nothing reads them.
 */
public class CastMediaOptions {
    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
            NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }

    /** The builder's settings, set by the app's provider as fields. */
    public static final class Builder {
        public String expandedControllerActivityClassName;
        public NotificationOptions notificationOptions;
        public boolean mediaSessionEnabled = true;
    }
}
