/*
 * Inflates the cancellable loading screen, finds its progress bar by id and keeps a view model
 * that callers set and read back. The binding hooks do nothing: invalidateAll and executeBindings
 * are empty, and hasPendingBindings and onFieldChange answer false, so setting the view model by
 * itself changes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.explorer3.ProgressViewModel;

/**
 * Binding of cancellable_loading_screen, CancellableLoadingScreen's layout: a spinner and the
 * screen's ProgressViewModel (the screen itself closes when the model hides progress).
 */
public class ItemCategoryBinding extends ViewDataBinding {

    /**
     * Looked up once in the constructor; findViewById gives null if the inflated layout has no
     * view with this id.
     */
    public final ProgressBar loadingProgress;

    private ProgressViewModel viewModel;

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means nothing observable is registered with the base class.
        super(bindingComponent, root, 0);
        this.loadingProgress = root.findViewById(com.calrizo.R.id.loading_progress);
        // Tags the root with this binding so data binding can find it again from the view.
        setRootTag(root);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.calrizo.R.layout.cancellable_loading_screen, parent, attachToParent);
        // With attachToParent, inflate answers the parent; the layout's root is its last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // No binding component is passed, as nothing here uses binding adapters.
        return new ItemCategoryBinding(null, root);
    }

    public ProgressViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
