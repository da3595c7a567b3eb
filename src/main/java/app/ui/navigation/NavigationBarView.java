/*
 * Navigation menu view that stacks its item views vertically, each at full width. onMeasure splits
 * the available height among the items, and in shifting mode it measures the selected item first.
 * onLayout then places each visible child directly under the previous one. Changing
 * itemMinimumHeight or the gravity starts a new layout pass.
 */
package app.ui.navigation;

import E3.NavigationBarItemView;
import E3.NavigationBarMenuView;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NavigationBarView extends NavigationBarMenuView {
    /**
     * -1 means unset, and then makeItemMeasureSpec uses the width size in its place.
     */
    public int itemMinimumHeight;
    public final FrameLayout.LayoutParams layoutParams;

    @Override
    public final NavigationBarItemView createNavigationBarItemView(Context context) {
        return new NavigationItemView(context);
    }

    public NavigationBarView(Context context) {
        super(context);
        this.itemMinimumHeight = -1;
        // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT). Gravity 49 is top
        // and horizontally centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        this.layoutParams = layoutParams;
        layoutParams.gravity = 49;
        setLayoutParams(layoutParams);
        setItemActiveIndicatorResizeable(true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int childTop = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // GONE children (8) take no space, and the next child starts where the last visible
            // one ended.
            if (childAt.getVisibility() != 8) {
                int childBottom = childAt.getMeasuredHeight() + childTop;
                childAt.layout(0, childTop, width, childBottom);
                childTop = childBottom;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selectedHeight;
        int measureOtherItems;
        int measuredHeight;
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // itemCount comes from the menu, not from getChildCount().
        int itemCount = getMenu().l().size();
        if (itemCount > 1 && NavigationBarMenuView.isShifting(getLabelVisibilityMode(), itemCount)) {
            int selectedItemPosition = getSelectedItemPosition();
            View selectedChild = getChildAt(selectedItemPosition);
            if (selectedChild != null) {
                // Example: width 80, no minimum, height 400 and 4 items give a spec size of
                // min(80, 400/4) = 80.
                int makeItemMeasureSpec = makeItemMeasureSpec(widthMeasureSpec, size, itemCount);
                if (selectedChild.getVisibility() != 8) {
                    selectedChild.measure(widthMeasureSpec, makeItemMeasureSpec);
                    measuredHeight = selectedChild.getMeasuredHeight();
                } else {
                    measuredHeight = 0;
                }
                selectedHeight = measuredHeight;
                // The other items share the height that is left, and the selected one is no longer
                // counted among them.
                size -= measuredHeight;
                itemCount--;
            } else {
                // When no child sits at the selected position, nothing is subtracted and
                // measureOtherItems gets no reference item.
                selectedHeight = 0;
            }
            // With a reference item, every other visible item is measured at the selected item's
            // height.
            measureOtherItems = measureOtherItems(widthMeasureSpec, size, itemCount, selectedChild) + selectedHeight;
        } else {
            measureOtherItems = measureOtherItems(widthMeasureSpec, size, itemCount, null);
        }
        // Width takes the spec size as given. Height is the summed item heights, resolved against
        // the parent's height spec.
        setMeasuredDimension(View.resolveSizeAndState(View.MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0), View.resolveSizeAndState(measureOtherItems, heightMeasureSpec, 0));
    }

    public void setItemMinimumHeight(int height) {
        if (this.itemMinimumHeight != height) {
            this.itemMinimumHeight = height;
            requestLayout();
        }
    }

    public void setMenuGravity(int gravity) {
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        if (layoutParams.gravity != gravity) {
            layoutParams.gravity = gravity;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Spec size is the smaller of the minimum (or the width size when unset) and the height per
     * item. For example, minimum 120 with 400/4 gives 100. max(1, itemsQty) avoids dividing by
     * zero, and mode 0 (UNSPECIFIED) lets a child measure taller.
     */
    public final int makeItemMeasureSpec(int widthMeasureSpec, int availableHeight, int itemsQty) {
        return View.MeasureSpec.makeMeasureSpec(Math.min(this.itemMinimumHeight == -1 ? View.MeasureSpec.getSize(widthMeasureSpec) : this.itemMinimumHeight, availableHeight / Math.max(1, itemsQty)), 0);
    }

    public final int measureOtherItems(int widthMeasureSpec, int heightMeasureSpec, int itemsToMeasure, View referenceItem) {
        makeItemMeasureSpec(widthMeasureSpec, heightMeasureSpec, itemsToMeasure);
        int makeItemMeasureSpec = referenceItem == null ? makeItemMeasureSpec(widthMeasureSpec, heightMeasureSpec, itemsToMeasure) : View.MeasureSpec.makeMeasureSpec(referenceItem.getMeasuredHeight(), 0);
        int childCount = getChildCount();
        int totalHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Skips the reference item so it is neither measured again nor counted twice in the
            // total.
            if (childAt != referenceItem) {
                int measuredHeight = 0;
                if (childAt.getVisibility() != 8) {
                    childAt.measure(widthMeasureSpec, makeItemMeasureSpec);
                    measuredHeight = childAt.getMeasuredHeight();
                }
                totalHeight += measuredHeight;
            }
        }
        return totalHeight;
    }

    public int getItemMinimumHeight() {
        return this.itemMinimumHeight;
    }

    public int getMenuGravity() {
        return this.layoutParams.gravity;
    }
}
