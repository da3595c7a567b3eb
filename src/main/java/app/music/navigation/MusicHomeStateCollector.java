/*
 * Applies list states from the music home view model to the screen's RecyclerView. Each emission
 * arrives as a OneShotValue; invoke creates a fresh instance holding it and runs invokeSuspend,
 * which completes without suspending. An EmptyItemsAction rebuilds the list: a new
 * MusicItemAdapter wrapped in a FadeInAnimationAdapter is stored in screen.adapter and attached
 * with a fresh layout manager. An AddItemsAction submits its items to that wrapped adapter, so it
 * only has an effect after an empty state has set the adapter up. Any other AddItemsBase subtype
 * throws NoWhenBranchMatchedException.
 */
package app.music.navigation;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.animation.AnimationAdapter;
import app.animation.FadeInAnimationAdapter;

import app.files.ui.OneShotValue;

import app.music.ui.MusicItemAdapter;

import app.playlist.action.AddItemsAction;
import app.playlist.action.AddItemsBase;
import app.playlist.action.EmptyItemsAction;
import app.playlist.action.ItemsActionMarker;

import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager;
import com.calrizo.music.ui.screens.MusicHomeScreen;

import app.binding.BaseBackupListBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class MusicHomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicHomeScreen screen;
    /**
     * Holds the emission for this run; create assigns it, and takeValue reads it.
     */
    public java.lang.Object value;

    public MusicHomeStateCollector(MusicHomeScreen musicHomeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = musicHomeScreen;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        MusicHomeStateCollector musicScreenStateReducer = new MusicHomeStateCollector(this.screen, completion);
        musicScreenStateReducer.value = obj;
        return musicScreenStateReducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MusicHomeStateCollector) create((OneShotValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null from takeValue means there is nothing to apply, and the method returns Unit
        // without touching the view.
        AddItemsBase state = (AddItemsBase)((OneShotValue) this.value).takeValue();
        if (state != null) {
            // Checked with equals against the singleton, so any state equal to
            // EmptyItemsAction.INSTANCE takes the rebuild path.
            boolean isEmpty = state.equals(EmptyItemsAction.INSTANCE);
            RecyclerView.Adapter wrapped;
            ListAdapter adapter = null;
            MusicHomeScreen screen = this.screen;
            if (isEmpty) {
                int defaultInt = MusicHomeScreen.DEFAULT_INT;
                final ItemsActionMarker viewModel = screen.getViewModel();
                // The view model goes to a new adapter each time, so any adapter already in
                // screen.adapter is replaced, not reused.
                MusicItemAdapter musicItemAdapter = new MusicItemAdapter(viewModel);
                screen.adapter = new FadeInAnimationAdapter(musicItemAdapter, 0.0F, 2, null);
                BaseBackupListBinding binding = screen.binding;
                if (binding != null) {
                    Context context = screen.requireContext();
                    CalrizoLinearLayoutManager layoutManager = new CalrizoLinearLayoutManager(context);
                    RecyclerView recyclerView = binding.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    // Change animations are turned off only when the animator is a
                    // SimpleItemAnimator; any other animator is left as it is.
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    SimpleItemAnimator simpleItemAnimator;
                    if (itemAnimator instanceof SimpleItemAnimator) {
                        simpleItemAnimator = (SimpleItemAnimator)itemAnimator;
                    } else {
                        simpleItemAnimator = null;
                    }
                    if (simpleItemAnimator != null) {
                        simpleItemAnimator.setSupportsChangeAnimations(false);
                    }

                    // The binding is read again here; if it has become null by now, the same
                    // uninitialized-property exception is thrown.
                    BaseBackupListBinding binding2 = screen.binding;
                    if (binding2 != null) {
                        AnimationAdapter animationAdapter = screen.adapter;
                        binding2.recyclerView.setAdapter(animationAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (state instanceof AddItemsAction) {
                // Unwraps the fade-in wrapper to reach the list adapter; if screen.adapter is null
                // or wraps another adapter type, the items are dropped without error.
                AnimationAdapter animationAdapter = screen.adapter;
                if (animationAdapter != null) {
                    wrapped = animationAdapter.wrapped;
                } else {
                    wrapped = null;
                }

                if (wrapped instanceof MusicItemAdapter) {
                    adapter = (MusicItemAdapter) wrapped;
                }

                if (adapter != null) {
                    List items = ((AddItemsAction) state).items;
                    // ListAdapter compares the new list with the current one in the background
                    // before it updates rows.
                    adapter.submitList(items);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }
}
