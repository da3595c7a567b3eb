/*
 * Adapts one fragment to a single-argument Kotlin callback, and the constructor's type code fixes
 * what the callback does. With code 0 it treats the argument as a clicked View and launches an
 * ErrorDialogJob in the presenter's view-model scope. With any other code it treats the argument
 * as a OneShotValue holding a title for the action bar. NavHostUpdater passes code 0 for its retry
 * button, and LiveDataObserver passes code 1 for title updates.
 */
package app.explorer2;

import app.explorer3.BriefcaseViewModel;
import app.explorer3.ErrorDialogJob;
import app.files.ui.OneShotValue;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final int $type;

    public final BaseFragment $binding;

    public ActionHandler(BaseFragment baseFragment, int i) {
        $type = i;
        $binding = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch fails if the argument does not match the type code. Both
        // branches return Unit, as a Function1 must return a value.
        switch ($type) {
            case 0:
                invoke((View) obj);
                return kotlin.Unit.INSTANCE;
            default:
                invoke((OneShotValue) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void invoke(OneShotValue oneShotValue) {
        // A null taken value leaves the title as it was. The host activity must be an
        // AppCompatActivity for the cast to succeed.
        String takeValue = (String) oneShotValue.takeValue();
        if (takeValue != null) {
            androidx.appcompat.app.ActionBar supportActionBar = ((androidx.appcompat.app.AppCompatActivity) $binding.requireActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(takeValue);
            }
        }
    }

    public final void invoke(View view) {
        BriefcaseViewModel briefcaseViewModel = (BriefcaseViewModel) $binding.getPresenter();
        // The job runs in the view model's scope, so it is tied to the view model rather than to
        // the View that was clicked.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(briefcaseViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ErrorDialogJob(briefcaseViewModel).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
