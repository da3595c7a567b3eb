/*
 * Collapses a view by shrinking its layout height from targetHeight toward zero as the animation
 * runs, then removes it from layout with GONE on the last frame.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HideViewAnimation extends Animation
{
    public final View view;
    public final int targetHeight;

    public HideViewAnimation(View view, int targetHeight)
    {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t)
    {
        // The last frame sets GONE rather than height zero, so the view no longer takes part in
        // layout.
        if (interpolatedTime == 1)
        {
            this.view.setVisibility(View.GONE);
        }
        else
        {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // The height falls linearly with time: with targetHeight 200 and time 0.25, 200 - 50
            // gives 150 pixels.
            layoutParams.height = this.targetHeight - (int) (this.targetHeight * interpolatedTime);
            this.view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds()
    {
        return true;
    }
}
