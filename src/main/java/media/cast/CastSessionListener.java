/*
 * Relays Cast framework session events to CastManager. Start and resume both go to
 * onSessionStarted; ending, ended, resume failure and start failure all go to onSessionEnded, so
 * one session close can call it twice, once on ending and once on ended. Suspension and resuming
 * are ignored.
 */
package media.cast;

import java.util.ArrayList;

public final class CastSessionListener implements com.google.android.gms.cast.framework.SessionManagerListener<com.google.android.gms.cast.framework.Session> {

    public final CastManager castManager;

    public CastSessionListener(CastManager castManager){
        this.castManager = castManager;
    }

    @Override
    public final void onSessionResumed(com.google.android.gms.cast.framework.Session session, boolean wasSuspended) {
        castManager.onSessionStarted();
    }

    @Override
    public final void onSessionStarted(com.google.android.gms.cast.framework.Session session, String sessionId) {
        castManager.onSessionStarted();
    }

    @Override
    public final void onSessionSuspended(com.google.android.gms.cast.framework.Session session, int status) {
    }

    @Override
    public final void onSessionEnding(com.google.android.gms.cast.framework.Session session) {
        castManager.onSessionEnded();
    }

    @Override
    public final void onSessionEnded(com.google.android.gms.cast.framework.Session session, int status) {
        castManager.onSessionEnded();
    }

    @Override
    public final void onSessionResuming(com.google.android.gms.cast.framework.Session session, String sessionId) {
    }

    @Override
    public final void onSessionResumeFailed(com.google.android.gms.cast.framework.Session session, int status) {
        castManager.onSessionEnded();
    }

    @Override
    public final void onSessionStarting(com.google.android.gms.cast.framework.Session session) {
        // Runs while the session is still starting, so listeners get onSessionStarted here and
        // onSessionReady later from CastManager.onSessionStarted; sessionReady is set at this
        // earlier point.
        CastManager castManager = this.castManager;
        castManager.sessionReady = true;
        for (PlayerListener listener : (ArrayList<PlayerListener>) castManager.listeners) {
            listener.onSessionStarted();
        }
    }

    @Override
    public final void onSessionStartFailed(com.google.android.gms.cast.framework.Session session, int status) {
        castManager.onSessionEnded();
    }
}
