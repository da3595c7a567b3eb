/*
 * Coroutine body run for each OneShotValue emitted to a ResetSuccessView. It takes the
 * BrandVariant out of the value, and only when that variant is a DefaultVariant does it tint the
 * view's action button using the BrandThemer held by the view's viewModelLazy. A null payload or
 * any other variant leaves the view unchanged. Each emission passes through create, which builds a
 * fresh instance holding the value, and then invokeSuspend, which does not suspend.
 */
package app.auth.flow;

import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.ResetSuccessView;

import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import app.binding.ToolbarButtonBaseBinding;

public final class ResetSuccessStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object sourceValue;
    public final ResetSuccessView view;

    public ResetSuccessStateCollector(ResetSuccessView resetSuccessView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.view = resetSuccessView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetSuccessStateCollector createFal = new ResetSuccessStateCollector(this.view, continuation);
        // The value is stored on the new instance, so each emission is handled by its own copy and
        // no run sees another's value.
        createFal.sourceValue = obj;
        return createFal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume a OneShotValue and a Continuation; any other argument type fails with
        // ClassCastException.
        return ((ResetSuccessStateCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A non-null payload that is not a BrandVariant fails here with ClassCastException, before
        // any variant check.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.sourceValue).takeValue();
        if (brandVariant != null) {
            BrandVariant brandVariant2 = brandVariant;
            if (brandVariant2 instanceof DefaultVariant) {
                // If the Lazy is not yet initialised, this getValue performs the lookup, so that
                // lookup happens on the first DefaultVariant emission.
                BrandThemer brandThemer = (BrandThemer) ((kotlin.Lazy) this.view.viewModelLazy).getValue();
                ToolbarButtonBaseBinding toolbarButtonBaseBinding = this.view.binding;
                if (toolbarButtonBaseBinding != null) {
                    MaterialButton materialButton = toolbarButtonBaseBinding.actionButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "loginNowButton");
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
