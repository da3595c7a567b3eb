/*
 * Returns MathUtils.lerp of 0.4 and 1.0 at input, so the result depends on input alone.
 */
package app.ui.layout;

public final class CurveInterpolator extends animation.BaseCurve {
    @Override
    public final float interpolate(float input, float inputEnd) {
        return math.MathUtils.lerp(0.4F, 1.0F, input);
    }

    public CurveInterpolator(int i) {
        super(i);
    }
}
