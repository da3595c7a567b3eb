package app.login.ui;

import N.j_2;

import android.animation.Animator;

/**
 * Animator listener that only acts once the animation has ended.
 *
 */
public final class AnimationEndListener implements Animator.AnimatorListener {

  public final j_2 listener;

  public AnimationEndListener(j_2 animationListener) {
    this.listener = animationListener;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
  }

  /**
   * Start, repeat and cancel are ignored. On Android a cancelled animation still reports
   * onAnimationEnd afterwards, so the call below runs in that case too.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    this.listener.a.c();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }
}
