package com.calrizo.cast;

import com.calrizo.R;

import castmedia.MediaOptions;
import castmedia.MediaOptionsBuilder;
import castmedia.NotificationOptionsBuilder;

import app.brand2.BrandManager;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.internal.cast.f_2;

import java.util.List;

import castconfig.CastOptions;
import castconfig.CastOptionsBuilder;

@Keep
public class CastOptionsProvider {

  public CastOptions getCastOptions(Context context) {
    // The receiver id comes from the brand's strings for this context.
    String castReceiverId = BrandManager.getInstance(context).strings.castReceiverId;
    MediaOptionsBuilder mediaOptionsBuilder = new MediaOptionsBuilder();
    // The expanded controller and the notification tap both open CastProxyActivity, which then
    // picks the screen by player state.
    mediaOptionsBuilder.expandedControllerActivityClassName = CastProxyActivity.class.getName();
    NotificationOptionsBuilder notificationOptionsBuilder = new NotificationOptionsBuilder();
    notificationOptionsBuilder.targetActivityClassName = CastProxyActivity.class.getName();
    notificationOptionsBuilder.smallIconResId = R.drawable.notification_empty_icon;
    mediaOptionsBuilder.notificationOptions = notificationOptionsBuilder.build();
    CastOptionsBuilder castOptionsBuilder = new CastOptionsBuilder();
    castOptionsBuilder.receiverApplicationId = castReceiverId;
    // The receiver is given as a string, so the compiler does not check that the class exists.
    MediaOptions mediaOptions = new MediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
        mediaOptionsBuilder.expandedControllerActivityClassName, null, mediaOptionsBuilder.notificationOptions, false,
        mediaOptionsBuilder.mediaSessionEnabled);
    return new CastOptions(castOptionsBuilder.receiverApplicationId, castOptionsBuilder.supportedNamespaces, false,
        castOptionsBuilder.launchOptions, castOptionsBuilder.resumeSavedSession, mediaOptions,
        castOptionsBuilder.enableReconnectionService, castOptionsBuilder.volumeDelta, false, false, false,
        castOptionsBuilder.secondaryNamespaces, true, 0, false);
  }

  public List<f_2> getAdditionalSessionProviders(Context context) {
    return null;
  }
}
