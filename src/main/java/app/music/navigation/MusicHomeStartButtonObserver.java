/*
 * Reacts to brand-variant emissions by tinting the music home screen's start-playlist button. Each
 * invoke builds a fresh instance through create, stores the emitted OneShotValue in value and runs
 * invokeSuspend at once, which finishes without suspending. Only a DefaultVariant changes
 * anything; any other variant, or a null from takeValue, is ignored. The screen's binding must be
 * set before an emission arrives, or an uninitialized-property exception is thrown.
 */
package app.music.navigation;

import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;

import app.files.ui.OneShotValue;

import com.google.android.material.button.MaterialButton;

import com.calrizo.music.ui.screens.MusicHomeScreen;

import app.binding.BaseBackupListBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MusicHomeStartButtonObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicHomeScreen screen;
    /**
     * Holds the emission for this run; create sets it, and invokeSuspend casts it to OneShotValue.
     */
    public java.lang.Object value;

    public MusicHomeStartButtonObserver(MusicHomeScreen musicHomeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = musicHomeScreen;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        MusicHomeStartButtonObserver musicHomeButtonObserver = new MusicHomeStartButtonObserver(this.screen, completion);
        musicHomeButtonObserver.value = obj;
        return musicHomeButtonObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MusicHomeStartButtonObserver) create((OneShotValue)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view work is
        // done.
        kotlin.ResultKt.throwOnFailure(obj);
        BrandVariant variant = (BrandVariant)((OneShotValue)this.value).takeValue();
        if (variant != null) {
            if (variant instanceof DefaultVariant) {
                int defaultInt = MusicHomeScreen.DEFAULT_INT;
                BrandThemer brandThemer = this.screen.getBrandThemer();
                BaseBackupListBinding binding = this.screen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's button field is the start-playlist button that is handed to the
                // themer.
                MaterialButton startPlaylistButton = binding.button;
                Intrinsics.checkNotNullExpressionValue(startPlaylistButton, "startPlaylistButton");
                brandThemer.tintButton(startPlaylistButton);
            }
        }
        return Unit.INSTANCE;
    }
}
