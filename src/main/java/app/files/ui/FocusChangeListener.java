/*
 * Swaps the hint on a challenge screen's input layout as its field gains or loses focus, taking
 * the focused and unfocused hints from a HintValues object. The switch has only a default branch,
 * so every classId value takes this path. The first constructor argument must be an
 * FChallengeScreen and the second a HintValues.
 */
package app.files.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.calrizo.authentication.ui.screens.FChallengeScreen;

import challenge.HintState;
import challenge.HintValues;
import app.binding.DialogFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int classId;
    public final Object $this_with;
    public final Object $context;

    public FocusChangeListener(int classId, Object first, Object second) {
        this.classId = classId;
        this.$this_with = first;
        this.$context = second;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object first = this.$this_with;
        switch (this.classId) {
            default:
                FChallengeScreen fChallengeScreen = (FChallengeScreen) first;
                // Any HintState that is not a HintValues fails the cast below with
                // ClassCastException.
                HintState hintState = (HintState) this.$context;
                String hint;
                if (hasFocus) {
                    DialogFormBinding dialogFormBinding = fChallengeScreen.binding;
                    // binding must be set before focus changes arrive; otherwise this throws
                    // UninitializedPropertyAccessException naming binding, and the throw null
                    // after it is never reached.
                    if (dialogFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hint = ((HintValues) hintState).focusedHint;
                    dialogFormBinding.inputLayout.setHint(hint);
                    break;
                } else {
                    // The unfocused path repeats the same uninitialized-binding check before
                    // setting its hint.
                    DialogFormBinding dialogFormBinding2 = fChallengeScreen.binding;
                    if (dialogFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hint = ((HintValues) hintState).unfocusedHint;
                    dialogFormBinding2.inputLayout.setHint(hint);
                    break;
                }
        }
    }
}
