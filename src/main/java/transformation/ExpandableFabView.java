/*
 * Concrete subclass of s3.a_2 with both constructors; the context-only one delegates with null
 * attributes.
 */
package transformation;

import android.content.Context;
import android.util.AttributeSet;

public final class ExpandableFabView extends s3.a_2 {
    public ExpandableFabView(Context context) {
        this(context, null);
    }

    public ExpandableFabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
