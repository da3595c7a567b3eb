package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.calrizo.core.ui.custom.FileIconView;

/**
 * Gives callers typed access to the views of a file list screen: app bar, collapsing toolbar, file
 * icon, media route button, recycler view, title and toolbar. Two concrete bindings fill it from
 * different layouts. FileListBinding supplies every view, while FileListToolbarBinding has no app
 * bar or collapsing toolbar and passes null for both, so code that uses this type must expect
 * those two fields to be null.
 */
public abstract class FileListBaseBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * Null when the binding was built by FileListToolbarBinding.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Also null when the binding was built by FileListToolbarBinding.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FileIconView fileIconView;
    public final MediaRouteButton mediaRouteButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;

    public FileListBaseBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
                               RecyclerView recyclerView, FileIconView fileIconView,
                               MediaRouteButton mediaRouteButton, CollapsingToolbarLayout collapsingToolbar,
                               MaterialTextView titleView, MaterialToolbar toolbar) {

        // Zero observed local fields, as neither subclass registers any observable.
        super(component, root, 0);

        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.fileIconView = fileIconView;
        this.mediaRouteButton = mediaRouteButton;
        this.collapsingToolbar = collapsingToolbar;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
