package media.cast;

import K2.L_2;

import android.content.Context;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteActionProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.cast.I0_2;
import com.google.android.gms.internal.cast.t2_2;
import com.calrizo.communication.CommunicationClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import logging.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.router.v_2;

import queue.MusicQueue;

import y2.o_2;
import y2.z_2;

/**
 * Holds the Cast context, the session listener and the single CastPlayer. Listeners are notified
 * in the order they were added.
 */
public final class CastManager {
    public static CastManager instance;

    public final ArrayList listeners;
    public z2.b_2 castContext;
    public final Object lazyDependency;
    public boolean sessionReady;
    public final CastSessionListener sessionListener;
    public CastRequest pendingRequest;
    public PlayerType playerState;
    public final CastPlayer player;

     /**
      * If the availability check returns nonzero, castContext and player stay null and no session
      * listener is registered, so callers must handle a null player.
      */
     public CastManager(Context context){
         this.listeners = new ArrayList<>();
         this.castContext = null;
         this.lazyDependency = com.bumptech.glide.d_2.B(MusicQueue.class);
         this.sessionReady = false;
         this.pendingRequest = null;
         this.playerState = PlayerType.None;
         this.sessionListener = new CastSessionListener(this);
         if (G2.e_2.e.b(context, G2.f_2.a) != 0){ // Google Play Services is not available
             Log.e(CastManager.class.getSimpleName(), "Google Play Services is not available, requires version " + G2.e_2.c);
             castContext = null;
             this.player = null;
             return;
         }
         try {
             castContext = z2.b_2.d(context);
         } catch (Exception ex){
             ErrorReporter.report(ex, "Error instantiating Cast context");
         }
         // Session lifecycle events reach onSessionStarted and onSessionEnded through
         // CastSessionListener.
         castContext.c().a(this.sessionListener);
         var broadcaster = l0.c_2.b(context); // local broadcaster used for player state changes
         this.player = new CastPlayer(broadcaster,
                 (MusicQueue) ((kotlin.Lazy) this.lazyDependency).getValue(),
                 CommunicationClient.getInstance(context),
                 this);
     }

    /**
     * The first call's context builds the instance, and later contexts are ignored. There is no
     * locking, so the first call must not race.
     */
    public static CastManager getInstance(Context context){
        if (CastManager.instance == null){
            CastManager.instance = new CastManager(context);
        }
        return CastManager.instance;
    }

    /**
     * Does nothing when the availability check is nonzero. Otherwise it must run on the main
     * thread, and item 2131427840 must carry a MediaRouteActionProvider. Any
     * IllegalArgumentException in between is rethrown naming that item.
     */
    public static void setupMediaRouteButton(Context context, Menu menu){
        if (G2.e_2.e.b(context, G2.f_2.a) == 0){
            L_2.d("Must be called from the main thread.");
            L_2.h(menu);
            MenuItem findItem = menu.findItem(2131427840);
            if (findItem == null){
                throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is 2131427840.");
            }

            boolean castDialogsEnabled = z2.a_2.a(context);
            try {
                Q.f_2 actionProvider;
                if (findItem instanceof I.b_2) {
                    actionProvider = ((I.b_2) findItem).c();
                } else {
                    Log.w("MenuItemCompat",
                            "getActionProvider: item does not implement SupportMenuItem; returning null");
                    actionProvider = null;
                }
                MediaRouteActionProvider mediaRouteActionProvider = (MediaRouteActionProvider) actionProvider;
                // Always visible only when z2.a_2.a returns true, the same flag that selects the
                // dialog factory below.
                if (mediaRouteActionProvider != null && z2.a_2.a(context)){
                    mediaRouteActionProvider.setAlwaysVisible(true);
                }
                com.google.android.gms.internal.cast.a_2 dialogFactory = null;
                if (castDialogsEnabled) {
                    if (com.google.android.gms.internal.cast.a_2.b == null) {
                        com.google.android.gms.internal.cast.a_2.b = new com.google.android.gms.internal.cast.a_2();
                    }
                    dialogFactory = com.google.android.gms.internal.cast.a_2.b;
                }
                L_2.d("Must be called from the main thread.");
                Q.f_2 actionProvider2;
                if (findItem instanceof I.b_2) {
                    actionProvider2 = ((I.b_2) findItem).c();
                } else {
                    Log.w("MenuItemCompat",
                            "getActionProvider: item does not implement SupportMenuItem; returning null");
                    actionProvider2 = null;
                }
                MediaRouteActionProvider mediaRouteActionProvider2 = (MediaRouteActionProvider) actionProvider2;
                if (mediaRouteActionProvider2 != null) {
                    z2.b_2 sharedContext = z2.b_2.e(context);
                    if (sharedContext != null) {
                        v_2 selector = sharedContext.b();
                        if (selector != null){
                            mediaRouteActionProvider2.setRouteSelector(selector);
                        }
                    }
                    if (dialogFactory != null){ mediaRouteActionProvider2.setDialogFactory(dialogFactory); }
                    // A weak reference, so this registration does not keep the menu item alive.
                    z2.a_2.a.add(new WeakReference(findItem));
                } else {
                    throw new IllegalArgumentException("cannot refreshButtonSelector with null mediaRouteActionProvider");
                }
            } catch (IllegalArgumentException ex){
                throw new IllegalArgumentException("menu item with ID 2131427840 doesn't have a MediaRouteActionProvider.", ex);
            }
            // Uses the same flag as the dialog factory to pick between the two dialog kinds.
            t2_2.a(castDialogsEnabled ? I0_2.CAST_SDK_DEFAULT_DEVICE_DIALOG : I0_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        }
    }

    /**
     * A queued CastRequest wins: its player type is applied, its media is loaded with options.a
     * set, and then it is cleared. With no request and state None, the state is read from the
     * receiver's custom data. Listeners get onSessionReady even when Cast is unavailable.
     */
    public final void onSessionStarted() {
        if (this.isCastAvailable()) {
            CastRequest request = this.pendingRequest;
            if(request != null){
                // there is a loading operation queued
                this.setPlayerState(request.playerType);
                A2.n_2 session = this.getSession();
                MediaInfo mediaInfo = this.pendingRequest.mediaInfo;
                o_2 options = new o_2();
                options.a = true;
                session.r(mediaInfo, options.a());
                // Cleared after loading, so a later session start does not load it again.
                this.pendingRequest = null;
            } else if (playerState == PlayerType.None) {
                // no pending request and no player state yet - read it from the receiver
                if (getSession().e() == null) {
                    this.getSession().a(new D2.l_2(1, this));
                } else {
                    applyFocusTarget(getSession().e());
                }
            }
        }
        for (PlayerListener listener : (ArrayList<PlayerListener>) this.listeners) {
            listener.onSessionReady();
        }
    }

    public final void onSessionEnded() {
        // playerState and castContext are left as they are, so the last player type survives the
        // end of the session.
        this.sessionReady = false;
        for (PlayerListener listener : (ArrayList<PlayerListener>) this.listeners) {
            listener.onSessionEnded();
        }
    }

    /*
     * Returns the media client of the current Cast session.
     */
    public final A2.n_2 getSession(){
        // Throws NullPointerException if any link in the chain is null; check isCastAvailable
        // first.
        return this.castContext.c().c().d();
    }

    /*
     * This method will determine if Google Cast is available for use.
     */
    public final boolean isCastAvailable(){
        var cc = this.castContext;
        // Each link is checked before getSession, which would otherwise throw on a null link.
        return cc != null && cc.c() != null && cc.c().c() != null && this.getSession() != null;
    }

    /**
     * Returns early on an unchanged state, so listeners see only real transitions, reported as
     * (old, new).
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
    public final boolean applyFocusTarget(z_2 receiverStatus){
        // Sets playerState directly without notifying listeners. A missing focusTarget key or an
        // empty value gives None and still returns true. A name that is not a PlayerType makes
        // valueOf throw IllegalArgumentException.
        if (receiverStatus == null
                || receiverStatus.l == null
                || receiverStatus.l.C == null) {
            return false;
        }
        JSONObject customData = receiverStatus.l.C;
        String status;
        PlayerType playerTypeVar = PlayerType.None;
        try {
            status = customData.getString("focusTarget");
        } catch (JSONException e) {
            Log.e("m", "Exception occurred while getting focus target from json: " + customData, e);
            this.playerState = playerTypeVar;
            return true;
        }

        if (status != null && !status.isEmpty()) {
            playerTypeVar = PlayerType.valueOf(status);
        }
        this.playerState = playerTypeVar;
        return true;
    }
}
