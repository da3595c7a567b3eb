package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

/**
 * Stand-in for the Cast framework's CastContext (play-services-cast-framework, which needs Google
 * Play services to run). It holds one stand-in cast device, published to the app's MediaRouter as
 * a route of the category of the receiver application that the app's OptionsProvider names, so the
 * cast button (CastButtonFactory) finds it. Choosing that route starts a session with the device
 * (SessionManager); leaving it ends the session.
 */
public class CastContext {
    /** The name the stand-in device shows in the cast button's list. */
    public static final String DEVICE_NAME = "Stand-in Cast device";

    private static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final Context application;
    private final SessionManager sessionManager = new SessionManager();
    private final MediaRouteSelector selector;
    private final MediaRouter router;
    private final DeviceProvider device;
    private final MediaRouter.Callback routes = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            sessionManager.start();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            sessionManager.end();
        }
    };

    private CastContext(Context application) {
        this.application = application;
        String category = CastMediaControlIntent.categoryForCast(options(application).getReceiverApplicationId());
        selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        router = MediaRouter.getInstance(application);
        device = new DeviceProvider(application, category);
        router.addProvider(device);
        router.addCallback(selector, routes);
    }

    /**
     * The application's one instance; the first call (on the main thread) sets up the device. A
     * new application (each Robolectric test brings one) gets a new context and device.
     */
    public static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            if (instance != null) {
                instance.router.removeCallback(instance.routes);
                instance.router.removeProvider(instance.device);
            }
            instance = new CastContext(application);
        }
        return instance;
    }

    /** The options of the app's OptionsProvider, which the manifest names (meta-data OPTIONS_PROVIDER_CLASS_NAME). */
    private static CastOptions options(Context application) {
        String provider = null;
        try {
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            provider = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER);
        } catch (PackageManager.NameNotFoundException e) {
            // Read as missing below.
        }
        if (provider == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided"
                    + " as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER + ".");
        }
        try {
            return ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The routes the cast button offers: those of cast devices. */
    public MediaRouteSelector getMergedSelector() {
        return selector;
    }

    /** Publishes the stand-in device as a remote playback route. */
    private static final class DeviceProvider extends MediaRouteProvider {
        DeviceProvider(Context context, String category) {
            super(context);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(category);
            filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            MediaRouteDescriptor device = new MediaRouteDescriptor.Builder("stand-in-device", DEVICE_NAME)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setEnabled(true)
                    .build();
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(device).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() {
            };
        }
    }
}
