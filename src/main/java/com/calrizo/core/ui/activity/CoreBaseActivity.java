/*
 * Abstract base activity that, once created, collects its view model's event flow and navigation
 * flow in the activity's lifecycle scope, then restores view-model state from the launching
 * intent's extras. Subclasses provide the view model, views, observers, navigation controller and
 * back callback.
 */
package com.calrizo.core.ui.activity;

import app.explorer3.BaseExplorerViewModel;
import app.explorer3.BriefcaseViewModel;

import app.search2.ActivityEventJob;
import app.search2.ActivityNavigationJob;
import app.search2.SyntheticConstructorMarker2;
import app.search2.UploadServiceActivity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.navigation.NavController;

import kotlinx.coroutines.flow.Flow;

public abstract class CoreBaseActivity extends UploadServiceActivity {

    public abstract void showErrorMessage(int errorResId);

    public static final SyntheticConstructorMarker2 Companion = new SyntheticConstructorMarker2(null);

    /** The companion under the name the navigation collectors read it by. */
    public static final SyntheticConstructorMarker2 companion = Companion;

    public abstract void initViews();

    public abstract void initObservers();

    public abstract NavController getNavController();

    public abstract OnBackPressedCallback getBackPressedDispatcher();

    public abstract BaseExplorerViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first so the lifecycle scope and intent are ready before the flows are
        // collected.
        super.onCreate(savedInstanceState);

        // Collect view-model events and navigation commands in the activity's lifecycle scope
        Flow eventFlow = getViewModel().eventFlow;
        ActivityEventJob eventJob = new ActivityEventJob(this, null);
        FlowKt.launchIn(FlowKt.onEach(eventFlow, eventJob), LifecycleOwnerKt.getLifecycleScope(this));
        // The cast means getViewModel must return a BriefcaseViewModel here, or onCreate fails
        // with a ClassCastException.
        Flow navigationFlow = ((BriefcaseViewModel) getViewModel()).getNavigationFlowState();
        ActivityNavigationJob navigationJob = new ActivityNavigationJob(this, null);
        FlowKt.launchIn(FlowKt.onEach(navigationFlow, navigationJob), LifecycleOwnerKt.getLifecycleScope(this));
        // Restored only after both collectors are launched; getExtras yields null when the intent
        // carries no extras.
        getViewModel().restoreState(getIntent().getExtras());
    }
}
