/*
 * Coroutine step that consumes one view action. When the action is a LoadEmptyState, it fills the
 * fragment's empty-state layout with the action's icon, icon size, title and secondary text, then
 * registers that layout as the file list's empty view. Each invoke builds a fresh instance through
 * create, which stores the incoming OneShotValue in result before invokeSuspend reads it. The step
 * finishes without suspending and ignores every other action type.
 */
package app.explorer2;

import com.calrizo.R;

import app.brand2.BrandThemer;
import app.explorer.intent.LoadEmptyState;
import app.explorer.intent.ViewAction;
import app.files.ui.OneShotValue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final BaseExplorerFragment $binding;

    public EmptyStateBinder(BaseExplorerFragment explorerBaseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = explorerBaseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmptyStateBinder emptyStateBinder = new EmptyStateBinder(this.$binding, continuation);
        // Keeping the argument on the new instance means separate invocations never share a value.
        emptyStateBinder.result = obj;
        return emptyStateBinder;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((EmptyStateBinder) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise that value is not used.
        kotlin.ResultKt.throwOnFailure(obj);
        View findViewById;
        // A null value, or any action other than LoadEmptyState, skips the whole block.
        ViewAction viewAction = (ViewAction) ((OneShotValue) result).takeValue();
        if (viewAction instanceof LoadEmptyState) {
            View rootView = $binding.getBinding().emptyStateLayout;
            View findViewById2 = (ConstraintLayout) rootView.findViewById(R.id.emptyStateView);
            TextView textView = findViewById2.findViewById(R.id.red);
            ImageView imageView = findViewById2.findViewById(R.id.emptyIcon);

            LoadEmptyState loadEmptyState = (LoadEmptyState) viewAction;
            // The width goes into this params object and the height into the same object read
            // again, so both changes land on the icon's existing layout params.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = loadEmptyState.emptyIconWidth;
            imageView.getLayoutParams().height = loadEmptyState.emptyIconHeight;
            imageView.setImageResource(loadEmptyState.emptyIcon);
            textView.setText(loadEmptyState.secondaryText);
            findViewById = findViewById2.findViewById(R.id.emptyTitle);
            TextView textView2 = (TextView) findViewById;
            textView2.setText(loadEmptyState.primaryText);
            // Only the title gets the brand accent colour; the secondary text keeps its default
            // style.
            BrandThemer.applyAccentText($binding.getBrandThemer(), textView2);
            // The whole root view serves as the list's empty view
            $binding.getBinding().fileList.setEmptyView(rootView);
        }
        return kotlin.Unit.INSTANCE;
    }
}
