/*
 * Delivers media-route events on a `Handler` thread. `sendEvent` posts a message whose `what` is
 * the event code and whose `obj` is a route, provider, settings object or `Pair` of routes.
 * `handleMessage` first updates the controller's selection, its system route provider and
 * `pendingRoutes`. It then gathers the `DispatchTarget`s of every live `ExplorerController` into
 * `listeners` and passes each one, with code, object and `arg1`, to `dispatchEvent`, which calls
 * the target's `MusicUiController`.
 */
package app.media.router;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import util.Pair;

public final class RouteEventHandler extends Handler {
    public final MediaRouterController controller;
    /**
     * Scratch buffer reused for every message, filled and emptied within one `handleMessage` call.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Routes from 264 events, held until a 262 event for a selectable route arrives while the
     * controller has an active session.
     */
    public final ArrayList pendingRoutes = new ArrayList();

    public RouteEventHandler(MediaRouterController mediaRouterController) {
        this.controller = mediaRouterController;
    }

    public static void dispatchEvent(DispatchTarget dispatchTarget, int i, Object obj, int i2) {
        ExplorerController explorerController = dispatchTarget.explorer;
        // Masking with 65280 keeps the high byte, which picks the event group: 769 gives 768, 513
        // gives 512 and 257 gives 256.
        int i3 = i & 65280;
        MusicUiController musicUiController = dispatchTarget.musicUi;
        if (i3 != 256) {
            if (i3 != 512) {
                // In the 768 group only code 769 reaches the target; other codes there are
                // dropped.
                if (i3 == 768 && i == 769) {
                    musicUiController.onSettingsChanged((RouteSettings) obj);
                    return;
                }
                return;
            }
            RouteProvider routeProvider = (RouteProvider) obj;
            if (i == 513) {
                musicUiController.onAdded(explorerController);
                return;
            } else if (i == 514) {
                musicUiController.onRemoved(explorerController);
                return;
            } else {
                if (i != 515) {
                    return;
                }
                musicUiController.onChanged(explorerController);
                return;
            }
        }
        // Codes 262 and 264 carry a `Pair`, and the route delivered is its second element. Every
        // other route code carries the route itself, with `first` left null.
        MediaRoute mediaRouteSecond = (i == 264 || i == 262) ? (MediaRoute) ((Pair) obj).second : (MediaRoute) obj;
        MediaRoute mediaRouteFirst = (i == 264 || i == 262) ? (MediaRoute) ((Pair) obj).first : null;
        // A null route ends dispatch for this target.
        if (mediaRouteSecond == null) {
            return;
        }
        int i4 = dispatchTarget.flags;
        boolean zIsEnabled = true;
        // Flag bit 2 lets a target receive every route. Without it, a route outside the target's
        // filter is delivered only when the current controller's settings are enabled, the route
        // is selectable, the code is 262 with arg 3, and `first` is non-null and not selectable.
        // With no current controller or settings, `enabled` is false and the route is dropped.
        if ((i4 & 2) == 0 && !mediaRouteSecond.matchesFilter(dispatchTarget.filter)) {
            MediaRouterController current = ExplorerController.getCurrent();
            boolean enabled;
            RouteSettings routeSettings;
            if (current != null && (routeSettings = current.routeSettings) != null) {
                enabled = routeSettings.enabled;
            } else {
                enabled = false;
            }
            zIsEnabled = enabled && mediaRouteSecond.isSelectable() && i == 262 && i2 == 3 && mediaRouteFirst != null && !mediaRouteFirst.isSelectable();
        }
        if (zIsEnabled) {
            // Codes in the route group outside 257 to 264 pass the filter but match no case, so
            // nothing is called.
            switch (i) {
                case 257:
                    musicUiController.onRouteAdded(explorerController, mediaRouteSecond);
                    break;
                case 258:
                    musicUiController.onRouteRemoved(explorerController, mediaRouteSecond);
                    break;
                case 259:
                    musicUiController.onRouteChanged(explorerController, mediaRouteSecond);
                    break;
                case 260:
                    musicUiController.onRouteFocused(mediaRouteSecond);
                    break;
                case 261:
                    musicUiController.getClass();
                    break;
                case 262:
                // 264 reaches the same selection callback as 262.
                case 264:
                    musicUiController.onRouteSelected(explorerController, mediaRouteSecond, i2);
                    break;
                case 263:
                    musicUiController.onRouteUnselected(explorerController, mediaRouteSecond, i2);
                    break;
            }
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        ArrayList arrayList = this.listeners;
        int i = message.what;
        Object obj = message.obj;
        int i2 = message.arg1;
        MediaRouterController mediaRouterController = this.controller;
        // A 259 change to the route whose id matches the selected route refreshes the selection
        // before any listener hears of it.
        if (i == 259 && mediaRouterController.getSelectedRoute().id.equals(((MediaRoute) obj).id)) {
            mediaRouterController.updateSelection(true);
        }
        int i3 = 0;
        ArrayList arrayList2 = this.pendingRoutes;
        // For 262, pending routes are flushed into the system provider only if a session is active
        // and the new route is selectable; otherwise they stay queued for a later 262.
        if (i == 262) {
            MediaRoute mediaRouteSecond = (MediaRoute) ((Pair) obj).second;
            mediaRouterController.viewModel.notifyChanged(mediaRouteSecond);
            if (mediaRouterController.activeSession != null && mediaRouteSecond.isSelectable()) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    mediaRouterController.viewModel.updateRoute((MediaRoute) it.next());
                }
                arrayList2.clear();
            }
        } else if (i == 264) {
            MediaRoute mediaRouteSecond2 = (MediaRoute) ((Pair) obj).second;
            // 264 queues the route and also adds it to the system provider at once.
            arrayList2.add(mediaRouteSecond2);
            mediaRouterController.viewModel.addRoute(mediaRouteSecond2);
            mediaRouterController.viewModel.notifyChanged(mediaRouteSecond2);
        } else if (i != 257) {
            if (i == 258) {
                mediaRouterController.viewModel.updateRoute((MediaRoute) obj);
            } else if (i == 259) {
                SystemRouteProvider systemRouteProvider = mediaRouterController.viewModel;
                MediaRoute mediaRoute = (MediaRoute) obj;
                systemRouteProvider.getClass();
                // Routes owned by the system provider itself are skipped
                if (mediaRoute.getProvider() != systemRouteProvider) {
                    int index = systemRouteProvider.findRouteRecordIndex(mediaRoute);
                    if (index >= 0) {
                        systemRouteProvider.updateRouteRecord((SystemRouteRecord) systemRouteProvider.routeRecords.get(index));
                    }
                }
            }
        } else {
            mediaRouterController.viewModel.addRoute((MediaRoute) obj);
        }
        try {
            // Walking `explorers` from the end lets cleared weak references be removed in place
            // without skipping the next element.
            int size = mediaRouterController.explorers.size();
            while (true) {
                size--;
                if (size < 0) {
                    break;
                }
                ArrayList arrayList3 = mediaRouterController.explorers;
                ExplorerController explorerController = (ExplorerController) ((WeakReference) arrayList3.get(size)).get();
                if (explorerController == null) {
                    arrayList3.remove(size);
                } else {
                    arrayList.addAll(explorerController.listeners);
                }
            }
            // Listener lists were appended in reverse explorer order, so the targets of the last
            // explorer are called first.
            int size2 = arrayList.size();
            while (i3 < size2) {
                dispatchEvent((DispatchTarget) arrayList.get(i3), i, obj, i2);
                i3++;
            }
        } finally {
            // Clearing in `finally` empties the shared buffer even when a listener throws, so the
            // next message does not reach stale targets.
            arrayList.clear();
        }
    }

    /**
     * `obtainMessage` with only `what` and `obj` leaves `arg1` at 0, so these events reach
     * `dispatchEvent` with i2 = 0 and never meet the arg-3 case.
     */
    public final void sendEvent(int i, Object obj) {
        obtainMessage(i, obj).sendToTarget();
    }
}
