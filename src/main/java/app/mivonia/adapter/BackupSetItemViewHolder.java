/*
 * View holder that renders one backup set in the list and wires its two click targets. bind
 * accepts only BackupSetItem values, writes the set's name as subtitle, and chooses title text,
 * title color, icon and remove-button image from the set's BackupStatus by ordinal; WARNING also
 * changes the row's focus handling. Clicks go to BackupSetClickListener, which reaches the view
 * model stored here. equals, hashCode and toString use the binding, view model, data provider and
 * resource provider.
 */
package app.mivonia.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ListItemBinding2;
import app.brand.BrandAwareContext;
import app.branding.BrandedResources;
import app.files.ui.AppUtils;
import app.sort.BackupStatus;

import entity.BackupSet;

import item.BackupSetItem;
import item.CacheMode;

import kotlin.NoWhenBranchMatchedException;

import provider.BackupDataProvider;

import viewmodel.BackupViewModel;

public final class BackupSetItemViewHolder extends BackupItemViewHolder {
    public static final DeviceItemCompanion Companion = new DeviceItemCompanion(null);
    public final ListItemBinding2 binding;
    public final BackupDataProvider dataProvider;
    /**
     * Supplies strings through getStringResource and the context used for the title color; bind
     * reads it as BrandedResources.
     */
    public final BrandAwareContext resourceProvider;
    /**
     * Read by BackupSetClickListener, which casts it to FileDetailViewModel on every click.
     */
    public final BackupViewModel viewModel;

    public BackupSetItemViewHolder(ListItemBinding2 listItemBinding2, BackupViewModel backupViewModel, BackupDataProvider backupDataProvider, BrandAwareContext brandAwareContext) {
        super(listItemBinding2, backupViewModel, backupDataProvider, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemBinding2, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupViewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupDataProvider, "dataProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandAwareContext, "resourceProvider");
        this.binding = listItemBinding2;
        this.viewModel = backupViewModel;
        this.dataProvider = backupDataProvider;
        this.resourceProvider = brandAwareContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupSetItemViewHolder)) {
            return false;
        }
        BackupSetItemViewHolder backupSetItemViewHolder = (BackupSetItemViewHolder) obj;
        ListItemBinding2 listItemBinding2 = backupSetItemViewHolder.binding;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binding, listItemBinding2)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel, backupSetItemViewHolder.viewModel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dataProvider, backupSetItemViewHolder.dataProvider)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resourceProvider, backupSetItemViewHolder.resourceProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31 from binding to resourceProvider, so
        // holders equal by equals hash the same.
        return this.resourceProvider.hashCode() + ((this.dataProvider.hashCode() + ((this.viewModel.hashCode() + (this.binding.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void bind(CacheMode cacheMode) {
        BackupSetItem backupSetItem;
        // Any other CacheMode, or null, leaves backupSetItem null and bind then changes nothing on
        // the row.
        if (cacheMode instanceof BackupSetItem) {
            backupSetItem = (BackupSetItem) cacheMode;
        } else {
            backupSetItem = null;
        }
        if (backupSetItem != null) {
            ListItemBinding2 listItemBinding2 = this.binding;
            // getClass() acts as a null check on the binding before its views are read.
            listItemBinding2.getClass();
            TextView textView = listItemBinding2.subtitleView;
            // The subtitle carries the set name while the title shows the status text chosen
            // below.
            BackupSet backupSet = backupSetItem.backupSet;
            textView.setText(backupSet.name);
            TextView textView2 = listItemBinding2.titleView;
            BrandedResources brandedResources = this.resourceProvider;
            brandedResources.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet, "backupSet");
            // Title text is picked by ordinal, so reordering BackupStatus constants changes which
            // string each status shows; ordinals above 3 throw NoWhenBranchMatchedException.
            int ordinal = backupSet.status.ordinal();
            String stringResource;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // For ordinal 1 the title, color and icon all take their ordinal-1 branches,
                    // while the remove image and focus depend only on whether the status is
                    // WARNING.
                    stringResource = brandedResources.getStringResource(2132082923);
                } else if (ordinal == 2) {
                    stringResource = brandedResources.getStringResource(2132082922);
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    stringResource = brandedResources.getStringResource(2132082919);
                }
            } else {
                stringResource = brandedResources.getStringResource(2132082924);
            }
            textView2.setText(stringResource);
            TextView textView3 = listItemBinding2.titleView;
            brandedResources.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet, "backupSet");
            int ordinal2 = backupSet.status.ordinal();
            // Starts at the ordinal-0 color, so the branches below only replace it for ordinals 1
            // to 3.
            int i10 = 2131099829;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    i10 = 2131099823;
                } else if (ordinal2 == 2) {
                    i10 = 2131099830;
                } else if (ordinal2 != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    i10 = 2131099826;
                }
            }
            // Passes the branded context and the chosen id to E.d_2.a and applies the returned
            // value as the title color.
            textView3.setTextColor(E.d_2.a(brandedResources.context, i10));
            AppCompatImageView appCompatImageView = listItemBinding2.iconView;
            brandedResources.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet, "backupSet");
            int ordinal3 = backupSet.status.ordinal();
            // Same pattern as the color: the initial value is the ordinal-0 icon and ordinals
            // above 3 throw.
            int i11 = 2131230982;
            if (ordinal3 != 0) {
                if (ordinal3 == 1) {
                    i11 = 2131230980;
                } else if (ordinal3 == 2) {
                    i11 = 2131230983;
                } else if (ordinal3 != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    i11 = 2131230981;
                }
            }
            appCompatImageView.setImageResource(i11);
            ImageView imageView = listItemBinding2.removeButton;
            brandedResources.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet, "backupSet");
            BackupStatus backupStatus = backupSet.status;
            BackupStatus backupStatus2 = BackupStatus.WARNING;
            // Only WARNING switches the remove button to the alternate image; every other status
            // keeps the default one.
            int i12 = 2131230977;
            if (backupStatus == backupStatus2) {
                i12 = 2131230979;
            }
            imageView.setImageResource(i12);
            // 131072 and 393216 are ViewGroup.FOCUS_BEFORE_DESCENDANTS and
            // FOCUS_BLOCK_DESCENDANTS: a WARNING row lets its children take focus before the
            // layout itself, any other status blocks focus for its children.
            if (BackupStatus.WARNING == backupSet.status) {
                listItemBinding2.parentLayout.setDescendantFocusability(131072);
            } else {
                listItemBinding2.parentLayout.setDescendantFocusability(393216);
            }
            ConstraintLayout constraintLayout = listItemBinding2.parentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "parentLayout");
            // The row layout gets click type 0 and the remove button type 1; both listeners
            // capture this holder and the set bound in this call.
            AppUtils.setClickAction(constraintLayout, new BackupSetClickListener(backupSet, this, 0));
            ImageButton imageButton = listItemBinding2.removeButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton, "removeButton");
            AppUtils.setClickAction(imageButton, new BackupSetClickListener(backupSet, this, 1));
        }
    }

    @Override
    public final String toString() {
        return "DeviceItem(binding=" + this.binding + ", viewModel=" + this.viewModel + ", dataProvider=" + this.dataProvider + ", resourceProvider=" + this.resourceProvider + ")";
    }
}
