/*
 * Single-argument callback for a LoginView; the index given at construction picks its branch, and
 * each branch returns Unit. Index 0 forwards a OneShotValue's ErrorHolder payload to the login
 * view model's onDataResult. Index 1 ignores its Boolean argument and requests focus on the
 * username field. Index 2 passes a OneShotValue's String payload, with the activity, to
 * ExternalIntentHandler.handleIntentAction. Any other index pops the navigation back stack when
 * the payload is a Success or an ErrorInfo. A null value or a null payload leads to no action.
 */
package app.auth.flow;

import com.google.android.material.textfield.TextInputEditText;
import com.calrizo.authentication.ui.screens.LoginView;

import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;
import databinding.LoginScreenBinding;
import app.launcher.ExternalIntentHandler;
import app.error.ErrorHolder;
import app.error.ErrorInfo;
import app.error.Success;

public final class LoginViewCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0, 1 and 2 each pick their own branch; every other value, negatives included, picks
     * the default branch.
     */
    public final int index;
    public final LoginView view;

    public LoginViewCallback(LoginView loginView, int i) {
        this.index = i;
        this.view = loginView;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit fal = kotlin.Unit.INSTANCE;
        LoginView loginView = this.view;
        switch (this.index) {
            case 0:
                OneShotValue oneShotValue = (OneShotValue) obj;
                int i2 = LoginView.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginView, "this$0");
                if (oneShotValue != null) {
                    ErrorHolder eventHolder = (ErrorHolder) oneShotValue.takeValue();
                    if (eventHolder != null) {
                        // Every non-null ErrorHolder payload is forwarded, whatever its subtype.
                        loginView.getLoginViewModel().onDataResult(eventHolder);
                    }
                }
                return fal;
            case 1:
                // The Boolean is cast but never read, so any emission, true or false, triggers the
                // focus request.
                Boolean bool = (Boolean) obj;
                int i3 = LoginView.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginView, "this$0");
                LoginScreenBinding activateFormBinding = loginView.binding;
                if (activateFormBinding != null) {
                    TextInputEditText textInputEditText = activateFormBinding.editUsername;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "usernameEdittext");
                    AppUtils.requestFocusWhenReady(textInputEditText);
                    return fal;
                }
                // Reached only when binding is null; this call always throws, so throw null never
                // runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                int i4 = LoginView.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginView, "this$0");
                if (oneShotValue2 != null) {
                    String str = (String) oneShotValue2.takeValue();
                    if (str != null) {
                        // requireActivity throws IllegalStateException if the view is not attached
                        // to an activity at this moment.
                        ExternalIntentHandler.handleIntentAction(loginView.requireActivity(), str);
                    }
                }
                return fal;
            default:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                int i5 = LoginView.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginView, "this$0");
                if (oneShotValue3 != null) {
                    ErrorHolder eventHolder2 = (ErrorHolder) oneShotValue3.takeValue();
                    // ErrorInfo here is the app.error type, not the results type used by
                    // FChallengeScreenCallback; any other ErrorHolder subtype is taken but causes
                    // no navigation.
                    if (eventHolder2 != null && ((eventHolder2 instanceof Success) || (eventHolder2 instanceof ErrorInfo))) {
                        // findNavController throws IllegalStateException when the fragment has no
                        // navigation controller.
                        androidx.navigation.fragment.NavHostFragment.findNavController(loginView).popBackStack();
                    }
                }
                return fal;
        }
    }
}
