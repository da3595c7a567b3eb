package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's CastOptions (play-services-cast-framework): the options an
 * OptionsProvider gives, with the constructor and builder fields the app's provider uses. The
 * stand-in CastContext reads the receiver application's id from them (its devices' route category).
 */
public class CastOptions {
    private final String receiverApplicationId;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean enableIpv6Support, boolean outputSwitcherEnabled, boolean sessionTransferEnabled,
            List<String> secondaryNamespaces, boolean remoteToLocalEnabled, int sessionResumeTimeout, boolean skipPlayback) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    /** The builder's settings, read by the app's provider as fields. */
    public static final class Builder {
        public String receiverApplicationId;
        public List<String> supportedNamespaces = new ArrayList<>();
        public LaunchOptions launchOptions = new LaunchOptions();
        public boolean resumeSavedSession = true;
        public boolean enableReconnectionService = true;
        public double volumeDelta = 0.05;
        public List<String> secondaryNamespaces = new ArrayList<>();
    }
}
