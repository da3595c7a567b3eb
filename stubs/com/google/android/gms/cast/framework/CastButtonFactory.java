package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

/**
 * Stand-in for the Cast framework's CastButtonFactory (play-services-cast-framework): points the
 * menu item's MediaRouteActionProvider (the cast button) at the cast devices' routes.
 */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
        if (provider == null) {
            throw new IllegalArgumentException("The menu item " + menuResourceId + " has no MediaRouteActionProvider.");
        }
        provider.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        return item;
    }
}
