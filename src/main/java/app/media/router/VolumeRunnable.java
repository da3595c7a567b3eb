/*
 * Applies one volume request to the controller's selected route when run. The action fixed at
 * construction picks which route method is called, and `volume` is passed as its argument.
 */
package app.media.router;

public final class VolumeRunnable implements Runnable {
    public final int action;
    public final VolumeCallback callback;
    public final int volume;

    public VolumeRunnable(VolumeCallback volumeCallback, int i, int i2) {
        this.action = i2;
        this.callback = volumeCallback;
        this.volume = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 calls `increaseVolume` and any other value calls `decreaseVolume`. With no
        // selected route the request is dropped.
        switch (this.action) {
            case 0:
                MediaRoute route = ((MediaRouterController) this.callback.holder.controller).selectedRoute;
                if (route != null) {
                    route.increaseVolume(this.volume);
                }
                break;
            default:
                MediaRoute route2 = ((MediaRouterController) this.callback.holder.controller).selectedRoute;
                if (route2 != null) {
                    route2.decreaseVolume(this.volume);
                }
                break;
        }
    }
}
