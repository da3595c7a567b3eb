/*
 * Coroutine body applied to each OneShotValue of ExplorerEvent for FileDetailsFragment; it
 * dispatches on the event type to set up the details screen. CastInit wires the media route
 * button, and ShowDetails builds the details adapter and the RecyclerView. EnableBackNavigation
 * and ToolbarSetup configure the toolbar, while SelectionEvent appends items to the adapter.
 * LayoutReady adds a layout listener, ToolbarTheme themes the app bar, and AppBarHeight resizes
 * the file icon view. Event types matching none of these checks fall through without effect. Most
 * branches read the fragment's binding and throw if it is unset.
 */
package app.briefcase.explorer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.FileListBaseBinding;
import app.brand2.BrandManager;
import app.brand2.BrandThemer;
import app.explorer.event.AppBarHeight;
import app.explorer.event.CastInit;
import app.explorer.event.EnableBackNavigation;
import app.explorer.event.ExplorerEvent;
import app.explorer.event.LayoutReady;
import app.explorer.event.SelectionEvent;
import app.explorer.event.ShowDetails;
import app.explorer.event.ToolbarSetup;
import app.explorer.event.ToolbarTheme;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.FileExplorerViewModel;
import app.files.ui.BrandManagerHolder;
import app.files.ui.OneShotValue;
import app.search2.ClickHandler;
import app.ui.detail.FileDetailsAdapter;
import app.ui.layout.LayoutListener;

import cast.CastButtonRegistry;
import cast.CastEnvironment;

import checks.ThreadChecks;

import com.google.android.gms.internal.cast.I0_2;
import com.google.android.gms.internal.cast.t2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted OneShotValue, stored by create before invokeSuspend consumes it.
     */
    public Object value;
    public final FileDetailsFragment fragment;

    public UiStateCollector(FileDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission runs on a new collector instance that holds its own value and the same
        // fragment.
        UiStateCollector collector = new UiStateCollector(fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Runs the body at once, with Unit as the resume result.
        return ((UiStateCollector) create((OneShotValue) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before any event handling.
        kotlin.ResultKt.throwOnFailure(result);

        ExplorerEvent uiEvent = (ExplorerEvent) ((OneShotValue) value).takeValue();
        // A null from takeValue skips all branches, and the body returns Unit.
        if (uiEvent != null) {
            FileDetailsFragment f = fragment;
            // CastInit is a singleton matched with equals. Every other type is tested with
            // instanceof, in the order written, and the first match wins.
            if (uiEvent.equals(CastInit.instance)) {
                // Stays null unless cast is available; in that case the shared a_2.b instance is
                // used.
                com.google.android.gms.internal.cast.a_2 dialogFactory = null;
                Context context = f.requireContext();
                FileListBaseBinding b = f.binding;
                // The lateinit check throws UninitializedPropertyAccessException when binding is
                // unset, so the throw null that follows is unreachable. Later branches repeat this
                // pattern.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MediaRouteButton mediaRouteButton = b.mediaRouteButton;
                ArrayList trackedItems = CastButtonRegistry.trackedItems;
                // The main-thread check runs before the registry and environment are touched, so
                // this collector has to run on the main thread.
                ThreadChecks.checkMainThread("Must be called from the main thread.");
                // castAvailable is computed once here and reused for the dialog factory and for
                // the final choice of dialog constant.
                boolean castAvailable = CastButtonRegistry.isCastAvailable(context);
                // A missing media route button skips all button wiring, but the call at the end of
                // the branch still runs.
                if (mediaRouteButton != null) {
                    if (CastButtonRegistry.isCastAvailable(context)) {
                        // setAlwaysVisible(true) keeps the button shown even when no routes have
                        // been discovered.
                        mediaRouteButton.setAlwaysVisible(true);
                    }
                    if (castAvailable) {
                        // shared dialog factory, created on first use
                        if (com.google.android.gms.internal.cast.a_2.b == null) {
                            com.google.android.gms.internal.cast.a_2.b = new com.google.android.gms.internal.cast.a_2();
                        }
                        dialogFactory = com.google.android.gms.internal.cast.a_2.b;
                    }
                    ThreadChecks.checkMainThread("Must be called from the main thread.");
                    CastEnvironment castEnvironment = CastEnvironment.getInstance(context);
                    if (castEnvironment != null) {
                        MediaRouteSelector routeSelector = castEnvironment.getRouteSelector();
                        // The route selector is applied only when both the environment and its
                        // selector are present; otherwise the button keeps its current selector.
                        if (routeSelector != null) {
                            mediaRouteButton.setRouteSelector(routeSelector);
                        }
                    }
                    if (dialogFactory != null) {
                        mediaRouteButton.setDialogFactory(dialogFactory);
                    }
                    // Held by a WeakReference, so the registry list alone does not keep the
                    // button, and the view tree behind it, reachable.
                    CastButtonRegistry.trackedButtons.add(new WeakReference(mediaRouteButton));
                }
                // The I0_2 constant passed depends only on castAvailable:
                // CAST_SDK_DEFAULT_DEVICE_DIALOG when true, CAST_DEFAULT_MEDIA_ROUTER_DIALOG
                // otherwise.
                t2_2.a(castAvailable ? I0_2.CAST_SDK_DEFAULT_DEVICE_DIALOG : I0_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
            } else if (uiEvent instanceof ShowDetails) {
                FileDetailsFragment.Companion.getClass();
                FileExplorerViewModel viewModel = f.getViewModel();
                BrandAwareContext resources = ((ShowDetails) uiEvent).resources;

                // The adapter is stored on the fragment first because the SelectionEvent branch
                // appends to f.listAdapter and ignores events while it is null.
                f.listAdapter = new FileDetailsAdapter(viewModel, resources);
                FileListBaseBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Orientation 1 is LinearLayoutManager.VERTICAL; the false argument keeps the
                // layout in normal order rather than reversed.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(f.getContext(), 1, false));
                FileListBaseBinding binding2 = f.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.recyclerView.setAdapter(f.listAdapter);
                FileListBaseBinding binding3 = f.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.recyclerView.setNestedScrollingEnabled(true);
            } else if (uiEvent instanceof EnableBackNavigation) {
                FileListBaseBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tapping the toolbar's navigation icon invokes a ClickHandler built with the
                // value 9 and the fragment.
                binding.toolbar.setNavigationOnClickListener(new ClickHandler(9, f));
            } else if (uiEvent instanceof ToolbarSetup) {
                FragmentActivity activity = f.getActivity();
                // Without an attached activity the whole toolbar setup is skipped. The cast
                // assumes an AppCompatActivity host and throws ClassCastException otherwise.
                if (activity != null) {
                    AppCompatActivity act = (AppCompatActivity) activity;
                    FileListBaseBinding binding = f.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After this call, getSupportActionBar returns an action bar backed by this
                    // toolbar, which the title change below depends on.
                    act.setSupportActionBar((androidx.appcompat.widget.Toolbar) binding.toolbar);
                    ActionBar supportActionBar = act.getSupportActionBar();
                    if (supportActionBar != null) {
                        // An empty string replaces whatever title the action bar would otherwise
                        // show.
                        supportActionBar.setTitle("");
                    }
                    FileListBaseBinding binding2 = f.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding2.toolbar;
                    boolean isLightTheme = ((BrandManager) ((Lazy) BrandManagerHolder.brandManagerService).getValue()).brandInfo.isLightTheme();

                    // The flags are set on the toolbar view and chosen by the brand theme: 0 for a
                    // light theme, 8192 otherwise.
                    view.setSystemUiVisibility(isLightTheme ? 0 : 8192);
                }
            } else if (uiEvent instanceof SelectionEvent) {
                ListAdapter adapter = f.listAdapter;
                // Events that arrive before ShowDetails created the adapter are dropped.
                if (adapter != null) {
                    List newItems = ((SelectionEvent) uiEvent).items;
                    Intrinsics.checkNotNullParameter(newItems, "items");
                    List currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // The items are appended, not replaced. For example, a current list [A, B]
                    // with items [B, C] submits [A, B, B, C], because duplicates are not filtered.
                    // A new copy is submitted because ListAdapter ignores a resubmitted instance
                    // identical to its current list.
                    List mutableList = CollectionsKt.toMutableList(currentList);
                    mutableList.addAll(newItems);
                    adapter.submitList(mutableList);
                }
            } else if (uiEvent instanceof LayoutReady) {
                FileListBaseBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Adds a LayoutListener built with the value 1 and the fragment to the
                // RecyclerView's global-layout callbacks. Each LayoutReady event adds another one.
                binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, f));
            } else if (uiEvent instanceof ToolbarTheme) {
                FileDetailsFragment.Companion.getClass();
                BrandThemer themer = f.getBrandThemer();
                FileListBaseBinding binding = f.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialToolbar toolbar = binding.toolbar;
                FileListBaseBinding binding2 = f.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MediaRouteButton mediaRouteButton = binding2.mediaRouteButton;
                MaterialTextView materialTextView = binding2.titleView;

                // The toolbar, cast button and title view are themed in a single call, using the
                // toolbar style from the brand info.
                themer.applyToolbarTheme(toolbar, mediaRouteButton, materialTextView, themer.brandManager.brandInfo.getToolbarStyle());
                FileListBaseBinding binding3 = f.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout = binding3.appBarLayout;
                // appBarLayout can be null. When present, it gets a ToolbarOffsetListener holding
                // the fragment and this event, which is called on app bar offset changes.
                if (appBarLayout != null) {
                    appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(f, uiEvent));
                }
            } else if (uiEvent instanceof AppBarHeight) {
                Number height = ((AppBarHeight) uiEvent).height;
                // A null height leaves the icon view unchanged.
                if (height != null) {
                    // intValue truncates fractional heights, for example 120.7 becomes 120.
                    int n = height.intValue();
                    FileListBaseBinding binding = f.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = binding.fileIconView.getLayoutParams();
                    // Only the existing params object is changed; when the view has no params,
                    // nothing is resized.
                    if (layoutParams != null) {
                        layoutParams.height = n;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
