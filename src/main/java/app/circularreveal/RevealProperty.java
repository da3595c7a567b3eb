/*
 * Lets an ObjectAnimator read and write a CircularRevealWidget's reveal state by name, through
 * getRevealInfo and setRevealInfo.
 */
package app.circularreveal;

import android.util.Property;

public final class RevealProperty extends Property {
    public static final RevealProperty circularRevealProperty = new RevealProperty(RevealInfo.class, "circularReveal");

    @Override // android.util.Property
    public final Object get(Object obj) {
        // Returns the widget's copy, so animating from it does not alter the stored reveal.
        return ((CircularRevealWidget) obj).getRevealInfo();
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ((CircularRevealWidget) obj).setRevealInfo((RevealInfo) obj2);
    }

    public RevealProperty(Class cls, String str) {
        super(cls, str);
    }
}
