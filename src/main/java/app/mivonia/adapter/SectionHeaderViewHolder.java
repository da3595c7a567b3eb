/*
 * View holder for the section title row of the backup list. bind ignores the item it is given and
 * always writes the same string resource from the resource provider into the binding's title view,
 * so every header shows identical text. equals, hashCode and toString cover the binding, view
 * model, data provider and resource provider.
 */
package app.mivonia.adapter;

import app.binding.AbstractTitleBinding;
import app.brand.BrandAwareContext;

import item.CacheMode;

import provider.BackupDataProvider;

import viewmodel.BackupViewModel;

public final class SectionHeaderViewHolder extends BackupItemViewHolder {
    public static final SectionHeaderCompanion Companion = new SectionHeaderCompanion(null);
    public final AbstractTitleBinding binding;
    public final BackupDataProvider dataProvider;
    public final BrandAwareContext resourceProvider;
    public final BackupViewModel viewModel;

    public SectionHeaderViewHolder(AbstractTitleBinding abstractTitleBinding, BackupViewModel backupViewModel, BackupDataProvider backupDataProvider, BrandAwareContext brandAwareContext) {
        super(abstractTitleBinding, backupViewModel, backupDataProvider, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTitleBinding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupViewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupDataProvider, "dataProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandAwareContext, "resourceProvider");
        // Fields are stored after the null checks, which repeat those BindableViewHolder also
        // performs on binding, view model and data provider.
        this.binding = abstractTitleBinding;
        this.viewModel = backupViewModel;
        this.dataProvider = backupDataProvider;
        this.resourceProvider = brandAwareContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionHeaderViewHolder)) {
            return false;
        }
        SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) obj;
        AbstractTitleBinding abstractTitleBinding = sectionHeaderViewHolder.binding;
        // Equality is by the four constructor arguments, not by position in the list, so two
        // holders built from the same objects compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binding, abstractTitleBinding)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel, sectionHeaderViewHolder.viewModel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dataProvider, sectionHeaderViewHolder.dataProvider)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resourceProvider, sectionHeaderViewHolder.resourceProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold over the equals fields in order, keeping hash codes equal for
        // holders that are equal.
        return this.resourceProvider.hashCode() + ((this.dataProvider.hashCode() + ((this.viewModel.hashCode() + (this.binding.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void bind(CacheMode cacheMode) {
        // cacheMode is not read, so null or any CacheMode subtype gives the same result; the text
        // comes from getStringResource and so can vary by resource provider.
        this.binding.titleView.setText(this.resourceProvider.getStringResource(2132082926));
    }

    @Override
    public final String toString() {
        return "SectionHeader(binding=" + this.binding + ", viewModel=" + this.viewModel + ", dataProvider=" + this.dataProvider + ", resourceProvider=" + this.resourceProvider + ")";
    }
}
