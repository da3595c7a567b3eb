/*
 * Base view holder for music items shown as files. It keeps a MusicButtonStyler and a
 * MusicMetaData category, both fixed at construction, and hands the styler to FileItemViewHolder
 * as its resource provider. It picks a fallback icon value from the category. Subclasses override
 * getMusicResources to return their own styler field, and getResourceProvider goes through that
 * override.
 */
package app.music.ui;

import androidx.databinding.ViewDataBinding;

import app.branding.FileIconResources;

import app.briefcase.icons.FileItemViewHolder;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.MusicBrowseViewModel;

import app.explorer.data.FileDataProvider;

import com.calrizo.music.utils.MusicMetaData;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMusicItemHolder extends FileItemViewHolder {
    public final MusicButtonStyler musicResourceProvider;
    public final MusicMetaData metaData;

    /**
     * Every argument must be non-null. The checks run after the super call because Java requires
     * super to come first.
     */
    public BaseMusicItemHolder(ViewDataBinding binding, MusicBrowseViewModel viewModel, MusicButtonStyler musicButtonStyler, FileDataProvider fileDataProvider, MusicMetaData musicMetaData) {
        super(binding, viewModel, musicButtonStyler, fileDataProvider);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(musicButtonStyler, "resourceProvider");
        Intrinsics.checkNotNullParameter(fileDataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(musicMetaData, "metaData");
        this.musicResourceProvider = musicButtonStyler;
        this.metaData = musicMetaData;
    }

    @Override
    public final int getFallbackIconRes() {
        // The styler is read only so that a null styler fails here; its value is not used.
        getMusicResources().getClass();
        MusicMetaData data = metaData;
        Intrinsics.checkNotNullParameter(data, "metaData");
        // Placeholder drawable for each metadata category
        int iconRes;
        // Each category maps to one fixed value, for example TYPE_GENRE gives 2131231013. Because
        // metaData is final, a holder always returns the same value, and any category not listed
        // throws NoWhenBranchMatchedException.
        switch (data) {
            case TYPE_ALBUM:
                iconRes = 2131231007;
                break;
            case TYPE_ARTIST:
                iconRes = 2131231010;
                break;
            case TYPE_GENRE:
                iconRes = 2131231013;
                break;
            case TYPE_YEAR:
                iconRes = 2131231016;
                break;
            case TYPE_TRACK:
                iconRes = 2131231244;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return iconRes;
    }

    @Override
    public FileIconResources getResourceProvider() {
        return getMusicResources();
    }

    public MusicButtonStyler getMusicResources() {
        return this.musicResourceProvider;
    }
}
