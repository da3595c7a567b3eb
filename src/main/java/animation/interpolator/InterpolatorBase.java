/*
 * Turns an input between 0 and 1 into an output read from a table of samples spaced step apart;
 * inputs at or past either end return 0 or 1 without reading the table.
 */
package animation.interpolator;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.cast.h3_2;

public abstract class InterpolatorBase implements Interpolator {

    public final float[] values;
    public final float step;

    // Interpolates linearly between the two lookup table entries around the input
    @Override public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The min keeps index + 1 inside the table as input nears 1; with 5 values step is 0.25,
        // so input 0.9 gives index (int) 3.6 = 3 and fraction (0.9 − 0.75) / 0.25 = 0.6.
        int index = Math.min((int) ((this.values.length - 1) * input), this.values.length - 2);
        float fraction = (input - (this.step * index)) / this.step;
        float start = this.values[index];
        return h3_2.c(this.values[index + 1], start, fraction, start);
    }

    public InterpolatorBase(float[] values) {
        this.values = values;
        this.step = 1.0f / (this.values.length - 1);
    }
}
