/*
 * Coroutine body that handles each CodeInputEvent for an FChallengeScreen by updating the screen's
 * code input through its binding. A RequestFocus event requests focus on the input field once it
 * is ready. A ShowHint event sets the input layout's hint and installs a focus-change listener
 * built from the screen and the event. Any other event type throws NoWhenBranchMatchedException.
 * Each event passes through create, which builds a fresh instance holding it, and then
 * invokeSuspend, which finishes without suspending.
 */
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

public final class FChallengeCodeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final FChallengeScreen screen;

    public FChallengeCodeCollector(FChallengeScreen fChallengeScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = fChallengeScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FChallengeCodeCollector createFal = new FChallengeCodeCollector(this.screen, continuation);
        // The event goes into the new instance's value field, not this one's, so each event is
        // handled by its own copy.
        createFal.value = obj;
        return createFal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the first argument is a CodeInputEvent and the second a Continuation;
        // any other type fails with ClassCastException.
        return ((FChallengeCodeCollector) create((CodeInputEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only if the resume value carries a failure; invoke always passes Unit, so
        // on that path it does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        CodeInputEvent state = (CodeInputEvent) this.value;
        // RequestFocus is matched by equality with its single instance, while ShowHint is matched
        // by type because it carries a hint value.
        boolean focusRequested = kotlin.jvm.internal.Intrinsics.areEqual(state, RequestFocus.INSTANCE);
        FChallengeScreen fChallengeScreen = this.screen;
        if (focusRequested) {
            DialogFormBinding dialogFormBinding = fChallengeScreen.binding;
            if (dialogFormBinding != null) {
                TextInputEditText textInputEditText = dialogFormBinding.inputField;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "inputAuthenticationCode");
                AppUtils.requestFocusWhenReady(textInputEditText);
            } else {
                // A null binding raises UninitializedPropertyAccessException naming binding; that
                // call always throws, so the throw null after it never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state instanceof ShowHint) {
            DialogFormBinding dialogFormBinding2 = fChallengeScreen.binding;
            if (dialogFormBinding2 != null) {
                dialogFormBinding2.inputLayout.setHint(((ShowHint) state).hint);
                // binding is read a second time before the listener is installed and gets the same
                // null check.
                DialogFormBinding dialogFormBinding3 = fChallengeScreen.binding;
                if (dialogFormBinding3 != null) {
                    dialogFormBinding3.inputField.setOnFocusChangeListener(new FocusChangeListener(1, fChallengeScreen, state));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // An event that is neither RequestFocus nor ShowHint makes this exception propagate
            // out of the collector.
            throw new NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
