/*
 * Item decoration that splits a fixed spacing across the columns of a grid so every inner gap, and
 * optionally the outer edges, gets exactly the full spacing. Offsets are derived only from the
 * item's adapter position and spanCount.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;





/**
 * Utility class to calculate spacing between grid items.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true);
    }

    // includeEdge defaults to true when bit 4 of the mask is set
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(spanCount, spacing, (mask & 4) != 0 ? true : includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // Position stays -1 when the holder is missing or its view is not a direct child of this
        // parent, which leaves all offsets unset.
        int position = -1;
        if(viewHolder != null) {
            RecyclerView recyclerView = viewHolder.itemView.getParent() == parent ? parent : null;
            if(recyclerView != null) {
                position = viewHolder.getAbsoluteAdapterPosition();
            }
        }
        if(position >= 0) {
            // With spanCount 3, spacing 30 and edges, columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap sums to 30; without edges they get 0/20, 10/10 and 20/0.
            int column = position % spanCount;
            if(includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if(position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if(position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

}
