/*
 * Click listener whose kind selects the work. Kind 0 launches a DashboardCoroutine in the
 * activity's lifecycle scope. Any other kind launches a DashboardResetCollector for the activity's
 * ExplorerViewModel in that model's viewModelScope.
 */
package dashboard.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.navigation.DashboardResetCollector;
import app.navigation.ExplorerViewModel;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 has its own branch.
     */
    public final int kind;
    public final HomeDashboardActivity activity;

    public DashboardClickListener(HomeDashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboardActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Tied to the activity lifecycle, so the coroutine is cancelled when the activity
                // is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardCoroutine(activity, null));
            }
            default -> {
                int resId = HomeDashboardActivity.requestCode;
                ExplorerViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                // viewModelScope keeps the reset running across activity recreation until the
                // ViewModel is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardResetCollector(viewModel));
            }
        }
    }
}
