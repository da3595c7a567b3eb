/*
 * Interpolates reveal center and radius linearly between two RevealInfo values for an animator.
 */
package app.circularreveal;

import android.animation.TypeEvaluator;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator instance = new RevealInfoEvaluator();
    /**
     * Overwritten and returned by every evaluate call, so a result stays valid only until the next
     * call, and callers that keep it must copy it.
     */
    public final RevealInfo evaluatedInfo = new RevealInfo();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        RevealInfo start = (RevealInfo) obj;
        RevealInfo end = (RevealInfo) obj2;
        float startX = start.centerX;
        float endX = end.centerX;
        float remaining = 1.0f - f;
        float startY = start.centerY;
        float centerY = end.centerY * f + startY * remaining;
        float startRadius = start.radius;
        // Each field is start + f*(end-start); for example, f=0.25 with a radius going from 0 to
        // 400 gives 100.
        float radius = f * end.radius + remaining * startRadius;
        RevealInfo revealInfo2 = this.evaluatedInfo;
        revealInfo2.centerX = endX * f + startX * remaining;
        revealInfo2.centerY = centerY;
        revealInfo2.radius = radius;
        return revealInfo2;
    }
}
