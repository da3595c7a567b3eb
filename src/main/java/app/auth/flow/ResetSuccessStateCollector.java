package app.auth.flow;

import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.ResetSuccessView;

import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import app.binding.ToolbarButtonBaseBinding;

/**
 * Tints the login button on the reset success view when a brand variant arrives through a
 * OneShotValue.
 */
public final class ResetSuccessStateCollector extends f9.j_2 implements m9.p_2 {
    public Object sourceValue;
    public final ResetSuccessView view;

    public ResetSuccessStateCollector(ResetSuccessView resetSuccessView, d9.e_2 continuation) {
        super(2, continuation);
        this.view = resetSuccessView;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance holding the emitted value. The view reference is shared
        // between instances.
        ResetSuccessStateCollector createFal = new ResetSuccessStateCollector(this.view, continuation);
        createFal.sourceValue = obj;
        return createFal;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ResetSuccessStateCollector) create((OneShotValue) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // If takeValue returns null, there is nothing to apply and the view is left untouched.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.sourceValue).takeValue();
        if (brandVariant != null) {
            BrandVariant brandVariant2 = brandVariant;
            // Only DefaultVariant tints the button. Every other variant leaves it as it is.
            if (brandVariant2 instanceof DefaultVariant) {
                BrandThemer brandThemer = (BrandThemer) ((Z8.e_2) this.view.viewModelLazy).getValue();
                ToolbarButtonBaseBinding toolbarButtonBaseBinding = this.view.binding;
                if (toolbarButtonBaseBinding != null) {
                    MaterialButton materialButton = toolbarButtonBaseBinding.actionButton;
                    n9.l_2.e(materialButton, "loginNowButton");
                    brandThemer.tintButton(materialButton);
                } else {
                    // Reached only when binding is null. The method then throws instead of
                    // tinting.
                    n9.l_2.l("binding");
                    throw null;
                }
            }
        }
        return Z8.p_2.a;
    }
}
