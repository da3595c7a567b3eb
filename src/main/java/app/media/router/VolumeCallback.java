/*
 * Receives volume requests and posts each to the controller's handler as a `VolumeRunnable`, so
 * the change runs on that handler's thread. Set requests use action 0 and adjust requests use
 * action 1.
 */
package app.media.router;

import holders.RouteVolumeHolder;

import volume.VolumeCallbackBase;

public final class VolumeCallback extends VolumeCallbackBase {
    public final RouteVolumeHolder holder;

    public VolumeCallback(RouteVolumeHolder routeVolumeHolder, int i, int i2, int i3, String str) {
        super(i, i2, i3, str);
        this.holder = routeVolumeHolder;
    }

    @Override
    public final void onAdjustVolume(int i) {
        ((MediaRouterController) this.holder.controller).handler.post(new VolumeRunnable(this, i, 1));
    }

    @Override
    public final void onSetVolume(int i) {
        ((MediaRouterController) this.holder.controller).handler.post(new VolumeRunnable(this, i, 0));
    }
}
