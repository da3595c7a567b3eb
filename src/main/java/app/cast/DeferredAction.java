/*
 * Packs one deferred callback into a Runnable so it can be posted and run later. kind picks the
 * action that run performs, target is the object it acts on, and value is the single int it passes
 * along. run casts target without checking, so each kind must be paired with a target of the
 * matching type, or a ClassCastException is thrown. The three constructors differ in argument
 * order and in which kind they fix.
 */
package app.cast;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.apicall.ApiConnection;
import app.font.FontCallback;
import app.fontfetch.FontFailureTask;
import app.music.CompletionHandler;
import app.selection.SelectionNotifier;
import app.state.StateController;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.calrizo.app.MusicService;

import java.util.ArrayList;
import java.util.List;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Note the order: value comes first, then kind, then target.
     */
    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    CastConnection connection = (CastConnection) this.target;
                    int value = this.value;
                    connection.listener.onStatus(value);
                    return;
                }
            case 1:
                ((StateController) this.target).applyState(this.value);
                return;
            case 2:
                ((ApiConnection) this.target).onSuspended(this.value);
                return;
            case 3:
                {
                    FontCallback callback = ((FontFailureTask) this.target).callback;
                    if (callback != null) {
                        callback.onFailed(this.value);
                    }
                    return;
                }
            case 4:
                {
                    // A layer type of 2 is View.LAYER_TYPE_HARDWARE, which the log line reports as
                    // true. The same type goes to the content and the menu, and to the secondary
                    // menu only when one exists.
                    StringBuilder builder = new StringBuilder("changing layerType. hardware? ");
                    int layerType = this.value;
                    Log.v("SlidingMenu", builder.append(layerType == 2).toString());
                    SlidingMenu menu = (SlidingMenu) this.target;
                    menu.getContent().setLayerType(layerType, null);
                    menu.getMenu().setLayerType(layerType, null);
                    if (menu.getSecondaryMenu() != null) {
                        menu.getSecondaryMenu().setLayerType(layerType, null);
                    }
                    return;
                }
            case 5:
                ((RecyclerView) this.target).g0(this.value);
                return;
            case 6:
                {
                    Object[] os = new Object[1];
                    int startId = this.value;
                    os[0] = startId;
                    Log.d("MusicService",
                            String.format("onCompletion(%d)", os)
                            .concat(" Running within the  onCompletion listener in the music player service...."));
                    CompletionHandler handler = (CompletionHandler) this.target;
                    MusicService service = (MusicService) handler.service;
                    // only the most recent start request may stop the service
                    if (service.lastStartId == startId) {
                        // Playback is stopped first. The service is stopped only if no media
                        // player is left afterwards, and the platform's stopSelf(startId) has no
                        // effect when a newer start request has since arrived.
                        if (service.playing) {
                            service.stopPlayback();
                        }
                        MusicService service2 = (MusicService) handler.service;
                        if (service2.mediaPlayer == null) {
                            service2.stopSelf(startId);
                        }
                    }
                    return;
                }
            case 7:
                {
                    ArrayList callbacks = (ArrayList) this.target;
                    int size = callbacks.size();
                    int state = this.value;
                    int i = 0;
                    // A state of exactly 1 calls b on every copied callback; any other state calls
                    // a on each of them.
                    if (state != 1) {
                        for (; i < size; i++) {
                            ((androidx.emoji2.text.k_2) callbacks.get(i)).a();
                        }
                    } else {
                        for (; i < size; i++) {
                            ((androidx.emoji2.text.k_2) callbacks.get(i)).b();
                        }
                    }
                    return;
                }
            case 8:
                ((com.google.android.material.datepicker.j_2) this.target).r0.g0(this.value);
                return;
            default:
                ((SelectionNotifier) this.target).adapter.observable.notifyItemRangeChanged(this.value, 1, "Selection-Changed");
                return;
        }
    }

    /**
     * Fixes kind 5, the RecyclerView case.
     */
    public DeferredAction(RecyclerView target, int value) {
        kind = 5;
        this.value = value;
        this.target = target;
    }

    public DeferredAction(List list, int value, Throwable throwable) {
        kind = 7;
        com.bumptech.glide.f_2.p(list, "initCallbacks cannot be null");
        // The list is copied, so callbacks later added to or removed from the caller's list do not
        // change which callbacks run.
        target = new ArrayList<>(list);
        this.value = value;
    }
}
