/*
 * Moves the full-screen preview's pager to the position carried by a pager event. The event is
 * captured at construction. When the coroutine runs, the page is set through the screen's binding
 * without animation. The binding must be set on the container first, or the run fails.
 */
package app.details;

import app.binding.PagedToolbarBinding;
import app.explorer.event.PagerEvent;
import app.explorer.event.StartViewPager;

import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FullScreenPreviewPageSelector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FullScreenPreviewContainer container;
    /**
     * Must be a StartViewPager when invokeSuspend runs, because it is cast to that type there. Any
     * other PagerEvent throws ClassCastException.
     */
    public final PagerEvent pageState;

    public FullScreenPreviewPageSelector(FullScreenPreviewContainer container, PagerEvent pagerEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
        this.pageState = pagerEvent;
    }

    /**
     * The coroutine scope value is ignored. The new instance reuses the captured container and
     * event.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FullScreenPreviewPageSelector(container, pageState, continuation);
    }

    /**
     * Runs a new instance at once with Unit as its outcome. The body does not suspend.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FullScreenPreviewPageSelector) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        PagedToolbarBinding pagedToolbarBinding = this.container.binding;
        if (pagedToolbarBinding != null) {
            // smoothScroll is false, so the pager jumps straight to the page. A currentPosition of
            // 3, for example, shows the fourth page at once.
            pagedToolbarBinding.pager.setCurrentItem(((StartViewPager) this.pageState).currentPosition, false);
            return kotlin.Unit.INSTANCE;
        }
        // A binding that was never set fails with an uninitialized-property exception naming
        // binding, and the page is left unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
