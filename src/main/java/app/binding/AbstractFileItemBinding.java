/*
 * Declares the grid-cell binding for one file in the explorer: a title, an icon and the root
 * layout, plus the FileEntity and ExplorerView that FileItemBindingImpl reads when it binds text
 * and handles clicks. inflate builds that implementation directly from the grid layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.intent.ExplorerView;

public abstract class AbstractFileItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * These are plain fields with no setter, so assigning them marks nothing dirty.
     * FileItemBindingImpl picks up a new mFile only on a pass where invalidateAll has set its
     * flags.
     */
    public FileEntity mFile;
    public ExplorerView mPresenter;

    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    public AbstractFileItemBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView titleView, AppCompatImageView iconView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    /** Inflates item_briefcase_explorer_grid_view and binds its views. */
    public static AbstractFileItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.calrizo.R.layout.item_briefcase_explorer_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileItemBindingImpl(null, root);
    }
}
