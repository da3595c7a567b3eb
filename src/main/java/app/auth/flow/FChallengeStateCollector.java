/*
 * Coroutine body run for each OneShotValue emitted to an FChallengeScreen. It takes the
 * BrandVariant out of the value, and only when that variant is a DefaultVariant does it tint the
 * screen's primary button using the BrandThemer held by the screen's sharedViewModelLazy. A null
 * payload or any other variant leaves the screen unchanged. Each emission goes through invoke and
 * f, which build a fresh instance holding the value and then run invokeSuspend, which does not
 * suspend.
 */
package app.auth.flow;

import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.FChallengeScreen;

import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import app.binding.DialogFormBinding;

public final class FChallengeStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final FChallengeScreen screen;

    public FChallengeStateCollector(FChallengeScreen fChallengeScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = fChallengeScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FChallengeStateCollector createFal = new FChallengeStateCollector(this.screen, continuation);
        // Each emission gets its own instance, so the value field is never shared between runs.
        createFal.value = obj;
        return createFal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f holds the real work: it casts the arguments, creates a fresh instance and runs it.
        return f(obj, obj2);
    }

    public final Object f(Object obj, Object obj2) {
        return ((FChallengeStateCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A non-null payload that is not a BrandVariant fails here with ClassCastException, before
        // any variant check.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.value).takeValue();
        if (brandVariant != null) {
            BrandVariant brandVariant2 = brandVariant;
            if (brandVariant2 instanceof DefaultVariant) {
                FChallengeScreen fChallengeScreen = this.screen;
                // If the Lazy is not yet initialised, this getValue performs the lookup, so that
                // lookup happens on the first DefaultVariant emission.
                BrandThemer brandThemer = (BrandThemer) ((kotlin.Lazy) fChallengeScreen.sharedViewModelLazy).getValue();
                DialogFormBinding dialogFormBinding = fChallengeScreen.binding;
                if (dialogFormBinding != null) {
                    MaterialButton materialButton = dialogFormBinding.primaryButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "btnVerify");
                    brandThemer.tintButton(materialButton);
                } else {
                    // A null binding raises UninitializedPropertyAccessException; that call always
                    // throws, so the throw null after it never runs.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
