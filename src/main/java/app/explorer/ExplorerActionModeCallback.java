/*
 * Runs the contextual selection menu of an explorer fragment. Opening the mode paints the main
 * toolbar in the brand's secondary color, inflates the context menu, keeps the menu in a field and
 * calls showEmptyState on the fragment's view model. Closing the mode restores the primary color
 * and calls hideLoading. A click maps the item id to an ExplorerMenu, copies the fragment's
 * current selection and, when that copy is not empty, launches a MenuActionHandler for it in the
 * view model's coroutine scope. Every click then finishes the mode, which leads back to the
 * closing path.
 */
package app.explorer;

import com.calrizo.R;

import app.actionmode.BaseActionModeCallback;

import app.brand2.BrandManager;


import app.explorer2.BaseExplorerFragment;

import app.explorer3.FileExplorerViewModel;
import app.explorer3.MenuActionHandler;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.calrizo.briefcase.utils.ExplorerMenu;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.view.ActionMode;

import android.view.Menu;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * Action mode callback for the file explorer's selection menu.
 * Tints the toolbar while the action mode is active.
 */
public final class ExplorerActionModeCallback extends BaseActionModeCallback {
    /**
     * Set in onCreateActionMode to the menu just filled; it stays null until the mode is first
     * created.
     */
    public Menu menu;

    public final BaseExplorerFragment explorerScreen;

    public ExplorerActionModeCallback(BaseExplorerFragment explorerScreen, Activity activity, BrandManager brandManager) {
        super(activity, brandManager);
        Intrinsics.checkNotNullParameter(explorerScreen, "explorerScreen");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
        this.explorerScreen = explorerScreen;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu is not changed after creation, so nothing is prepared here.
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A null item skips the action but still reaches finish below.
        if (item != null) {
            BaseExplorerFragment baseExplorerFragment = explorerScreen;
            Object viewModel = baseExplorerFragment.createViewModel();
            Object menuCompanion = ExplorerMenu.Companion;
            int itemId = item.getItemId();
            menuCompanion.getClass();
            ExplorerMenu explorerMenuFromCode = ExplorerMenu.Companion.fromCode(itemId);
            Selection itemSelected = null;
            // With no tracker the selection stays null and no action is launched.
            SelectionTracker selectionTracker = baseExplorerFragment.selectionTracker;
            if (selectionTracker != null) {
                itemSelected = selectionTracker.getSelection();
            }
            FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) viewModel;
            Intrinsics.checkNotNullParameter(explorerMenuFromCode, "explorerMenu");
            if (itemSelected != null && !itemSelected.isEmpty()) {
                // Snapshot the selected keys now, since the coroutine may run after the selection
                // has changed.
                final java.util.List selectedFiles = kotlin.collections.CollectionsKt.toList(itemSelected);
                // The work runs in viewModelScope, so once launched it is tied to the view model
                // rather than to this action mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fileExplorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MenuActionHandler(fileExplorerViewModel, selectedFiles, explorerMenuFromCode).handle((kotlin.coroutines.Continuation) continuation));
            }
        }

        mode.finish(); // Finish the action mode
        return true; // Handled
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");

        // Tint the toolbar while the action mode is active
        MaterialToolbar toolbar = ((Activity) activity).findViewById(2131428256); // R.id.mainToolbar
        if (toolbar != null) {
            // The secondary color marks selection mode; onDestroyActionMode switches back to the
            // primary color.
            int actionColor = ((BrandManager) brandManager).brandInfo.getSecondaryColor();
            toolbar.setBackgroundColor(actionColor);
        }

        // Inflate menu from resources
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(2131755010, menu); // R.menu.explorer_context_menu

        this.menu = menu;

        BaseExplorerFragment baseExplorerFragment = explorerScreen;
        baseExplorerFragment.createViewModel().showEmptyState();

        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Restore original toolbar color
        MaterialToolbar toolbar = ((Activity) activity).findViewById(2131428256); // R.id.mainToolbar
        if (toolbar != null) {
            int originalColor = ((BrandManager) brandManager).brandInfo.getPrimaryColor();
            toolbar.setBackgroundColor(originalColor);
        }
        BaseExplorerFragment baseExplorerFragment = explorerScreen;
        baseExplorerFragment.createViewModel().hideLoading();
    }
}
