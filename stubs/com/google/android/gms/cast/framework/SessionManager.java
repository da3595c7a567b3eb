package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's SessionManager (play-services-cast-framework): holds the
 * session with the stand-in device, started when the cast button's route to it is chosen and
 * ended when the route is left, and reports both to the registered listeners.
 */
public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private CastSession current;
    private int started;

    SessionManager() {
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    /** A route to the device was chosen: a new session starts. */
    void start() {
        if (current != null) {
            return;
        }
        CastSession session = new CastSession("session-" + (++started));
        current = session;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.getSessionId());
        }
    }

    /** The route to the device was left: the session ends (still current while it is ending). */
    void end() {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        current = null;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
