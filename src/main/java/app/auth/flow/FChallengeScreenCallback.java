/*
 * Single-argument callback for an FChallengeScreen; the index passed at construction picks one of
 * two branches, and each branch returns Unit. Both branches take a OneShotValue and call takeValue
 * to get its ErrorHolder payload. Branch 0 calls S2.e_2.q(screen).p() only for a Success or
 * ErrorInfo payload. The default branch, for any non-null payload, resets taken to false, passes
 * the value to the SavedStateHandle of previousBackStackEntry when there is one, and then makes
 * the same call.
 */
package app.auth.flow;

import androidx.lifecycle.SavedStateHandle;

import com.calrizo.authentication.ui.screens.FChallengeScreen;

import app.files.ui.OneShotValue;
import app.error.ErrorHolder;
import results.ErrorInfo;
import app.error.Success;

public final class FChallengeScreenCallback implements kotlin.jvm.functions.Function1 {
    /**
     * A value of 0 selects the first branch; every other value selects the default branch.
     */
    public final int index;
    public final FChallengeScreen screen;

    public FChallengeScreenCallback(FChallengeScreen fChallengeScreen, int i) {
        this.index = i;
        this.screen = fChallengeScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit fal = kotlin.Unit.INSTANCE;
        FChallengeScreen fChallengeScreen = this.screen;
        switch (this.index) {
            case 0:
                OneShotValue oneShotValue = (OneShotValue) obj;
                int i2 = FChallengeScreen.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fChallengeScreen, "this$0");
                if (oneShotValue != null) {
                    ErrorHolder eventHolder = (ErrorHolder) oneShotValue.takeValue();
                    // ErrorInfo here is the results package type from this file's imports. For any
                    // other ErrorHolder subtype, takeValue has already run but nothing else
                    // happens.
                    if (eventHolder != null && ((eventHolder instanceof Success) || (eventHolder instanceof ErrorInfo))) {
                        S2.e_2.q(fChallengeScreen).p();
                    }
                }
                return fal;
            default:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                int i3 = FChallengeScreen.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fChallengeScreen, "this$0");
                // takeValue runs first in this test; a null OneShotValue or a null payload skips
                // the whole branch, including the final call.
                if (!(oneShotValue2 == null || ((ErrorHolder) oneShotValue2.takeValue()) == null)) {
                    // Hand the result back to the previous screen unconsumed.
                    oneShotValue2.taken = false;
                    r0.t_2 previousBackStackEntry = S2.e_2.q(fChallengeScreen).l();
                    if (previousBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = previousBackStackEntry.d();
                        if (savedStateHandle != null) {
                            // The value goes under the key key_target_data. If there is no
                            // previous entry or no SavedStateHandle, this step is skipped, but the
                            // call below still runs.
                            savedStateHandle.e(oneShotValue2, "key_target_data");
                        }
                    }
                    S2.e_2.q(fChallengeScreen).p();
                }
                return fal;
        }
    }
}
