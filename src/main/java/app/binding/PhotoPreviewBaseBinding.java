/*
 * Abstract holder for a preview block with a message text, a zoomable PhotoView, a circular
 * loading indicator and their container. Its static inflate builds the concrete
 * PhotoPreviewBinding over view_file_icon.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PhotoPreviewBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout containerLayout;
    public final TextView messageView;
    public final PhotoView photoView;
    public final CircularProgressIndicator loadingAnimation;

    public PhotoPreviewBaseBinding(final DataBindingComponent bindingComponent, final View view, final TextView messageView, final PhotoView photoView, final CircularProgressIndicator loadingAnimation, final ConstraintLayout containerLayout) {
        super(bindingComponent, view, 0);
        this.messageView = messageView;
        this.photoView = photoView;
        this.loadingAnimation = loadingAnimation;
        this.containerLayout = containerLayout;
    }

    /** Inflates view_file_icon and binds it. */
    public static PhotoPreviewBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate helpers, this one lets the inflater attach. When attachToRoot
        // is true, inflate returns root itself, so the new view must be fetched as root's last
        // child; a root with three children after inflating yields getChildAt(2).
        View view = inflater.inflate(com.calrizo.R.layout.view_file_icon, root, attachToRoot);
        // When attachToRoot is false the inflated view is used directly, and root may be null.
        return new PhotoPreviewBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
