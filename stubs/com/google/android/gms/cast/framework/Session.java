package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's Session (play-services-cast-framework): a session with the
 * stand-in device, named by its id.
 */
public abstract class Session {
    private final String sessionId;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
