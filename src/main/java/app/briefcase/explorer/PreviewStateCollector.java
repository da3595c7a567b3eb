/*
 * Coroutine body applied to each OneShotValue of ImageEvent, driving the fragment's FileIconView.
 * LoadImage starts a thumbnail load and passes a StartPostponedTransitionAction built from the
 * fragment. ClearSelection registers the fragment as the photo-view tap listener. HideLoading puts
 * the view into the LOAD_FAILED preview state. Every handled branch needs the fragment's binding:
 * an event that arrives while binding is unset throws UninitializedPropertyAccessException.
 */
package app.briefcase.explorer;

import com.calrizo.core.ui.custom.FileIconView;

import app.binding.BaseRowBinding;
import app.explorer.event.ClearSelection;
import app.explorer.event.HideLoading;
import app.explorer.event.ImageEvent;
import app.explorer.event.LoadImage;
import app.files.ui.OneShotValue;
import app.ui.support.PreviewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted OneShotValue, stored by create before the body runs.
     */
    public Object value;
    public final BriefcaseFragment fragment;

    public PreviewStateCollector(BriefcaseFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh collector per emission keeps each value separate, and the fragment reference is
        // shared.
        PreviewStateCollector collector = new PreviewStateCollector(fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Starts the body immediately; Unit is the resume value.
        return ((PreviewStateCollector) create((OneShotValue) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);

        ImageEvent imageEvent = (ImageEvent) ((OneShotValue) value).takeValue();
        // A null from takeValue leaves the icon view unchanged.
        if (imageEvent != null) {
            boolean isLoadImage = imageEvent instanceof LoadImage;
            BriefcaseFragment f = fragment;
            if (isLoadImage) {
                BaseRowBinding binding = f.binding;
                // binding is read again from the fragment in each branch. When it is unset, the
                // lateinit error is thrown, so the throw null that follows is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fileIconView.loadThumbnail(((LoadImage) imageEvent).file, new StartPostponedTransitionAction(f));
            } else if (imageEvent instanceof ClearSelection) {
                BaseRowBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fileIconView.setPhotoViewTapListener(f);
            } else {
                // Any event other than the three handled kinds throws
                // NoWhenBranchMatchedException. HideLoading is a singleton, so it is matched with
                // equals rather than instanceof.
                if (!imageEvent.equals(HideLoading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                BaseRowBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FileIconView fileIconView = binding.fileIconView;
                // getClass() throws NullPointerException if the binding holds a null icon view.
                fileIconView.getClass();
                fileIconView.setPreviewState(PreviewState.LOAD_FAILED);
            }
        }

        return Unit.INSTANCE;
    }
}
