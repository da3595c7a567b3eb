/*
 * Binds one folder-style file row: it pushes the file and explorer view model into
 * FileRowBindingImpl, flushes the binding, then sets by hand a subtitle joining the readable size
 * with a relative age, and a share-status icon, before handing on to the base holder. Ages are
 * measured from the holder's createdAt stamp, not the current clock. The getters return the
 * binding, view model and provider stored here.
 */
package app.ui.detail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractFileRowBinding;
import app.binding.FileRowBindingImpl;
import app.branding.FileIconResources;
import app.explorer.intent.ExplorerView;
import app.explorer.utils.BrandAwareContext;

import app.explorer.data.FileDataProvider;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.RootType;
import com.calrizo.core.utils.ShareType;

import util.FileSizeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import listitems.FileItem;

public final class FolderItemViewHolder extends BaseFileItemViewModel {
    public static final FolderItemCompanion Companion = new FolderItemCompanion(null);
    public final AbstractFileRowBinding binding4;
    public final ExplorerView viewModel4;
    public final BrandAwareContext resourceProvider10;

    public FolderItemViewHolder(AbstractFileRowBinding binding, ExplorerView viewModel, BrandAwareContext resourceProvider, FileDataProvider dataProvider) {
        super(binding, viewModel, resourceProvider, dataProvider);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        this.binding4 = binding;
        this.viewModel4 = viewModel;
        this.resourceProvider10 = resourceProvider;
    }

    @Override
    public final void bind(FileItem item) {
        // Store each variable, flag it dirty, notify and schedule a rebind
        FileRowBindingImpl fileBinding = (FileRowBindingImpl) binding4;
        // As in FileItemViewHolder, mask value 1 flags the file and 2 the presenter, each OR-ed in
        // under the binding's monitor.
        fileBinding.mFile = item.file;
        synchronized (fileBinding) {
            fileBinding.mDirtyFlags |= 1L;
        }
        fileBinding.notifyPropertyChanged(3);
        fileBinding.requestRebind();
        FileRowBindingImpl presenterBinding = (FileRowBindingImpl) binding4;
        presenterBinding.mPresenter = viewModel4;
        synchronized (presenterBinding) {
            presenterBinding.mDirtyFlags |= 2L;
        }
        presenterBinding.notifyPropertyChanged(8);
        presenterBinding.requestRebind();
        // Running the pending bindings now applies the binding's own expressions before titleView
        // is edited by hand below.
        binding4.executePendingBindings();
        FileEntity file = item.file;
        AbstractFileRowBinding rowBinding = binding4;
        // Cleared first so a recycled row never shows the previous file's text, whichever branch
        // follows.
        rowBinding.titleView.setText((CharSequence) null);
        // Directories show no subtitle at all.
        if (file.isDirectory()) {
            rowBinding.titleView.setVisibility(View.GONE);
        } else {
            rowBinding.titleView.setVisibility(View.VISIBLE);
            // Without a modification date there is no age to show, so the subtitle stays empty and
            // hidden.
            if (file.getLastModifiedDate() == null) {
                rowBinding.titleView.setText((CharSequence) null);
                rowBinding.titleView.setVisibility(View.GONE);
            } else {
                View itemView = this.itemView;
                Context context = itemView.getContext();
                Date now = this.createdAt;
                Date lastModifiedDate = file.getLastModifiedDate();
                SimpleDateFormat dateFormat = FileSizeFormatter.DATE_FORMAT;
                // Relative age: seconds, minutes, hours, days, weeks, months, years
                long seconds = (now.getTime() - lastModifiedDate.getTime()) / 1000L;
                String timeText;
                if (seconds <= 1L) {
                    timeText = context.getString(2132082700);
                } else {
                    // Example: 90 s gives minutes 1 and the single-minute string; 45 s gives
                    // minutes 0 and the seconds format filled with 45.
                    long minutes = seconds / 60L;
                    if (minutes < 1L) {
                        timeText = String.format(context.getString(2132083375), Long.valueOf(seconds));
                    } else if (minutes == 1L) {
                        timeText = context.getString(2132082699);
                    } else {
                        // Example: 3 h 10 min is 11400 s, 190 minutes and 3 hours, so the hours
                        // format gets 3.
                        long hours = minutes / 60L;
                        if (hours < 1L) {
                            timeText = String.format(context.getString(2132083093), Long.valueOf(minutes));
                        } else if (hours == 1L) {
                            timeText = context.getString(2132082741);
                        } else {
                            long days = hours / 24L;
                            if (days < 1L) {
                                timeText = String.format(context.getString(2132083009), Long.valueOf(hours));
                            } else if (days == 1L) {
                                timeText = context.getString(2132082698);
                            } else {
                                // From 2 to 6 days the days format is used; 7 to 13 days give the
                                // single-week string.
                                long weeks = days / 7L;
                                if (weeks < 1L) {
                                    timeText = String.format(context.getString(2132082892), Long.valueOf(days));
                                } else if (weeks == 1L) {
                                    timeText = context.getString(2132082702);
                                } else {
                                    // Months are days divided by 31, so from 14 to 30 days the
                                    // days format is reused, for example 20 days shows 20.
                                    long months = days / 31L;
                                    if (months < 1L) {
                                        timeText = String.format(context.getString(2132082892), Long.valueOf(days));
                                    } else if (months == 1L) {
                                        timeText = context.getString(2132082701);
                                    } else {
                                        // Years are days divided by 365: 62 to 364 days fill the
                                        // months format, for example 200 days gives months 6, and
                                        // 365 to 729 days give the single-year string.
                                        long years = days / 365L;
                                        timeText = years < 1L
                                                ? String.format(context.getString(2132083197), Long.valueOf(months))
                                                : years == 1L ? context.getString(2132082703)
                                                : String.format(context.getString(2132083517), Long.valueOf(years));
                                    }
                                }
                            }
                        }
                    }
                }
                Context headerContext = itemView.getContext();
                Object[] headerArgs = new Object[2];
                // The size unit text comes from a string resource and goes to readableFileSize;
                // its output fills the first slot of the subtitle format and the age the second.
                String sizeArgument = itemView.getContext().getString(2132082689);
                Intrinsics.checkNotNullExpressionValue(sizeArgument, "getString(...)");
                headerArgs[0] = file.readableFileSize(sizeArgument);
                headerArgs[1] = timeText;
                String string = headerContext.getString(2132082960, headerArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                rowBinding.titleView.setText(string);
                rowBinding.titleView.setVisibility(View.VISIBLE);
            }
        }
        FileEntity entity = item.file;
        int iconResourceId;
        // Shared-root items never get a status icon; otherwise private shares, then public shares,
        // then read-only items are checked in that order, and 0 means no icon.
        if (entity.getRootType() != RootType.SHARED) {
            if (entity.getShareType() == ShareType.PRIVATE) {
                iconResourceId = 2131231002;
            } else if (entity.getShareType() == ShareType.PUBLIC) {
                // Public shares use one icon inside team folders and another elsewhere.
                iconResourceId = entity.getRootType() == RootType.TEAM_FOLDERS ? 2131231000 : 2131231003;
            } else if (entity.isReadOnly() && (entity.getRootType() != RootType.TEAM_FOLDERS
                    || Intrinsics.areEqual(entity.getParentId(), "33333333333333333333333333333333"))) {
                // Team folder items get the read-only icon only under this parent
                iconResourceId = 2131231001;
            } else {
                // Example: a writable item that is neither private nor public ends here with no
                // icon.
                iconResourceId = 0;
            }
        } else {
            iconResourceId = 0;
        }
        // A zero id hides the icon view instead of setting an image, so a recycled row drops any
        // icon left from its previous item.
        if (iconResourceId == 0) {
            binding4.iconView.setVisibility(View.GONE);
        } else {
            binding4.iconView.setImageResource(iconResourceId);
            binding4.iconView.setVisibility(View.VISIBLE);
        }
        // The base bind runs last, after the subtitle and icon are set.
        super.bind(item);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return binding4;
    }

    @Override
    public final FileIconResources getResourceProvider() {
        return resourceProvider10;
    }

    @Override
    public final ExplorerView getViewModel() {
        return viewModel4;
    }

    @Override
    public final FileEntity getFileEntity() {
        // Reads the file back from the binding, so it is the one stored by the latest bind.
        return binding4.mFile;
    }

    @Override
    public final BrandAwareContext getResourceProvider3() {
        return resourceProvider10;
    }
}
