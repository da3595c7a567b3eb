// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, which no registry
// serves here). The generated interface carries getters for binding-adapter instances; this app's
// bindings use none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
