/*
 * A short-lived activity that the Cast notification and controller open. It reads the CastManager
 * player state, starts the music player screen or ExpandedControlsActivity to match, and then
 * finishes at once.
 */
package com.calrizo.cast;

import android.content.Intent;
import android.os.Bundle;

import com.calrizo.expcontrols.ExpandedControlsActivity;

import baseui.BaseActivity;

import media.cast.CastManager;

public class CastProxyActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Opens the screen that matches the current cast player state, chosen by its ordinal
    switch (CastManager.getInstance(this).playerState.ordinal()) {
      // Ordinal 1 opens the music player through an implicit action.
      case 1:
        Intent intent = new Intent("com.calrizo.action.OPEN_MUSIC_PLAYER");
        // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(268435456);
        intent.addFlags(536870912);
        // setPackage limits the intent to this app's own components.
        intent.setPackage(getPackageName());
        startActivity(intent);
        break;
      case 2:
      // Ordinals 2 and 3 both open the expanded controls screen.
      case 3:
        startActivity(new Intent(this, ExpandedControlsActivity.class));
        break;
      default:
        break;
    }
    // The activity finishes in every case, including the default case, so it never stays on
    // screen.
    finish();
  }
}
