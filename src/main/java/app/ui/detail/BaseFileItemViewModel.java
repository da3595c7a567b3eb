/*
 * Shared base for file-row holders: it stores the brand-aware resource provider, stamps the
 * creation time that later binds measure ages against, and wires click actions on two optional
 * views found in the bound layout. The first view gets an ItemClickListener with action 0, which
 * opens the file, and the second one with action 1, which opens the context menu.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.branding.FileIconResources;
import app.briefcase.icons.FileItemViewHolder;
import app.explorer.intent.ExplorerView;
import app.explorer.utils.BrandAwareContext;
import app.files.ui.AppUtils;

import app.explorer.data.FileDataProvider;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFileItemViewModel extends FileItemViewHolder {
    public final BrandAwareContext resourceProvider8;
    public final Date createdAt;

    public BaseFileItemViewModel(ViewDataBinding binding, ExplorerView viewModel, BrandAwareContext resourceProvider, FileDataProvider dataProvider) {
        super(binding, viewModel, resourceProvider, dataProvider);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        this.resourceProvider8 = resourceProvider;
        // Taken once per holder, so a recycled holder keeps measuring from when it was created,
        // not from when it was last bound.
        this.createdAt = new Date();
        View root = binding.getRoot();
        View optionsButton = root.findViewById(2131428012);
        // A layout without this view gets no open action; findViewById returns null and the wiring
        // is skipped.
        if (optionsButton != null) {
            AppUtils.setClickAction(optionsButton, new ItemClickListener(viewModel, dataProvider, this));
        }
        AppCompatImageView leftMenuButton = (AppCompatImageView) root.findViewById(2131427884);
        if (leftMenuButton != null) {
            AppUtils.setClickAction(leftMenuButton, new ItemClickListener(dataProvider, this, viewModel));
        }
    }

    @Override
    public FileIconResources getResourceProvider() {
        // Routed through getResourceProvider3, so a subclass overriding that one method changes
        // both.
        return getResourceProvider3();
    }

    public BrandAwareContext getResourceProvider3() {
        return resourceProvider8;
    }
}
