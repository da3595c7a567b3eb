/*
 * Abstract binding base that only passes its arguments to ViewDataBinding, with no view fields of
 * its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public ContentBinding2(Object component, View view, int i) {
        super(component, view, i);
    }
}
