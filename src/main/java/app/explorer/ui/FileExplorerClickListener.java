/*
 * View click handler with two actions chosen by action: 0 pushes a Cancel value to the view
 * model's context menu live data; any other value flips the header's list view type, records the
 * header in saved state and starts a background update. Both paths cast the holder's view model to
 * FileExplorerViewModel and return Unit.
 */
package app.explorer.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.explorer.intent.Cancel;

import app.files.ui.ListViewType;
import app.files.ui.OneShotValue;

import app.explorer3.FileExplorerViewModel;
import app.explorer3.ListViewTypeUpdater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class FileExplorerClickListener implements Function1 {
    public final int action;
    public final FileExplorerViewHolder fragment;

    public FileExplorerClickListener(FileExplorerViewHolder fileExplorerViewHolder, int i) {
        this.action = i;
        this.fragment = fileExplorerViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View it = (View) obj;
        FileExplorerViewHolder fileExplorerViewHolder = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fileExplorerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Throws ClassCastException if the holder was built with another ExplorerView
                // type.
                FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) fileExplorerViewHolder.viewModel2;
                fileExplorerViewModel.getContextMenuLiveData().setValue(new OneShotValue(Cancel.INSTANCE));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                FileExplorerViewModel fileExplorerViewModel2 = (FileExplorerViewModel) fileExplorerViewHolder.viewModel2;
                // Ordinal 0 switches to GRID and ordinal 1 to LIST; any further ordinal throws
                // NoWhenBranchMatchedException.
                switch (fileExplorerViewModel2.headerEntity.getListViewType().ordinal()) {
                    case 0:
                        fileExplorerViewModel2.headerEntity.setListViewType(ListViewType.GRID);
                        break;
                    case 1:
                        fileExplorerViewModel2.headerEntity.setListViewType(ListViewType.LIST);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Saved after the change, so the stored header already carries the new view type.
                fileExplorerViewModel2.getSavedState().set("key_header_entity", fileExplorerViewModel2.headerEntity);
                // Runs on the IO dispatcher in viewModelScope, so it is cancelled when the view
                // model is cleared; the click returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(fileExplorerViewModel2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ListViewTypeUpdater(fileExplorerViewModel2).run((kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
