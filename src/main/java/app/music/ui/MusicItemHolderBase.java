/*
 * Adds only a constructor. It forwards the first five arguments to BaseMusicItemHolder and ignores
 * the trailing marker, which both concrete holders pass as null.
 */
package app.music.ui;

import androidx.databinding.ViewDataBinding;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.MusicBrowseViewModel;

import app.explorer.data.FileDataProvider;

import com.calrizo.music.utils.MusicMetaData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MusicItemHolderBase extends BaseMusicItemHolder {
    public MusicItemHolderBase(ViewDataBinding binding, MusicBrowseViewModel viewModel, MusicButtonStyler musicButtonStyler, FileDataProvider fileDataProvider, MusicMetaData musicMetaData, DefaultConstructorMarker marker) {
        super(binding, viewModel, musicButtonStyler, fileDataProvider, musicMetaData);
    }
}
