package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's NotificationOptions (play-services-cast-framework): the cast
 * notification's screen to open and small icon, as the app's provider sets them.
 */
public class NotificationOptions {
    private final String targetActivityClassName;
    private final int smallIconDrawableResId;

    NotificationOptions(String targetActivityClassName, int smallIconDrawableResId) {
        this.targetActivityClassName = targetActivityClassName;
        this.smallIconDrawableResId = smallIconDrawableResId;
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public int getSmallIconDrawableResId() {
        return smallIconDrawableResId;
    }

    /** The builder's settings, set by the app's provider as fields. */
    public static final class Builder {
        public String targetActivityClassName;
        public int smallIconResId;

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName, smallIconResId);
        }
    }
}
