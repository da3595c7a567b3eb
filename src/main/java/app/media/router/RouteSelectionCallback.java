/*
 * Handles a platform route being selected. A match with the controller's pending platform route
 * becomes a new `MediaRoute`, which the controller selects. A match with the default platform
 * route refreshes the selected route; any other platform route is ignored.
 */
package app.media.router;

import java.util.ArrayList;

public final class RouteSelectionCallback {
    public final MediaRouterController controller;

    public RouteSelectionCallback(MediaRouterController controller) {
        this.controller = controller;
    }

    public void onRouteSelected(PlatformRoute platformRoute, PlatformRouteInfo platformRouteInfo, ArrayList arrayList) {
        MediaRouterController mediaRouterController = this.controller;
        // Without route info the pending branch is skipped, and the call falls through to the
        // default-route check.
        if (platformRoute == mediaRouterController.pendingPlatformRoute && platformRouteInfo != null) {
            RouteProvider routeProvider = mediaRouterController.pendingRoute.provider;
            String id = platformRouteInfo.getId();
            String strResolveRouteName = mediaRouterController.resolveRouteName(routeProvider, id);
            MediaRoute mediaRoute = new MediaRoute(routeProvider, id, strResolveRouteName);
            mediaRoute.setPlatformRouteInfo(platformRouteInfo);
            if (mediaRouterController.selectedRoute == mediaRoute) {
                return;
            }
            // The pending fields are passed into `selectRoute` and cleared only afterwards, so
            // clearing them first would hand it nulls.
            mediaRouterController.selectRoute(mediaRouterController, mediaRoute, mediaRouterController.pendingPlatformRoute, 3, mediaRouterController.pendingRoute, arrayList);
            mediaRouterController.pendingRoute = null;
            mediaRouterController.pendingPlatformRoute = null;
            return;
        }
        if (platformRoute == mediaRouterController.defaultPlatformRoute) {
            if (platformRouteInfo != null) {
                // Info is optional here: with null, only the routes list is applied to the
                // selected route.
                mediaRouterController.updateRouteInfo(mediaRouterController.selectedRoute, platformRouteInfo);
            }
            mediaRouterController.selectedRoute.applyRoutes(arrayList);
        }
    }
}
