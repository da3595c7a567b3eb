/*
 * Declares the handles of the music player list screen: a LinearLayout root, a divider, an
 * EmptyViewSupportRecyclerView, the sort, search and add controls, and two CheckableImageButtons
 * for selection. inflate builds FileListBindingImpl, which casts each slot of its bindings array
 * into these fields. No variables are bound, so the fields serve only as view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;
import com.calrizo.core.ui.custom.CheckableImageButton;

public abstract class AbstractFileListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ImageButton addButton;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final AppCompatImageView searchIcon;
    public final CheckableImageButton selectAllCheckbox;
    public final CheckableImageButton selectionToggle;
    public final AppCompatImageView sortIcon;
    public final EmptyViewSupportRecyclerView recyclerView;
    public final LinearLayout rootLayout;

    /**
     * The parameter order differs from the field order. FileListBindingImpl passes slots 3, 1, 2,
     * 0, 7, 6, 5, 8, 4 in that order, so reordering either side swaps views or fails a cast.
     */
    public AbstractFileListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout, View divider, EmptyViewSupportRecyclerView recyclerView, ConstraintLayout contentLayout, AppCompatImageView sortIcon, ImageButton addButton, AppCompatImageView searchIcon, CheckableImageButton selectAllCheckbox, CheckableImageButton selectionToggle) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.sortIcon = sortIcon;
        this.addButton = addButton;
        this.searchIcon = searchIcon;
        this.selectAllCheckbox = selectAllCheckbox;
        this.selectionToggle = selectionToggle;
    }

    /** Inflates music_player_screen, the music player's list screen, and binds it. */
    public static AbstractFileListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Bound directly: the app's binder mapper (DataBinderMapperImpl) is not in the build.
        View root = inflater.inflate(com.calrizo.R.layout.music_player_screen, parent, false);
        // When attachToParent is true, the parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileListBindingImpl(null, root);
    }
}
