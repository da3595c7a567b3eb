/*
 * Wraps a platform user route for the controller and links it back to this binder. It then copies
 * the controller's volume profile into the route's `UserRouteInfo`: volume, maximum, handling,
 * stream and playback type.
 */
package app.media.router;

import android.media.MediaRouter;
import android.media.RemoteControlClient;

public final class UserRouteBinder {
    public final MediaRouterController controller;
    public final PlatformUserRoute platformRoute;

    public UserRouteBinder(MediaRouterController mediaRouterController, Object obj) {
        this.controller = mediaRouterController;
        this.platformRoute = new PlatformUserRoute(mediaRouterController.context, obj);
        this.platformRoute.binder = this;
        VolumeSettings volumeSettings = mediaRouterController.volumeProfile;
        int i = volumeSettings.volume;
        MediaRouter.UserRouteInfo userRouteInfo = this.platformRoute.userRouteInfo;
        userRouteInfo.setVolume(i);
        userRouteInfo.setVolumeMax(volumeSettings.maxVolume);
        userRouteInfo.setVolumeHandling(volumeSettings.handling);
        userRouteInfo.setPlaybackStream(volumeSettings.stream);
        userRouteInfo.setPlaybackType(volumeSettings.type);
        // The `initialized` flag limits attaching the volume callback and remote control client to
        // once per `PlatformUserRoute`. The volume fields above are set either way.
        if (this.platformRoute.initialized) {
            return;
        }
        this.platformRoute.initialized = true;
        userRouteInfo.setVolumeCallback(new VolumeCallbackAdapter(new VolumeListener(this.platformRoute)));
        userRouteInfo.setRemoteControlClient((RemoteControlClient) this.platformRoute.remoteControlClient);
    }
}
