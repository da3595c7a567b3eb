/*
 * Handles one list-state value for a DevicesScreen as a coroutine body that never suspends. create
 * builds a fresh instance holding the emitted OneShotValue, and invoke runs it at once and returns
 * Unit. invokeSuspend takes the value and acts on its type: ListReady sets up the RecyclerView and
 * attaches the presenter, ScrollToEvent scrolls, and AnimateEvent submits new items. A null taken
 * value does nothing, and the screen's binding must be set before a ListReady or ScrollToEvent
 * arrives, or an exception is thrown.
 */
package app.devices.nav;

import app.binding.RecyclerRefreshBinding;
import app.devices.adapter.FileListAdapter;
import app.devices.state.AnimateEvent;
import app.devices.state.ListReady;
import app.devices.state.ListState;
import app.devices.state.ScrollToEvent;
import app.files.ui.OneShotValue;

import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager;
import com.calrizo.devices.ui.screens.DevicesScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the OneShotValue passed to create, and invokeSuspend reads it as one.
     */
    public Object value;
    public final DevicesScreen screen;

    public DevicesStateCollector(DevicesScreen devicesScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = devicesScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DevicesStateCollector devicesStateCollector = new DevicesStateCollector(this.screen, continuation);
        devicesStateCollector.value = obj;
        return devicesStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each emission's value apart from the receiver's own.
        DevicesStateCollector devicesStateCollector = (DevicesStateCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        devicesStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume argument is a failure; invoke always passes Unit here.
        kotlin.ResultKt.throwOnFailure(obj);
        ListState listState = (ListState) ((OneShotValue) this.value).takeValue();
        if (listState != null) {
            // ListReady is matched with equals against its single instance, while the other states
            // are matched by type.
            boolean ready = listState.equals(ListReady.INSTANCE);
            androidx.recyclerview.widget.ListAdapter listAdapter = null;
            DevicesScreen devicesScreen = this.screen;
            if (ready) {
                RecyclerRefreshBinding recyclerRefreshBinding = devicesScreen.binding;
                if (recyclerRefreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kotlin default-argument constructor: only the context is given explicitly
                CalrizoLinearLayoutManager calrizoLinearLayoutManager = new CalrizoLinearLayoutManager(devicesScreen.requireContext());
                // The layout manager is set before the adapter, and ScrollToEvent later reaches it
                // through getLayoutManager.
                recyclerRefreshBinding.recyclerView.setLayoutManager(calrizoLinearLayoutManager);
                RecyclerRefreshBinding recyclerRefreshBinding2 = devicesScreen.binding;
                if (recyclerRefreshBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, and DevicesScreenObserver's default branch hides the bar
                // again when it receives false.
                recyclerRefreshBinding2.progressBar.setVisibility(0);
                RecyclerRefreshBinding recyclerRefreshBinding3 = devicesScreen.binding;
                if (recyclerRefreshBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                app.animation.ScaleInAnimationAdapter presenter = devicesScreen.presenter;
                // Attaches the presenter as it stands at this moment; DevicesScreenObserver
                // assigns it when handling BranchReady.
                recyclerRefreshBinding3.recyclerView.setAdapter(presenter);
            } else if (listState instanceof ScrollToEvent) {
                RecyclerRefreshBinding recyclerRefreshBinding = devicesScreen.binding;
                if (recyclerRefreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerRefreshBinding.recyclerView.getLayoutManager();
                // Without a layout manager, the scroll request is dropped.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(((ScrollToEvent) listState).position);
                }
            } else {
                if (!(listState instanceof AnimateEvent)) {
                    // Any ListState subtype other than the three handled here throws.
                    throw new NoWhenBranchMatchedException();
                }
                app.animation.AnimationAdapter presenter = devicesScreen.presenter;
                androidx.recyclerview.widget.RecyclerView.Adapter wrapped;
                // The items go to the FileListAdapter inside the presenter. With no presenter, or
                // with one that wraps another adapter type, the update is dropped.
                if (presenter != null) {
                    wrapped = presenter.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof FileListAdapter) {
                    listAdapter = (FileListAdapter) wrapped;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(((AnimateEvent) listState).items);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
