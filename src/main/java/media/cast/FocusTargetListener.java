package media.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Waits on the session for the receiver's current item when a session starts with no player type
 * and no item yet: once a player type is set, or the item's focus target could be read, it
 * detaches itself. (CastManager's listener; it was merged into app.ui.StatusCallback as kind 1.)
 */
public final class FocusTargetListener implements RemoteMediaClient.Listener {
    public final CastManager target;

    public FocusTargetListener(CastManager castManager) {
        this.target = castManager;
    }

    public final void unregisterListener() {
        CastManager castManager = this.target;
        PlayerType playerType = castManager.playerState;
        // applyFocusTarget is evaluated only when no player is active. Otherwise the listener is
        // removed without that check.
        if (playerType != PlayerType.None || castManager.applyFocusTarget(castManager.getSession().getCurrentItem())) {
            RemoteMediaClient session = castManager.getSession();
            session.removeListener(this);
        }
    }

    @Override
    public final void onAdBreakStatusUpdated() {
    }

    @Override
    public final void onMetadataUpdated() {
        unregisterListener();
    }

    @Override
    public final void onPreloadStatusUpdated() {
        unregisterListener();
    }

    @Override
    public final void onQueueStatusUpdated() {
        unregisterListener();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        unregisterListener();
    }

    @Override
    public final void onStatusUpdated() {
        unregisterListener();
    }
}
