/*
 * Sends an Animator's end event to a SplashScreenViewProvider so that the splash view is removed.
 */
package app.login.ui;

import androidx.core.splashscreen.SplashScreenViewProvider;

import android.animation.Animator;

/**
 * Animator listener that only acts once the animation has ended.
 *
 */
public final class AnimationEndListener implements Animator.AnimatorListener {

  public final SplashScreenViewProvider listener;

  public AnimationEndListener(SplashScreenViewProvider animationListener) {
    this.listener = animationListener;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Start, repeat and cancel are left empty, so the splash view stays up until this callback
    // fires.
    this.listener.remove();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }
}
