package com.calrizo.core.ui.activity;

import app.explorer3.BaseExplorerViewModel;
import app.explorer3.BriefcaseViewModel;

import app.search2.ActivityEventJob;
import app.search2.ActivityNavigationJob;
import app.search2.SyntheticConstructorMarker2;
import app.search2.UploadServiceActivity;

import android.os.Bundle;

import androidx.activity.g_2;
import androidx.lifecycle.w0_2;

import com.bumptech.glide.f_2;

import r0.E_2;

import z9.Y_2;
import z9.e_2;

/**
 * Base for activities that collect their view model's events and navigation commands while the
 * activity is alive.
 */
public abstract class CoreBaseActivity extends UploadServiceActivity {

    public abstract void showErrorMessage(int errorResId);

    public static final SyntheticConstructorMarker2 Companion = new SyntheticConstructorMarker2(null);

    public abstract void initViews();

    public abstract void initObservers();

    public abstract E_2 getNavController();

    public abstract g_2 getBackPressedDispatcher();

    public abstract BaseExplorerViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Collect view-model events and navigation commands in the activity's lifecycle scope
        e_2 eventFlow = getViewModel().eventFlow;
        ActivityEventJob eventJob = new ActivityEventJob(this, null);
        f_2.Q(new Y_2(eventFlow, eventJob), w0_2.e(this));
        // The cast requires getViewModel() to return a BriefcaseViewModel, or onCreate throws
        // ClassCastException.
        e_2 navigationFlow = ((BriefcaseViewModel) getViewModel()).navigationFlow;
        ActivityNavigationJob navigationJob = new ActivityNavigationJob(this, null);
        f_2.Q(new Y_2(navigationFlow, navigationJob), w0_2.e(this));
        // getExtras() is null when the intent carries no extras, and that null is passed on as is.
        getViewModel().restoreState(getIntent().getExtras());
    }
}
