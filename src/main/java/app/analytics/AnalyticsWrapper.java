package app.analytics;

import android.os.Bundle;

import app.context.AnalyticsEventHandler;
import app.music.data.PlaylistAddedEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The music analytics gateway (Koin's `qualifier_music_analytics_gateway`): reports the music
 * library's events to Firebase Analytics. The library sends one, files added to a playlist; an
 * event of any other type is dropped.
 */
public final class AnalyticsWrapper implements AnalyticsEventHandler {
    public final FirebaseAnalytics analytics;

    public AnalyticsWrapper(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final void track(Object event) {
        if (event instanceof PlaylistAddedEvent) {
            PlaylistAddedEvent added = (PlaylistAddedEvent) event;
            Bundle parameters = new Bundle();
            parameters.putString("playlist_name", added.getPlaylistName());
            // Sent as the text "True" or "False", as the explorer's events send this flag.
            parameters.putString("has_multiple_files", added.getHasMultipleFiles() ? "True" : "False");
            analytics.logEvent("AddToPlaylist", parameters);
        }
    }
}
