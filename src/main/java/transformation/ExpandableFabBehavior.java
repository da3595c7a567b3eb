/*
 * Concrete subclass of t3.a_2 offering both a context-only constructor and one that takes XML
 * attributes; the one-argument form passes null attributes.
 */
package transformation;

import android.content.Context;
import android.util.AttributeSet;

public final class ExpandableFabBehavior extends t3.a_2 {
    public ExpandableFabBehavior(Context context) {
        this(context, null);
    }

    public ExpandableFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
