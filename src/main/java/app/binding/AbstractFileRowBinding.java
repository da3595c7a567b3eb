/*
 * Declares the list-row binding for one file in the explorer: icon, title, subtitle, a trailing
 * action icon and the row container, plus the FileEntity and ExplorerView that FileRowBindingImpl
 * uses. inflate builds that implementation from the list-row layout, as AbstractFileItemBinding
 * does for the grid.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.intent.ExplorerView;

public abstract class AbstractFileRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * These are written directly with no dirty bit. FileRowBindingImpl reads mFile for the
     * subtitle on the next pass with bit 0x4 set, and reads both fields again at click time.
     */
    public FileEntity mFile;
    public ExplorerView mPresenter;

    public final AppCompatImageView actionIcon;
    public final AppCompatImageView iconView;
    public final LinearLayout rowContainer;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractFileRowBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, TextView titleView, TextView subtitleView, AppCompatImageView actionIcon, LinearLayout rowContainer) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionIcon = actionIcon;
        this.rowContainer = rowContainer;
    }

    /** Inflates item_briefcase_explorer_list_view and binds its views. */
    public static AbstractFileRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.calrizo.R.layout.item_briefcase_explorer_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileRowBindingImpl(null, root);
    }
}
