// Stand-in for androidx.databinding.InverseBindingListener (the data-binding runtime, which no
// registry serves here): a two-way binding's callback that a view's value has changed.
package androidx.databinding;

public interface InverseBindingListener {
    /** Called when the bound view's value has changed, so the binding copies it back. */
    void onChange();
}
