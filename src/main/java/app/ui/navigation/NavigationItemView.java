/*
 * Navigation item view that supplies its own layout and default-margin resources. When the height
 * is unspecified, it grows to at least the height its parent suggests.
 */
package app.ui.navigation;

import E3.NavigationBarItemView;

import android.content.Context;
import android.view.View;

public final class NavigationItemView extends NavigationBarItemView {
    public NavigationItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return 2131165872;
    }

    @Override
    public final int getItemLayoutResId() {
        return 2131624111;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED: for example, content 56 tall with a spec size of 80 ends up 80
        // tall.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(Math.max(getMeasuredHeight(), View.MeasureSpec.getSize(heightMeasureSpec)), heightMeasureSpec, 0));
        }
    }
}
