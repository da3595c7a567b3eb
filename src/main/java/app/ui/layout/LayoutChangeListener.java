/*
 * Reacts to a layout change in one of three ways chosen by kind, casting target to the type that
 * branch needs. Kind 0 fits a navigation item's shadow to its visible navigation view. Kind 1
 * passes a floating button's height and corner size to a bottom bar, sets the button's margins,
 * and detaches once the bar is null. Other kinds size and offset the search view's drop-down.
 */
package app.ui.layout;

import util.ExplorerController;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import drawable.ShadowDrawable;
import appbar.BottomBar;
import widget.LayoutDirection;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Cast per kind: a NavigationItemBase for 0, a BottomAppBar.Behavior for 1, a SearchView
     * otherwise; a mismatch throws ClassCastException on the first layout.
     */
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                {
                    NavigationItemBase navigation = (NavigationItemBase) this.target;
                    // 0 is View.VISIBLE, so invisible or gone views keep their old shadow bounds.
                    if (navigation.navigationView.getVisibility() == 0) {
                        ShadowDrawable background = navigation.shadow;
                        if (background != null) {
                            Rect rect = new Rect();
                            View navigationView = navigation.navigationView;
                            navigationView.getDrawingRect(rect);
                            background.setBounds(rect);
                            background.updateAnchor(navigationView, null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BottomAppBar.Behavior behavior = (BottomAppBar.Behavior) this.target;
                    BottomBar bar = (BottomBar) behavior.g.get();
                    // The listener stays only while the bar is non-null and the view is one of the
                    // two button types; otherwise the else branch removes it.
                    if (bar != null && (view instanceof FloatingActionButton || view instanceof fab.FabView)) {
                        // Starts as the laid-out height; only a FloatingActionButton replaces it
                        // with the height of fabRect after the call to j.
                        int height = view.getHeight();
                        if (view instanceof FloatingActionButton) {
                            FloatingActionButton button = (FloatingActionButton) view;
                            int measuredWidth = button.getMeasuredWidth();
                            int measuredHeight = button.getMeasuredHeight();
                            Rect fabRect = behavior.f;
                            fabRect.set(0, 0, measuredWidth, measuredHeight);
                            button.j(fabRect);
                            height = fabRect.height();
                            bar.setFabHeight(height);
                            bar.setFabCornerSize(button.getShapeAppearanceModel().e.a(new RectF(fabRect)));
                        }
                        ViewGroup.MarginLayoutParams layoutParams = (coordinator.CoordinatorLayoutParams) view.getLayoutParams();
                        // Margins are rewritten only when behavior.h_2 is 0; otherwise the layout
                        // params stay as they were.
                        if (behavior.h_2 == 0) {
                            // Half the gap between measured and effective height: measured 72 and
                            // height 56 give 8.
                            int offset = (view.getMeasuredHeight() - height) / 2;
                            int fabAlignment = bar.fabAlignment;
                            // Alignment 0 centres the button. With bottom inset 0, bar 80 and view
                            // 56, the margin is (0+80-56)/2 = 12. Other alignments keep the
                            // existing bottom margin.
                            if (fabAlignment == 1) {
                                // With bottom inset 24, dimension 16 and offset 8, alignment 1
                                // gives a margin of 24 + 16 - 8 = 32.
                                int extra = bar.getResources().getDimensionPixelOffset(2131165749) - offset;
                                layoutParams.bottomMargin = BottomBar.getBottomInset(bar) + extra;
                            } else if (fabAlignment == 0) {
                                int barHeight = bar.getMeasuredHeight();
                                layoutParams.bottomMargin = (BottomBar.getBottomInset(bar) + barHeight - view.getMeasuredHeight()) / 2;
                            }
                            // Side margins are reassigned from the insets on every pass, so adding
                            // fabOffset below never accumulates across layouts.
                            layoutParams.leftMargin = BottomBar.getLeftInset(bar);
                            layoutParams.rightMargin = BottomBar.getRightInset(bar);
                            boolean rtl = ExplorerController.isLayoutRtl(view);
                            int fabOffset = bar.fabOffset;
                            if (rtl) {
                                layoutParams.leftMargin += fabOffset;
                            } else {
                                layoutParams.rightMargin += fabOffset;
                            }
                        }
                    } else {
                        view.removeOnLayoutChangeListener(this);
                    }
                    return;
                }
            default:
                {
                    // Align the suggestions drop-down with the search field
                    SearchView searchView = (SearchView) this.target;
                    View container = searchView.I;
                    // Widths of 0 or 1 leave the drop-down settings untouched.
                    if (container.getWidth() > 1) {
                        Resources resources = searchView.getContext().getResources();
                        int paddingLeft = searchView.C.getPaddingLeft();
                        Rect rect = new Rect();
                        boolean isRtl = LayoutDirection.isRtl(searchView);
                        int extraWidth;
                        if (searchView.a0) {
                            int dimensionPixelSize = resources.getDimensionPixelSize(2131165225);
                            extraWidth = resources.getDimensionPixelSize(2131165226) + dimensionPixelSize;
                        } else {
                            extraWidth = 0;
                        }
                        AutoCompleteTextView queryText = searchView.A;
                        // Fills rect with the drop-down background's padding, which the offset and
                        // width below compensate for.
                        queryText.getDropDownBackground().getPadding(rect);
                        // Left-to-right with paddingLeft 16, rect.left 8 and extraWidth 40, the
                        // offset is 16 - (8 + 40) = -32; right-to-left it is just -rect.left.
                        queryText.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + extraWidth));
                        // With container 300, paddings 8 and 8, extraWidth 40 and paddingLeft 16,
                        // the width is 300 + 8 + 8 + 40 - 16 = 340.
                        queryText.setDropDownWidth(container.getWidth() + rect.left + rect.right + extraWidth - paddingLeft);
                    }
                    return;
                }
        }
    }
}
