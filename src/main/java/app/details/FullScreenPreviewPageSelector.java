package app.details;

import app.binding.PagedToolbarBinding;
import app.explorer.event.PagerEvent;
import app.explorer.event.StartViewPager;

import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;

import n9.l_2;

import w9.H_2;

/**
 * Coroutine body that passes the position carried by pageState to the container's pager.
 */
public final class FullScreenPreviewPageSelector extends f9.j_2 implements m9.p_2 {
    public final FullScreenPreviewContainer container;
    public final PagerEvent pageState;

    public FullScreenPreviewPageSelector(FullScreenPreviewContainer container, PagerEvent pagerEvent, d9.e_2 continuation) {
        super(2, continuation);
        this.container = container;
        this.pageState = pagerEvent;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        return new FullScreenPreviewPageSelector(container, pageState, continuation);
    }

    @Override
    public final Object f(Object value, Object continuation) {
        return ((FullScreenPreviewPageSelector) create((H_2) value, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        e9.a_2 suspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(outcome);
        PagedToolbarBinding pagedToolbarBinding = this.container.binding;
        if (pagedToolbarBinding != null) {
            // pageState must be a StartViewPager, or the cast throws.
            pagedToolbarBinding.pager.c(((StartViewPager) this.pageState).currentPosition, false);
            return Z8.p_2.a;
        }
        // Reached only when binding is still null. The following throw ends the call either way.
        l_2.l("binding");
        throw null;
    }
}
