/*
 * Click callback for file rows that performs one of two actions, chosen by which constructor built
 * it. Each action looks up the row's FileEntity through the data provider at the holder's current
 * adapter position; action 0 launches a FileClickHandler coroutine in the view model's scope, and
 * any other value asks the view model to open the context menu for the clicked view.
 */
package app.ui.detail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.explorer.intent.ExplorerView;
import app.explorer.ui.FileExplorerAdapter;
import app.explorer3.FileClickHandler;
import app.explorer3.FileExplorerViewModel;

import app.explorer.data.FileDataProvider;

import kotlinx.coroutines.BuildersKt;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemClickListener implements Function1 {
    // 0 opens the file, 1 opens its context menu
    public final int id;
    public final FileDataProvider dataProvider;
    public final BaseFileItemViewModel holder;
    public final ExplorerView viewModel;

    /**
     * Argument order selects the action: provider, holder, view model gives 1, while the other
     * constructor, view model first, gives 0.
     */
    public ItemClickListener(FileDataProvider dataProvider, BaseFileItemViewModel holder, ExplorerView viewModel) {
        this.id = 1;
        this.dataProvider = dataProvider;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    public ItemClickListener(ExplorerView viewModel, FileDataProvider dataProvider, BaseFileItemViewModel holder) {
        this.id = 0;
        this.viewModel = viewModel;
        this.dataProvider = dataProvider;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        View view = (View) obj;
        switch (id) {
            case 0: {
                ExplorerView explorerView = this.viewModel;
                Intrinsics.checkNotNullParameter(explorerView, "$viewModel");
                FileDataProvider provider = this.dataProvider;
                Intrinsics.checkNotNullParameter(provider, "$dataProvider");
                ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // The position is read at click time, so it follows moves and removals; a holder
                // not bound to an adapter reports RecyclerView.NO_POSITION (-1), which getFileAt
                // receives unchanged.
                int position = viewHolder.getBindingAdapterPosition();
                // The provider must be a FileExplorerAdapter and the view model an app.explorer3
                // FileExplorerViewModel, or these casts throw ClassCastException.
                FileEntity fileAt = ((FileExplorerAdapter) provider).getFileAt(position);
                viewHolder.getBindingAdapterPosition();
                FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) explorerView;
                // The handler runs in viewModelScope, so it is cancelled when the view model is
                // cleared; the file is passed even when null, unlike the menu path.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fileExplorerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FileClickHandler(fileExplorerViewModel, fileAt, null));
                return Unit.INSTANCE;
            }
            // Every id other than 0 takes this branch.
            default: {
                FileDataProvider provider = this.dataProvider;
                Intrinsics.checkNotNullParameter(provider, "$dataProvider");
                ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ExplorerView explorerView = this.viewModel;
                Intrinsics.checkNotNullParameter(explorerView, "$viewModel");
                Intrinsics.checkNotNullParameter(view, "it");
                int position = viewHolder.getBindingAdapterPosition();
                FileEntity fileAt = ((FileExplorerAdapter) provider).getFileAt(position);
                // No menu opens when no file sits at that position.
                if (fileAt != null) {
                    ((FileExplorerViewModel) explorerView).onContextMenuOpened(view, fileAt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
