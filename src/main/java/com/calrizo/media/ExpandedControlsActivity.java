package com.calrizo.media;

import com.calrizo.R;

import I2.a_2;

import android.view.Menu;

import i6.b_2;

public class ExpandedControlsActivity extends a_2 {
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_media_overflow, menu);
        b_2.h(this, menu);
        // Returning true makes the menu inflated above visible; false would keep it hidden.
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, so the bars are reset each time.
        super.onWindowFocusChanged(hasFocus);
        // Clear system UI flags and leave immersive mode so the system bars stay visible.
        getWindow().getDecorView().setSystemUiVisibility(0);
        setImmersive(false);
    }
}
