package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's SessionManagerListener (play-services-cast-framework, which
 * needs Google Play services to run): the session events the stand-in SessionManager reports.
 */
public interface SessionManagerListener<T extends Session> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}
