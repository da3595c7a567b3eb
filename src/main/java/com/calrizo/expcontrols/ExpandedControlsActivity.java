/*
 * Cast expanded-controller screen that inflates its own options menu with a media-route button
 * and, whenever window focus changes, makes the system UI visible and turns immersive mode off.
 */
package com.calrizo.expcontrols;

import android.view.Menu;
import android.view.View;
import android.view.Window;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import media.cast.CastManager;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131755011, menu);
        CastManager.setupMediaRouteButton(this, menu);
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both gaining and losing focus, so system bars hidden in the meantime reappear
        // each time.
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setImmersive(false);
    }
}
