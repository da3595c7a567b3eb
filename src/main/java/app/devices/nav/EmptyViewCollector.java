/*
 * Fills in the empty-state view of a DevicesScreen's list when a LoadEmptyState value arrives, and
 * ignores any other ViewAction or a null taken value. Like the other collectors here, create
 * stores the emitted OneShotValue in a new instance, and invoke runs invokeSuspend to completion
 * without suspending. The event supplies the icon size, icon image, secondary text and accented
 * primary text, and the loading view is then registered as the RecyclerView's empty view. The
 * binding must already be set, or an exception is thrown.
 */
package app.devices.nav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brand2.BrandThemer;
import app.binding.RecyclerRefreshBinding;
import app.files.ui.OneShotValue;
import app.explorer.intent.LoadEmptyState;
import app.explorer.intent.ViewAction;

import com.calrizo.devices.ui.screens.DevicesScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final DevicesScreen screen;

    public EmptyViewCollector(DevicesScreen devicesScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = devicesScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyViewCollector emptyViewCollector = new EmptyViewCollector(this.screen, continuation);
        emptyViewCollector.value = obj;
        return emptyViewCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyViewCollector emptyViewCollector = (EmptyViewCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptyViewCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ViewAction viewAction = (ViewAction) ((OneShotValue) this.value).takeValue();
        if (viewAction != null && (viewAction instanceof LoadEmptyState)) {
            DevicesScreen devicesScreen = this.screen;
            RecyclerRefreshBinding recyclerRefreshBinding = devicesScreen.binding;
            if (recyclerRefreshBinding != null) {
                View view = recyclerRefreshBinding.loadingView;
                // Every lookup below searches within this layout, which sits inside the binding's
                // loading view.
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(2131427657);
                ImageView imageView = (ImageView) constraintLayout.findViewById(2131427747);
                // Width and height are written into the existing layout params before the image is
                // set.
                imageView.getLayoutParams().width = ((LoadEmptyState) viewAction).emptyIconWidth;
                imageView.getLayoutParams().height = ((LoadEmptyState) viewAction).emptyIconHeight;
                ((ImageView) constraintLayout.findViewById(2131427747)).setImageResource(((LoadEmptyState) viewAction).emptyIcon);
                ((TextView) constraintLayout.findViewById(2131427856)).setText(((LoadEmptyState) viewAction).secondaryText);
                TextView textView = (TextView) constraintLayout.findViewById(2131428245);
                textView.setText(((LoadEmptyState) viewAction).primaryText);
                // Only the primary text gets the brand accent; the secondary text is not styled
                // here.
                BrandThemer.applyAccentText(devicesScreen.getBrandThemer(), textView);
                RecyclerRefreshBinding recyclerRefreshBinding2 = devicesScreen.binding;
                if (recyclerRefreshBinding2 != null) {
                    // The same loading view whose children were just filled in is handed to the
                    // RecyclerView as its empty view.
                    recyclerRefreshBinding2.recyclerView.setEmptyView(view);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // A binding that was never set ends here with an exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
