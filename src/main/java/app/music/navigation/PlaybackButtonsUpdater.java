/*
 * Coroutine body that reacts to a brand variant delivered in a OneShotValue by re-tinting the
 * screen's repeat, shuffle and play buttons with the screen's BrandThemer. invoke runs the body
 * directly and returns Unit, so the work happens on the calling thread without suspending. Only a
 * DefaultVariant causes tinting; any other variant, or an empty value, leaves the buttons
 * unchanged.
 */
package app.music.navigation;

import android.widget.ImageButton;

import app.binding.AbstractFileListBinding;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;

import com.bumptech.glide.f_2;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.widget.CheckableImageButton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class PlaybackButtonsUpdater extends SuspendLambda implements Function2 {

    public final MusicPlayerScreen musicPlayerScreen;
    /**
     * Holds the first argument of invoke. create stores it before the body runs, and invokeSuspend
     * casts it to OneShotValue.
     */
    public Object value;

    public PlaybackButtonsUpdater(MusicPlayerScreen musicPlayerScreen, Continuation continuation) {
        super(2, continuation);
        this.musicPlayerScreen = musicPlayerScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackButtonsUpdater playbackButtonsUpdater = new PlaybackButtonsUpdater(
                this.musicPlayerScreen, continuation);
        playbackButtonsUpdater.value = obj;
        return playbackButtonsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return f(obj, obj2);
    }

    /**
     * Creates a new instance for the argument pair and runs its body with Unit as the resume
     * value; the body's result is ignored and Unit is returned.
     */
    public final Object f(Object obj, Object obj2) {
        PlaybackButtonsUpdater playbackButtonsUpdater = (PlaybackButtonsUpdater) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackButtonsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        // The value is taken once; a null result skips all tinting.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.value).takeValue();
        if (brandVariant != null && (brandVariant instanceof DefaultVariant)) {
            int i = MusicPlayerScreen.REQUEST_NONE;
            MusicPlayerScreen musicPlayerScreen = this.musicPlayerScreen;
            BrandThemer brandThemer = musicPlayerScreen.getBrandThemer();
            AbstractFileListBinding abstractFileListBinding = musicPlayerScreen.binding;
            // The binding is checked again for each button. If it has not been set, this first
            // check throws UninitializedPropertyAccessException naming binding, and no button is
            // tinted.
            if (abstractFileListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Buttons are tinted in the order repeat, shuffle, play. Each is checked for null
            // first, and a missing one throws before the remaining buttons are tinted.
            CheckableImageButton checkableImageButton = abstractFileListBinding.repeatButton;
            Intrinsics.checkNotNullExpressionValue(checkableImageButton, "repeatButton");
            brandThemer.tintImage(checkableImageButton);
            MusicPlayerScreen musicPlayerScreen2 = this.musicPlayerScreen;
            BrandThemer brandThemer2 = musicPlayerScreen2.getBrandThemer();
            AbstractFileListBinding abstractFileListBinding2 = musicPlayerScreen2.binding;
            if (abstractFileListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckableImageButton checkableImageButton2 = abstractFileListBinding2.shuffleButton;
            Intrinsics.checkNotNullExpressionValue(checkableImageButton2, "shuffleButton");
            brandThemer2.tintImage(checkableImageButton2);
            MusicPlayerScreen musicPlayerScreen3 = this.musicPlayerScreen;
            BrandThemer brandThemer3 = musicPlayerScreen3.getBrandThemer();
            AbstractFileListBinding abstractFileListBinding3 = musicPlayerScreen3.binding;
            if (abstractFileListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton imageButton = abstractFileListBinding3.playButton;
            Intrinsics.checkNotNullExpressionValue(imageButton, "playButton");
            brandThemer3.tintImage(imageButton);
        }
        return Unit.INSTANCE;
    }
}
