/*
 * Abstract holder for one file-version row. It holds four views found by the subclass, plus two
 * mutable fields, the version shown and the view model, that the click handler in
 * FileVersionItemBinding reads when the action icon is tapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileVersionEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

import app.explorer4.FileExplorerViewModel;

public abstract class FileVersionBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView actionIcon;
    public final MaterialTextView dateView;
    public final DynamicFileIcon fileIcon;
    /**
     * Not final and not set by this class. When viewModel is set it must be assigned before a tap,
     * or the subclass's null check throws.
     */
    public FileVersionEntity fileVersion;
    public final MaterialTextView nameView;
    /**
     * While this stays null, taps on the row's action do nothing.
     */
    public FileExplorerViewModel viewModel;

    public FileVersionBaseBinding(final DataBindingComponent bindingComponent, final View view, final MaterialTextView nameView, final DynamicFileIcon fileIcon, final AppCompatImageView actionIcon, final MaterialTextView dateView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.fileIcon = fileIcon;
        this.actionIcon = actionIcon;
        this.dateView = dateView;
    }
}
