/*
 * Exposes a CircularRevealWidget's scrim color as a boxed Integer property so it can be animated;
 * any other target fails the cast.
 */
package app.circularreveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
    public static final ScrimColorProperty scrimColorProperty = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    public ScrimColorProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        return Integer.valueOf(((CircularRevealWidget) obj).getCircularRevealScrimColor());
    }

    /**
     * Unboxes the value, so a null Integer throws NullPointerException.
     */
    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ((CircularRevealWidget) obj).setCircularRevealScrimColor(((Integer) obj2).intValue());
    }
}
