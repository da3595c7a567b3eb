/*
 * Abstract holder that forwards binding, explorer view, icon resources and data provider to
 * FileItemViewHolder.
 */
package app.explorer.ui;

import app.binding.AbstractCardBinding;

import app.branding.FileIconResources;

import app.explorer.data.FileDataProvider;

import app.briefcase.icons.FileItemViewHolder;

import app.explorer.intent.ExplorerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFileExplorerViewHolder extends FileItemViewHolder {
    /**
     * The marker is not passed on; FileExplorerViewHolder supplies null for it.
     */
    public BaseFileExplorerViewHolder(AbstractCardBinding abstractCardBinding, ExplorerView explorerView, FileIconResources fileIconResources, FileDataProvider fileDataProvider, DefaultConstructorMarker marker) {
        super(abstractCardBinding, explorerView, fileIconResources, fileDataProvider);
    }
}
