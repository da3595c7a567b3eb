package app.ui.detail;

import android.view.View;

import androidx.lifecycle.w0_2;

import app.explorer.intent.ExplorerView;
import app.explorer.ui.FileExplorerAdapter;
import app.explorer3.FileClickHandler;
import app.explorer3.FileExplorerViewModel;

import briefcase.adapter.DataProvider;

import com.bumptech.glide.d_2;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import recycler.RecyclerViewHolder;

/**
 * Click action for a file row. The constructor chosen sets the action; the same three dependencies
 * are used either way.
 */
public final class ItemClickListener implements Function1 {
    // 0 opens the file, 1 opens its context menu
    public final int id;
    public final DataProvider dataProvider;
    public final BaseFileItemViewModel holder;
    public final ExplorerView viewModel;

    /**
     * This argument order sets id 1, the context-menu action.
     */
    public ItemClickListener(DataProvider dataProvider, BaseFileItemViewModel holder, ExplorerView viewModel) {
        this.id = 1;
        this.dataProvider = dataProvider;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    /**
     * This argument order sets id 0, which opens the file.
     */
    public ItemClickListener(ExplorerView viewModel, DataProvider dataProvider, BaseFileItemViewModel holder) {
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
                DataProvider provider = this.dataProvider;
                Intrinsics.checkNotNullParameter(provider, "$dataProvider");
                RecyclerViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // Position is read at click time, so the adapter's current order decides which
                // file is used.
                int position = viewHolder.getBindingAdapterPosition();
                // dataProvider must be a FileExplorerAdapter and viewModel a
                // FileExplorerViewModel, or the casts throw.
                FileEntity fileAt = ((FileExplorerAdapter) provider).getFileAt(position);
                viewHolder.getBindingAdapterPosition();
                FileExplorerViewModel fileExplorerViewModel = (FileExplorerViewModel) explorerView;
                // Launches FileClickHandler with fileAt even when it is null, unlike the menu
                // branch below.
                d_2.G(w0_2.g(fileExplorerViewModel), null, 0, new FileClickHandler(fileExplorerViewModel, fileAt, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                DataProvider provider = this.dataProvider;
                Intrinsics.checkNotNullParameter(provider, "$dataProvider");
                RecyclerViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ExplorerView explorerView = this.viewModel;
                Intrinsics.checkNotNullParameter(explorerView, "$viewModel");
                Intrinsics.checkNotNullParameter(view, "it");
                int position = viewHolder.getBindingAdapterPosition();
                FileEntity fileAt = ((FileExplorerAdapter) provider).getFileAt(position);
                // The menu opens only when a file exists at that position.
                if (fileAt != null) {
                    ((FileExplorerViewModel) explorerView).onContextMenuOpened(view, fileAt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
