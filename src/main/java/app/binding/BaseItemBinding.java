/*
 * Abstract parent for item bindings that passes its constructor arguments straight to
 * ViewDataBinding and adds nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * The int goes to ViewDataBinding as its count of observed local fields; AnimationBinding
     * passes 0.
     */
    public BaseItemBinding(Object component, View root, int rootIndex) {
        super(component, root, rootIndex);
    }
}
