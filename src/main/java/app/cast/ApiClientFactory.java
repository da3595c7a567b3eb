/*
 * Builds a Client for one service chosen by the kind fixed at construction. buildClient switches
 * on kinds 0, 2, 3, 4 and 5, buildInternalClient on kind 1, and any other kind in either method
 * falls through to the AbstractClientBuilder implementation. The branches for kinds 0, 1, 2, 4 and
 * 5 cast the untyped options object to the type they expect, so options of another type throw
 * ClassCastException. Kinds 4 and 5 read the device and extras from CastOptions, and kind 2 fills
 * a Bundle from ClientSettings.
 */
package app.cast;

import common.ApiOptions;
import common.ClientSettings;
import common.ExplorerCommand;
import api.AbstractClientBuilder;
import api.CacheMode;
import api.Client;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import options.CastOptions;
import options.ListenerOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.cast.h3_2;

public final class ApiClientFactory extends AbstractClientBuilder {
    /**
     * Fixed at construction, so one factory instance always takes the same branch in both build
     * methods.
     */
    public final int kind;

    public ApiClientFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectedCallbacks, ConnectionFailedListener failedListener) {
        switch (kind) {
            case 0:
                {
                    CacheMode cacheMode = (CacheMode) options;
                    return new CastServiceClient(context, looper, settings, connectedCallbacks, failedListener);
                }
            case 2:
                {
                    signin.SignInOptions signInOptions = (signin.SignInOptions) options;
                    // Dereferences settings first, so a null settings fails here with
                    // NullPointerException before sessionId or account is read.
                    settings.getClass();
                    Integer sessionId = settings.sessionId;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", settings.account);
                    // The session key is written only when settings carry a session id; otherwise
                    // the Bundle has no entry for it.
                    if (sessionId != null) {
                        bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                    }
                    // Apart from the account and session id, every value put in the Bundle is a
                    // constant, so the request does not vary with the options object.
                    bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                    bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                    bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                    bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                    bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                    bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                    bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                    bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                    return new auth.SignInClient(context, looper, true, settings, bundle, connectedCallbacks, failedListener);
                }
            case 3:
                h3_2.v(options);
                throw null;
            case 4:
                {
                    CastOptions castOptions = (CastOptions) options;
                    // Runs before any field of castOptions is read, with a message naming the
                    // missing API options.
                    ExplorerCommand.checkNotNull(castOptions, "Setting the API options is required.");
                    Object sharedOptions = CastDeviceClient.sharedState;
                    String applicationId = castOptions.applicationId;
                    CastDevice device = castOptions.castDevice;
                    Bundle extras = castOptions.extras;
                    // Unlike kind 5, this client receives the application id and no listener
                    // options, with 0 as the fifth argument.
                    return new CastDeviceClient(context, looper, settings, device, 0, extras, applicationId, connectedCallbacks, failedListener);
                }
            case 5:
                {
                    CastOptions castOptions = (CastOptions) options;
                    ExplorerCommand.checkNotNull(castOptions, "Setting the API options is required.");
                    Object defaultOptions = ChannelManager.sharedState;
                    Bundle extras = castOptions.extras;
                    CastDevice device = castOptions.castDevice;
                    ListenerOptions listener = castOptions.listenerOptions;
                    // Passes the listener options where kind 4 passes the application id, and puts
                    // extras before the listeners.
                    return new ChannelManager(context, looper, settings, device, 0, listener, extras, connectedCallbacks, failedListener);
                }
            default:
                // Unlisted kinds, including 1, defer to the base builder.
                return super.buildClient(context, looper, settings, options, connectedCallbacks, failedListener);
        }
    }

    @Override
    public Client buildInternalClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectedCallbacks, ConnectionFailedListener failedListener) {
        // Only kind 1 builds its client here; every other kind, including those buildClient
        // handles, goes to the base implementation.
        switch (kind) {
            case 1:
                {
                    ApiOptions apiOptions = (ApiOptions) options;
                    return new service.ClientImpl(context, looper, settings, apiOptions, connectedCallbacks, failedListener);
                }
            default:
                return super.buildInternalClient(context, looper, settings, options, connectedCallbacks, failedListener);
        }
    }
}
