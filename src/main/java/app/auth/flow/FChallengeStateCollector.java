package app.auth.flow;

import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.FChallengeScreen;

import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import app.binding.DialogFormBinding;

/**
 * Tints the verify button on the challenge screen when a brand variant arrives through a
 * OneShotValue.
 */
public final class FChallengeStateCollector extends f9.j_2 implements m9.p_2 {
    public Object value;
    public final FChallengeScreen screen;

    public FChallengeStateCollector(FChallengeScreen fChallengeScreen, d9.e_2 continuation) {
        super(2, continuation);
        this.screen = fChallengeScreen;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance holding the emitted value. The screen reference is shared
        // between instances.
        FChallengeStateCollector createFal = new FChallengeStateCollector(this.screen, continuation);
        createFal.value = obj;
        return createFal;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FChallengeStateCollector) create((OneShotValue) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // If takeValue returns null, there is nothing to apply and the screen is left untouched.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.value).takeValue();
        if (brandVariant != null) {
            BrandVariant brandVariant2 = brandVariant;
            // Only DefaultVariant tints the button. Every other variant leaves it as it is.
            if (brandVariant2 instanceof DefaultVariant) {
                FChallengeScreen fChallengeScreen = this.screen;
                BrandThemer brandThemer = (BrandThemer) ((Z8.e_2) fChallengeScreen.sharedViewModelLazy).getValue();
                DialogFormBinding dialogFormBinding = fChallengeScreen.binding;
                if (dialogFormBinding != null) {
                    MaterialButton materialButton = dialogFormBinding.primaryButton;
                    n9.l_2.e(materialButton, "btnVerify");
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
