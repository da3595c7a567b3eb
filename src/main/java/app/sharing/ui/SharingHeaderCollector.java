/*
 * Coroutine body that reacts to one-shot view actions on the sharing screen. When the action taken
 * from the emitted OneShotValue is a LoadEmptyState, it fills the empty layout found under the
 * binding's headerDivider view. It sets the icon and its size and both texts, tints the primary
 * title with the brand accent, and registers headerDivider as the list's empty view. A null value
 * or any other action does nothing. The screen's binding must already be set, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.sharing.ui;

import com.calrizo.R;

import app.explorer.intent.LoadEmptyState;
import app.explorer.intent.ViewAction;

import app.files.ui.OneShotValue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrizo.sharing.ui.screens.SharingScreen;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.brand2.BrandThemer;

import app.binding.AbstractRefreshListBinding;

public final class SharingHeaderCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SharingScreen screen;

    public SharingHeaderCollector(SharingScreen sharingScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = sharingScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SharingHeaderCollector sharingHeaderCollector = new SharingHeaderCollector(this.screen, continuation);
        // Each emission gets a fresh instance holding its own value, so separate emissions never
        // overwrite each other's value.
        sharingHeaderCollector.value = obj;
        return sharingHeaderCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never returns COROUTINE_SUSPENDED, so running it directly finishes the work,
        // and invoke always returns Unit unless the body throws.
        SharingHeaderCollector sharingHeaderCollector = (SharingHeaderCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sharingHeaderCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any UI is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is taken exactly once per emission, and a null result skips all UI work.
        ViewAction viewAction = (ViewAction) ((OneShotValue) this.value).takeValue();
        if (viewAction != null && viewAction instanceof LoadEmptyState) {
            SharingScreen sharingScreen = this.screen;
            AbstractRefreshListBinding abstractRefreshListBinding = sharingScreen.binding;
            if (abstractRefreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The empty, emptyIcon and title views are all found inside headerDivider, so its
            // layout must contain them or the casts and calls fail.
            View headerDivider = abstractRefreshListBinding.headerDivider;
            ConstraintLayout empty = (ConstraintLayout) headerDivider.findViewById(R.id.empty);
            ImageView imageView = (ImageView) empty.findViewById(R.id.emptyIcon);
            LoadEmptyState loadEmptyState = (LoadEmptyState) viewAction;
            // The icon size comes from the action, and requestLayout makes the changed layout
            // params take effect.
            imageView.getLayoutParams().width = loadEmptyState.emptyIconWidth;
            imageView.getLayoutParams().height = loadEmptyState.emptyIconHeight;
            imageView.requestLayout();
            imageView.setImageResource(loadEmptyState.emptyIcon);
            ((TextView) empty.findViewById(R.id.emptySecondaryTitle)).setText(loadEmptyState.secondaryText);
            TextView textView = (TextView) empty.findViewById(R.id.emptyPrimaryTitle);
            textView.setText(loadEmptyState.primaryText);
            // Only the primary title gets the accent color, while the secondary title keeps its
            // own style.
            BrandThemer.applyAccentText(sharingScreen.getBrandThemer(), textView);
            AbstractRefreshListBinding abstractRefreshListBinding2 = sharingScreen.binding;
            if (abstractRefreshListBinding2 != null) {
                // headerDivider, the parent of the filled layout, is what the list shows when it
                // has no items.
                abstractRefreshListBinding2.recyclerView.setEmptyView(headerDivider);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
