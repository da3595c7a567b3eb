/*
 * Supplies the Cast framework's options. The receiver application id comes from the brand strings,
 * and both the expanded controller and the media notification point at CastProxyActivity, which
 * routes the user on to the matching screen. The media and cast options are built through
 * constructors, using field values read from the builders together with fixed literal arguments.
 */
package com.calrizo.cast;

import com.calrizo.R;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import app.brand2.BrandManager;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

@Keep
public class CastOptionsProvider implements OptionsProvider {

  public CastOptions getCastOptions(Context context) {
    // The receiver id is read from the per-brand strings, so each brand's build can target its own
    // receiver.
    String castReceiverId = BrandManager.getInstance(context).strings.castReceiverId;
    CastMediaOptions.Builder mediaOptionsBuilder = new CastMediaOptions.Builder();
    mediaOptionsBuilder.expandedControllerActivityClassName = CastProxyActivity.class.getName();
    NotificationOptions.Builder notificationOptionsBuilder = new NotificationOptions.Builder();
    notificationOptionsBuilder.targetActivityClassName = CastProxyActivity.class.getName();
    // The notification uses R.drawable.notification_empty_icon as its small icon.
    notificationOptionsBuilder.smallIconResId = R.drawable.notification_empty_icon;
    mediaOptionsBuilder.notificationOptions = notificationOptionsBuilder.build();
    CastOptions.Builder castOptionsBuilder = new CastOptions.Builder();
    castOptionsBuilder.receiverApplicationId = castReceiverId;
    // These options are built through the constructor rather than builder.build(). The intent
    // receiver is named by its full class name, and the controller and notification settings come
    // from the builder fields set above.
    CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
        mediaOptionsBuilder.expandedControllerActivityClassName, null, mediaOptionsBuilder.notificationOptions, false,
        mediaOptionsBuilder.mediaSessionEnabled);
    // The receiver id, namespaces, launch options and the remaining settings are read from a fresh
    // builder. Every other argument is a fixed literal.
    return new CastOptions(castOptionsBuilder.receiverApplicationId, castOptionsBuilder.supportedNamespaces, false,
        castOptionsBuilder.launchOptions, castOptionsBuilder.resumeSavedSession, mediaOptions,
        castOptionsBuilder.enableReconnectionService, castOptionsBuilder.volumeDelta, false, false, false,
        castOptionsBuilder.secondaryNamespaces, true, 0, false);
  }

  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Returning null means no extra session providers are added.
    return null;
  }
}
