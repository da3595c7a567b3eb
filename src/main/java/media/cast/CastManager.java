/*
 * Keeps one shared Cast context and its session state for the app, and owns the CastPlayer that
 * drives music playback on a receiver. Construction checks Google Play Services and the Cast
 * context first; if either fails, castContext and player stay null and isCastAvailable returns
 * false. Session events arrive through CastSessionListener, which calls onSessionStarted or
 * onSessionEnded here, and these fan out to the PlayerListener objects in listeners. playerState
 * records which kind of content the receiver shows, set either from a queued CastRequest or from
 * the focusTarget field of the receiver's current item.
 */
package media.cast;

import android.content.Context;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteActionProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.calrizo.communication.CommunicationClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import music.playlist.PlaylistHolder;

import org.koin.java.KoinJavaComponent;

public final class CastManager {
    /**
     * Created by getInstance on first use and then reused, so the context passed on that first
     * call is the one used to build it.
     */
    public static CastManager instance;

    /**
     * Raw list of PlayerListener objects; each loop below casts it back. CastPlayer's constructor
     * adds a PlaybackStateListener here, so the list must exist before the player is built.
     */
    public final ArrayList listeners;
    public CastContext castContext;
    /**
     * Holds the kotlin.Lazy returned by Koin; it is cast and resolved only when the player is
     * created.
     */
    public final Object lazyDependency;
    /**
     * Set true by CastSessionListener.onSessionStarting and false by onSessionEnded.
     */
    public boolean sessionReady;
    public final CastSessionListener sessionListener;
    /**
     * Media queued to load once a session starts; onSessionStarted loads it with autoplay and then
     * clears it.
     */
    public CastRequest pendingRequest;
    /**
     * Changed through setPlayerState so listeners hear of it, except in applyFocusTarget, which
     * assigns it directly.
     */
    public PlayerType playerState;
    /**
     * Null when Play Services or the Cast context is unavailable.
     */
    public final CastPlayer player;

     public CastManager(Context context){
         this.listeners = new ArrayList<>();
         this.castContext = null;
         this.lazyDependency = KoinJavaComponent.inject(PlaylistHolder.class);
         this.sessionReady = false;
         this.pendingRequest = null;
         this.playerState = PlayerType.None;
         this.sessionListener = new CastSessionListener(this);
         // A result other than 0, which is success, means Play Services is missing or outdated;
         // the manager is then left with no context and no player.
         if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0){ // Google Play Services is not available
             Log.e(CastManager.class.getSimpleName(), "Google Play Services is not available, requires version " + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
             castContext = null;
             this.player = null;
             return;
         }
         try {
             // Any exception here is logged and handled the same way as missing Play Services.
             castContext = CastContext.getSharedInstance(context);
         } catch (Exception ex){
             Logger.logError(ex, "Error instantiating Cast context");
             castContext = null;
             this.player = null;
             return;
         }
         // Hooks this manager into session start and end events through CastSessionListener.
         castContext.getSessionManager().addSessionManagerListener(this.sessionListener);
         var broadcaster = LocalBroadcastManager.getInstance(context); // local broadcaster used for player state changes
         // Built last because CastPlayer's constructor calls isCastAvailable and adds to
         // listeners, which both need the fields set above.
         this.player = new CastPlayer(broadcaster,
                 (PlaylistHolder) ((kotlin.Lazy) this.lazyDependency).getValue(),
                 CommunicationClient.getInstance(context),
                 this);
     }

    /**
     * A failed setup still returns an instance, so callers check isCastAvailable before using the
     * session.
     */
    public static CastManager getInstance(Context context){
        if (CastManager.instance == null){
            CastManager.instance = new CastManager(context);
        }
        return CastManager.instance;
    }

    /**
     * Adds the Cast route button only when Play Services is available; otherwise the menu is left
     * as it is.
     */
    public static void setupMediaRouteButton(Context context, Menu menu){
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0){
            CastButtonFactory.setUpMediaRouteButton(context, menu, 2131427840);
        }
    }

    /**
     * Called on session start and resume. A queued CastRequest wins: its player type is applied
     * first, so listeners see the state change before its media loads with autoplay. Without one,
     * and with no known state yet, the type is read from the receiver's current item. Listeners
     * get onSessionReady after either path, whether or not Cast was available.
     */
    public final void onSessionStarted() {
        if (this.isCastAvailable()) {
            CastRequest request = this.pendingRequest;
            if(request != null){
                // there is a loading operation queued
                this.setPlayerState(request.playerType);
                RemoteMediaClient session = this.getSession();
                MediaInfo mediaInfo = this.pendingRequest.mediaInfo;
                MediaLoadOptions.Builder options = new MediaLoadOptions.Builder();
                options.setAutoplay(true);
                session.load(mediaInfo, options.build());
                // Cleared after loading so a later resume does not load the same media again.
                this.pendingRequest = null;
            } else if (playerState == PlayerType.None) {
                // no pending request and no player state yet - read it from the receiver
                if (getSession().getCurrentItem() == null) {
                    this.getSession().addListener(new FocusTargetListener(this));
                } else {
                    applyFocusTarget(getSession().getCurrentItem());
                }
            }
        }
        for (PlayerListener listener : (ArrayList<PlayerListener>) this.listeners) {
            listener.onSessionReady();
        }
    }

    /**
     * Clears sessionReady and tells each listener; playerState keeps its last value.
     */
    public final void onSessionEnded() {
        this.sessionReady = false;
        for (PlayerListener listener : (ArrayList<PlayerListener>) this.listeners) {
            listener.onSessionEnded();
        }
    }

    /*
     * Returns the media client of the current Cast session.
     */
    public final RemoteMediaClient getSession(){
        // Dereferences the current session without a check, so callers check isCastAvailable
        // first.
        return this.castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
    }

    /*
     * This method will determine if Google Cast is available for use.
     */
    public final boolean isCastAvailable(){
        var cc = this.castContext;
        // Checks each link of the chain that getSession walks, so true means every object
        // getSession dereferences is present.
        return cc != null && cc.getSessionManager() != null && cc.getSessionManager().getCurrentCastSession() != null && this.getSession() != null;
    }

    /**
     * Returns early when the state is unchanged, so listeners hear only of real transitions, with
     * both the old and the new value.
     */
    public final void setPlayerState(PlayerType newState){
        var oldState = this.playerState;
        if(oldState == newState){
            return;
        }
        this.playerState = newState;

        for (PlayerListener l : (ArrayList<PlayerListener>) this.listeners) {
            l.onStateChanged(oldState, newState);
        }
    }

    /*
     * Reads the player type stored in the custom data of the given queue item.
     * Returns false if the item carries no custom data.
     */
    public final boolean applyFocusTarget(MediaQueueItem receiverStatus){
        // Returns false only when there is nothing to read; a missing or unreadable focusTarget
        // key still returns true with the state set to None.
        if (receiverStatus == null
                || receiverStatus.getMedia() == null
                || receiverStatus.getMedia().getCustomData() == null) {
            return false;
        }
        JSONObject customData = receiverStatus.getMedia().getCustomData();
        String status;
        PlayerType playerTypeVar = PlayerType.None;
        try {
            status = customData.getString("focusTarget");
        } catch (JSONException e) {
            Log.e("m", "Exception occurred while getting focus target from json: " + customData, e);
            // Assigns the field directly, so unlike setPlayerState no listener hears of this
            // change.
            this.playerState = playerTypeVar;
            return true;
        }

        if (status != null && !status.isEmpty()) {
            // The text must match a PlayerType constant name exactly, e.g. "MusicPlayer"; any
            // other non-empty value makes valueOf throw IllegalArgumentException, which is not
            // caught here. An empty string leaves None.
            playerTypeVar = PlayerType.valueOf(status);
        }
        this.playerState = playerTypeVar;
        return true;
    }
}
