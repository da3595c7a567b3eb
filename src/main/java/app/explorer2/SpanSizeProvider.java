package app.explorer2;

import z0.E_2;

/**
 * Grid span lookup. spanCount is the number of spans in a full row.
 */
public final class SpanSizeProvider extends E_2 {
   public final int spanCount;

   public SpanSizeProvider(int spanCount) {
      this.spanCount = spanCount;
   }

   // The first position spans the whole row, every other item takes one span.
   @Override
   public final int c(int position) {
      return position == 0 ? this.spanCount : 1;
   }
}
