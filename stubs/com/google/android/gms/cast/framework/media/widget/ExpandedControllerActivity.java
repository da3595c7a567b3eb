/*
 * Shows only the title of the cast session's media as plain text, while the Cast framework's
 * screen also has playback controls.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Stand-in for the Cast framework's ExpandedControllerActivity (play-services-cast-framework): a
 * plain screen that shows the title of what the current cast session plays.
 */
public abstract class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        MediaInfo media = session == null ? null : session.getRemoteMediaClient().getMediaInfo();
        if (media != null && media.getMetadata() != null) {
            title.setText(media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        setContentView(title);
    }
}
