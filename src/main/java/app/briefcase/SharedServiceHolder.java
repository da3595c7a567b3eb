package app.briefcase;

import app.briefcase.delete.EventMarker;

import com.bumptech.glide.d_2;

public final class SharedServiceHolder {
    /**
     * Unlike ExternalIntentHandler.serviceKey, this is instance-level and is looked up each time a
     * holder is created.
     */
    public final Object serviceHandle = d_2.B(EventMarker.class);
}
