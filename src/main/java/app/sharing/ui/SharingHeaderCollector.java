package app.sharing.ui;

import app.explorer.intent.LoadEmptyState;
import app.explorer.intent.ViewAction;

import app.files.ui.OneShotValue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrizo.sharing.ui.screens.SharingScreen;

import f9.j_2;

import m9.p_2;

import n9.l_2;

import app.brand2.BrandThemer;

import app.binding.AbstractRefreshListBinding;

/**
 * Fills the empty-state header from a LoadEmptyState action and registers that header as the
 * list's empty view. All other actions are ignored.
 */
public final class SharingHeaderCollector extends j_2 implements p_2 {
    public Object value;
    public final SharingScreen screen;

    public SharingHeaderCollector(SharingScreen sharingScreen, d9.e_2 continuation) {
        super(2, continuation);
        this.screen = sharingScreen;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        SharingHeaderCollector sharingHeaderCollector = new SharingHeaderCollector(this.screen, continuation);
        sharingHeaderCollector.value = obj;
        return sharingHeaderCollector;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        SharingHeaderCollector sharingHeaderCollector = (SharingHeaderCollector) create((OneShotValue) obj, (d9.e_2) continuation);
        Z8.p_2 unit = Z8.p_2.a;
        sharingHeaderCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        ViewAction viewAction = (ViewAction) ((OneShotValue) this.value).takeValue();
        // Null values and actions of any other type fall through and only return unit.
        if (viewAction != null && viewAction instanceof LoadEmptyState) {
            SharingScreen sharingScreen = this.screen;
            AbstractRefreshListBinding abstractRefreshListBinding = sharingScreen.binding;
            if (abstractRefreshListBinding == null) {
                l_2.l("binding");
                throw null;
            }
            View headerDivider = abstractRefreshListBinding.headerDivider;
            // None of these view lookups is checked. A missing id inside headerDivider ends in a
            // NullPointerException.
            ConstraintLayout empty = (ConstraintLayout) headerDivider.findViewById(R.id.empty);
            ImageView imageView = (ImageView) empty.findViewById(R.id.emptyIcon);
            LoadEmptyState loadEmptyState = (LoadEmptyState) viewAction;
            // Writing into the existing layout params does not trigger a new measure pass on its
            // own. The requestLayout call below is what applies the new size.
            imageView.getLayoutParams().width = loadEmptyState.emptyIconWidth;
            imageView.getLayoutParams().height = loadEmptyState.emptyIconHeight;
            imageView.requestLayout();
            imageView.setImageResource(loadEmptyState.emptyIcon);
            ((TextView) empty.findViewById(R.id.emptySecondaryTitle)).setText(loadEmptyState.secondaryText);
            TextView textView = (TextView) empty.findViewById(R.id.emptyPrimaryTitle);
            textView.setText(loadEmptyState.primaryText);
            // Brand styling is applied to the primary title only. The secondary title keeps its
            // default look.
            BrandThemer.applyToTitle(sharingScreen.o0(), textView);
            AbstractRefreshListBinding abstractRefreshListBinding2 = sharingScreen.binding;
            if (abstractRefreshListBinding2 != null) {
                // The list uses this same filled-in header as its empty view.
                abstractRefreshListBinding2.recyclerView.setEmptyView(headerDivider);
            } else {
                l_2.l("binding");
                throw null;
            }
        }
        return Z8.p_2.a;
    }
}
