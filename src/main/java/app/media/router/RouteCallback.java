/*
 * Forwards a route event from an endpoint to the controller. The endpoint is resolved to its
 * provider, and only a provider that is found gets updated with the given repository; unknown
 * endpoints are ignored.
 */
package app.media.router;

public final class RouteCallback extends RouteCallbackBase {
    public final MediaRouterController controller;

    public RouteCallback(MediaRouterController mediaRouterController) {
        this.controller = mediaRouterController;
    }

    @Override
    public final void onRouteEvent(RouterEndpoint routerEndpoint, AccountRepository accountRepository) {
        MediaRouterController mediaRouterController = this.controller;
        RouteProvider routeProviderFindProvider = mediaRouterController.findProvider(routerEndpoint);
        if (routeProviderFindProvider != null) {
            mediaRouterController.updateProvider(routeProviderFindProvider, accountRepository);
        }
    }
}
