package app.explorer2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid span lookup. spanCount is the number of spans in a full row.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
   public final int spanCount;

   public SpanSizeProvider(int spanCount) {
      this.spanCount = spanCount;
   }

   // The first position spans the whole row, every other item takes one span.
   @Override
   public final int getSpanSize(int position) {
      return position == 0 ? this.spanCount : 1;
   }
}
