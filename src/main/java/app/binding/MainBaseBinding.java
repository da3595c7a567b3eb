/*
 * Abstract holder for the main screen's shell views: drawer, coordinator layout, app bar, toolbar,
 * floating action button, navigation view and one further root view. MainContentBinding and
 * MainDrawerBinding share it. Subclasses locate the views; this class stores them as final fields
 * and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainBaseBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final NavigationView navigationView;
    public final View rootView;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order. Subclasses pass their slots by position, so
     * reordering these parameters changes which view each field holds.
     */
    public MainBaseBinding(final DataBindingComponent bindingComponent, final View view, final View rootView, final CoordinatorLayout coordinatorLayout, final DrawerLayout drawerLayout, final FloatingActionButton fab, final NavigationView navigationView, final MaterialToolbar toolbar, final AppBarLayout appBar) {
        super(bindingComponent, view, 0);
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }
}
