package app.auth.flow;

import com.google.android.material.textfield.TextInputEditText;
import com.calrizo.authentication.ui.screens.FChallengeScreen;

import challenge.CodeInputEvent;
import challenge.RequestFocus;
import challenge.ShowHint;
import app.files.ui.AppUtils;
import app.files.ui.FocusChangeListener;
import app.binding.DialogFormBinding;

import kotlin.NoWhenBranchMatchedException;

/**
 * Applies code input events to the challenge screen's input field: focus requests and hints.
 */
public final class FChallengeCodeCollector extends f9.j_2 implements m9.p_2 {
    public Object value;
    public final FChallengeScreen screen;

    public FChallengeCodeCollector(FChallengeScreen fChallengeScreen, d9.e_2 continuation) {
        super(2, continuation);
        this.screen = fChallengeScreen;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        FChallengeCodeCollector createFal = new FChallengeCodeCollector(this.screen, continuation);
        createFal.value = obj;
        return createFal;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FChallengeCodeCollector) create((CodeInputEvent) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        CodeInputEvent state = (CodeInputEvent) this.value;
        // RequestFocus is matched by equality with its shared INSTANCE. ShowHint, below, is
        // matched by type and carries its own hint.
        boolean focusRequested = n9.l_2.a(state, RequestFocus.INSTANCE);
        FChallengeScreen fChallengeScreen = this.screen;
        if (focusRequested) {
            DialogFormBinding dialogFormBinding = fChallengeScreen.binding;
            if (dialogFormBinding != null) {
                TextInputEditText textInputEditText = dialogFormBinding.inputField;
                n9.l_2.e(textInputEditText, "inputAuthenticationCode");
                AppUtils.requestFocusWhenReady(textInputEditText);
            } else {
                // A null binding throws in every branch, so the event is never silently skipped.
                n9.l_2.l("binding");
                throw null;
            }
        } else if (state instanceof ShowHint) {
            DialogFormBinding dialogFormBinding2 = fChallengeScreen.binding;
            if (dialogFormBinding2 != null) {
                dialogFormBinding2.inputLayout.setHint(((ShowHint) state).hint);
                DialogFormBinding dialogFormBinding3 = fChallengeScreen.binding;
                if (dialogFormBinding3 != null) {
                    // setOnFocusChangeListener replaces any earlier listener, so only the latest
                    // ShowHint state stays attached.
                    dialogFormBinding3.inputField.setOnFocusChangeListener(new FocusChangeListener(1, fChallengeScreen, state));
                } else {
                    n9.l_2.l("binding");
                    throw null;
                }
            } else {
                n9.l_2.l("binding");
                throw null;
            }
        } else {
            // Any CodeInputEvent other than RequestFocus or ShowHint throws here, so each new
            // event type needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return Z8.p_2.a;
    }
}
