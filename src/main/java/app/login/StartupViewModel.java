/*
 * Posts one fixed navigation direction from its constructor, so each new instance emits one event.
 * It first reads ResetSuccessActions.actions, which throws if that holder is null.
 */
package app.login;

import app.auth.flow.ResetSuccessActions;
import app.explorer3.EventViewModel;
import androidx.navigation.ActionOnlyNavDirections;

public final class StartupViewModel extends EventViewModel {
    public StartupViewModel() {
        ResetSuccessActions.actions.getClass();
        postEvent(new ActionOnlyNavDirections(2131427435));
    }
}
