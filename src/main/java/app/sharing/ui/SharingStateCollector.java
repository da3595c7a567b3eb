/*
 * Coroutine body that drives the sharing screen's account list from SharingState values taken out
 * of each emitted OneShotValue. SharingIdle builds a SharedAccountsAdapter on the screen's view
 * model and stores it, wrapped in a ScaleInAnimationAdapter, as sharingAdapter. SharingEmpty
 * resets the RecyclerView and attaches a new layout manager and that stored adapter. ScrollTo
 * restores layout manager state, and SharingLoaded passes a new list to the wrapped adapter. Order
 * matters: without an earlier SharingIdle, setAdapter receives a null sharingAdapter and
 * SharingLoaded drops its data.
 */
package app.sharing.ui;

import app.files.ui.OneShotValue;

import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager;
import com.calrizo.sharing.ui.screens.SharingScreen;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;

import app.accounts.ListReplacer;
import app.accounts.SharedAccountsAdapter;
import app.binding.AbstractRefreshListBinding;
import app.sync2.BackupProgressViewModel;

import app.sharing.state.ScrollTo;
import app.sharing.state.SharingEmpty;
import app.sharing.state.SharingIdle;
import app.sharing.state.SharingLoaded;
import app.sharing.state.SharingState;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.tasks.SharingRunnable;

public final class SharingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SharingScreen screen;

    public SharingStateCollector(SharingScreen sharingScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = sharingScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each emission runs in a fresh instance holding its own value.
        SharingStateCollector sharingStateCollector = new SharingStateCollector(this.screen, continuation);
        sharingStateCollector.value = obj;
        return sharingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so running it directly completes the update before Unit is
        // returned.
        SharingStateCollector sharingStateCollector = (SharingStateCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sharingStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null value means there is nothing to process, so the body returns Unit.
        SharingState sharingState = (SharingState) ((OneShotValue) this.value).takeValue();
        if (sharingState != null) {
            // SharingIdle and SharingEmpty are matched by equality with their singleton instances,
            // and ScrollTo and SharingLoaded are matched by type.
            boolean equals = sharingState.equals(SharingIdle.INSTANCE);
            SharingScreen sharingScreen = this.screen;
            if (equals) {
                int i = SharingScreen.DEFAULT_STATE;
                BackupProgressViewModel viewModel = sharingScreen.getViewModel();
                // This branch only builds and stores the adapter and attaches nothing to the
                // RecyclerView. It replaces any earlier sharingAdapter, so later states work on
                // this new one.
                SharedAccountsAdapter sharedAccountsAdapter = new SharedAccountsAdapter(viewModel);
                sharingScreen.sharingAdapter = new app.animation.ScaleInAnimationAdapter(sharedAccountsAdapter, 1.0F);
            } else {
                if (sharingState.equals(SharingEmpty.INSTANCE)) {
                    AbstractRefreshListBinding abstractRefreshListBinding = sharingScreen.binding;
                    if (abstractRefreshListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing the recycled view pool and detaching the layout manager means no
                    // old view holders or layout state carry over into the rebuilt list.
                    abstractRefreshListBinding.recyclerView.getRecycledViewPool().clear();
                    AbstractRefreshListBinding abstractRefreshListBinding2 = sharingScreen.binding;
                    if (abstractRefreshListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractRefreshListBinding2.recyclerView.setLayoutManager(null);
                    AbstractRefreshListBinding abstractRefreshListBinding3 = sharingScreen.binding;
                    if (abstractRefreshListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, and nothing in this collector sets the list visible again.
                    abstractRefreshListBinding3.recyclerView.setVisibility(8);
                    // Removes every item decoration before the new layout manager and adapter are attached
                    while (true) {
                        AbstractRefreshListBinding abstractRefreshListBinding4 = sharingScreen.binding;
                        if (abstractRefreshListBinding4 == null) {
                            // A null binding at the top of a pass breaks out of the loop to the
                            // throw that follows it.
                            break;
                        }
                        if (abstractRefreshListBinding4.recyclerView.getItemDecorationCount() > 0) {
                            AbstractRefreshListBinding abstractRefreshListBinding5 = sharingScreen.binding;
                            if (abstractRefreshListBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Index 0 is removed on each pass until the count reaches 0. For
                            // example, with 2 decorations the loop removes twice and installs the
                            // layout manager on the third pass.
                            abstractRefreshListBinding5.recyclerView.removeItemDecorationAt(0);
                            continue;
                        }
                        AbstractRefreshListBinding abstractRefreshListBinding6 = sharingScreen.binding;
                        if (abstractRefreshListBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // requireContext throws if the fragment is no longer attached to a
                        // context.
                        Context context = sharingScreen.requireContext();
                        CalrizoLinearLayoutManager layoutManager = new CalrizoLinearLayoutManager(context);
                        abstractRefreshListBinding6.recyclerView.setLayoutManager(layoutManager);
                        // Schedules SharingRunnable with kind 7 for 400 ms later. A Handler built
                        // with no arguments uses the calling thread's looper, so this body must
                        // run on a thread that has one.
                        new Handler().postDelayed(new SharingRunnable(7, sharingScreen), 400L);
                        AbstractRefreshListBinding abstractRefreshListBinding7 = sharingScreen.binding;
                        if (abstractRefreshListBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE. SharingLoadingObserver with a kind other than 0 hides
                        // the bar again when it receives false.
                        abstractRefreshListBinding7.progressBar.setVisibility(0);
                        AbstractRefreshListBinding abstractRefreshListBinding8 = sharingScreen.binding;
                        if (abstractRefreshListBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        app.animation.AnimationAdapter animationAdapter = sharingScreen.sharingAdapter;
                        // Attaches whatever the last SharingIdle stored, which is null if none
                        // came first.
                        abstractRefreshListBinding8.recyclerView.setAdapter(animationAdapter);
                        // Returns from inside the loop once the list is rebuilt.
                        return kotlin.Unit.INSTANCE;
                    }
                    // Reached only through the break above, when binding was null.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (sharingState instanceof ScrollTo) {
                    AbstractRefreshListBinding abstractRefreshListBinding9 = sharingScreen.binding;
                    if (abstractRefreshListBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.LayoutManager layoutManager = abstractRefreshListBinding9.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // The ScrollTo position is handed over as saved layout manager state. When
                        // no layout manager is attached, this state is ignored.
                        layoutManager.onRestoreInstanceState(((ScrollTo) sharingState).position);
                    }
                } else {
                    // Any state not matched above throws NoWhenBranchMatchedException.
                    if (!(sharingState instanceof SharingLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    app.animation.AnimationAdapter animationAdapter = sharingScreen.sharingAdapter;
                    RecyclerView.Adapter wrapped;
                    if (animationAdapter != null) {
                        // The list goes to the adapter inside the animation wrapper, not to the
                        // wrapper itself.
                        wrapped = animationAdapter.wrapped;
                    } else {
                        wrapped = null;
                    }
                    SharedAccountsAdapter sharedAccountsAdapter;
                    // If sharingAdapter is missing or wraps another adapter type, the loaded data
                    // is dropped without error.
                    if (wrapped instanceof SharedAccountsAdapter) {
                        sharedAccountsAdapter = (SharedAccountsAdapter) wrapped;
                    } else {
                        sharedAccountsAdapter = null;
                    }
                    if (sharedAccountsAdapter != null) {
                        List data = ((SharingLoaded) sharingState).data;
                        // data must be non-null, or checkNotNullParameter throws.
                        Intrinsics.checkNotNullParameter(data, "data");
                        ListReplacer listReplacer = new ListReplacer(sharedAccountsAdapter, data);
                        // The replacement runs as a coroutine on the adapter's own scope with
                        // default start. launch returns at once, so this collector does not wait
                        // for the list to change.
                        kotlinx.coroutines.BuildersKt.launch(sharedAccountsAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> listReplacer.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
