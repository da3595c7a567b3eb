/*
 * Abstract binding for a pager screen that holds a coordinator layout, a container, a shimmer
 * placeholder layout and a ViewPager2. It declares no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPagerBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewPager2 pager;

    public ShimmerPagerBinding(DataBindingComponent component, View view, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, ViewPager2 viewPager2) {
        // The 0 means no observable fields; the subclass's onFieldChange always returns false.
        super(component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.container = constraintLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.pager = viewPager2;
    }
}
