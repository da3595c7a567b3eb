/*
 * Shows a list of music tracks and marks the one the player is on. Rows are bound from the files
 * list, which is the queue object taken from the view model's track list at construction, not from
 * the differ's current list. getItemCount, onBindViewHolder and MusicFileEntityProvider all index
 * that same list. Each row gets a title and a formatted second line, a colour, icon and ellipsis
 * chosen from the player state, a click action, and a selected state that mirrors the selection
 * field when one is set.
 */
package app.music.ui;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractInfoRowBinding;

import app.browser.MusicUiController;

import app.explorer.ui.FileSelectionPredicate;

import app.files.ui.AppUtils;

import app.music.player.MusicPlayerState;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.PlaylistActionViewModel;

import app.sync.ClickHandler;

import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.domain.entity.MusicMetadata;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import java.util.ArrayList;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.selection.Selection;

import kotlinx.coroutines.Dispatchers;

import androidx.databinding.DataBindingUtil;

import org.koin.java.KoinJavaComponent;

public final class MusicFileAdapter extends ListAdapter {
    /**
     * Set from outside; while it is null, onBindViewHolder leaves each row's selected state
     * untouched.
     */
    public Selection selection;
    public final PlaylistActionViewModel viewModel;
    /**
     * Raw list of MusicFileEntity items; its size drives getItemCount.
     */
    public final ArrayList files;
    /**
     * Koin Lazy of MusicButtonStyler, resolved on its first getValue and cast back to Lazy at
     * every use.
     */
    public final Object resourceProviderLazy;
    /**
     * Coroutine scope on the IO dispatcher, created once per adapter.
     */
    public final CoroutineScope scope;
    public final FileSelectionPredicate clickListener;

    public MusicFileAdapter(PlaylistActionViewModel playlistActionViewModel) {
        // Submitted lists are diffed with MusicFileDiffCallback: the same item by metadata file
        // id, the same contents by equals.
        super(new AsyncDifferConfig.Builder(new MusicFileDiffCallback()).build());
        Intrinsics.checkNotNullParameter(playlistActionViewModel, "viewModel");
        this.viewModel = playlistActionViewModel;
        // Stores the queue list object itself, so changes its owner makes to that list show up
        // here at the next count or bind.
        this.files = ((MusicUiController) playlistActionViewModel).getTrackList().queue;
        this.resourceProviderLazy = KoinJavaComponent.inject(MusicButtonStyler.class);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.clickListener = new FileSelectionPredicate(this, 1);
    }

    // Bits 8 and 16 of defaults replace the text and icon colours with the default ones
    public static void styleTrackRow(MusicFileAdapter musicFileAdapter, TextView textView, ImageView imageView, int textColor, int iconColor, int defaults) {
        ((MusicButtonStyler) ((Lazy) musicFileAdapter.resourceProviderLazy).getValue()).getClass();
        // Example: the plain-row call passes defaults 28 (16+8+4) with both colours 0, so both
        // colours are replaced with the defaults. The paused-current call passes 4, which sets
        // neither bit, so the given highlight colours stay.
        if ((defaults & 8) != 0) {
            textColor = ContextCompat.getColor(((MusicButtonStyler) ((Lazy) musicFileAdapter.resourceProviderLazy).getValue()).context, 2131100465);
        }
        if ((defaults & 16) != 0) {
            iconColor = ContextCompat.getColor(((MusicButtonStyler) ((Lazy) musicFileAdapter.resourceProviderLazy).getValue()).context, 2131100464);
        }
        musicFileAdapter.getClass();
        textView.setTextColor(textColor);
        // Both non-playing cases end with this same icon, tinted with SRC_IN so it keeps its shape
        // and takes iconColor.
        imageView.setImageResource(2131231242);
        imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Counts files, not the differ's current list.
     */
    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicFileViewHolder musicFileViewHolder = (MusicFileViewHolder) holder;
        ArrayList fileList = this.files;
        MusicFileEntity musicFileEntity = (MusicFileEntity) fileList.get(position);
        Intrinsics.checkNotNullParameter(musicFileEntity, "musicFile");
        AbstractInfoRowBinding abstractInfoRowBinding = musicFileViewHolder.binding;
        TextView textView = abstractInfoRowBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "trackName");
        TextView textView2 = abstractInfoRowBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView2, "secondLine");
        // The title prefers the metadata title and falls back to the file name when there is no
        // metadata or its title is null.
        MusicMetadata metaData = musicFileEntity.getMetaData();
        String title;
        if (metaData == null || (title = metaData.getTitle()) == null) {
            title = musicFileEntity.getName();
        }
        // The second line is hidden (8) when the formatted title is null or empty. With no
        // metadata, it is cleared and hidden.
        MusicMetadata metaData2 = musicFileEntity.getMetaData();
        boolean selected = false;
        if (metaData2 != null) {
            MusicMetadata.Companion companion = MusicMetadata.Companion;
            textView2.setText(companion.formattedTitle(metaData2));
            String strFormattedTitle = companion.formattedTitle(metaData2);
            textView2.setVisibility(strFormattedTitle != null && strFormattedTitle.length() != 0 ? 0 : 8);
            textView2.setSelected(false);
        } else {
            textView2.setText("");
            textView2.setVisibility(8);
        }
        if (!Intrinsics.areEqual(title, textView.getText())) {
            textView.setText(title);
        }
        MusicUiController musicUiController = (MusicUiController) musicFileViewHolder.viewModel;
        MusicPlayerState musicPlayerState = (MusicPlayerState) musicUiController.getPlayerState().getValue();
        // A row counts as current when the player state's current track equals this entity. With
        // no player state yet, null is compared with a non-null entity, so no row is current.
        boolean isCurrent = Intrinsics.areEqual(musicPlayerState != null ? musicPlayerState.currentTrack() : null, musicFileEntity);
        MusicPlayerState musicPlayerState2 = (MusicPlayerState) musicUiController.getPlayerState().getValue();
        boolean isPlaying = musicPlayerState2 != null && musicPlayerState2.isPlaying();
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.MARQUEE;
        ImageView imageView = abstractInfoRowBinding.iconView;
        TextView trackName = abstractInfoRowBinding.subtitleView;
        MusicButtonStyler musicButtonStyler = musicFileViewHolder.resourceProvider;
        // There are three cases. Current and playing uses the highlight colour for text and icon,
        // a different icon and a scrolling marquee. Current but paused uses the highlight colours
        // through styleTrackRow. Any other row ellipsizes at the end with default colours from
        // flags 28.
        if (isCurrent && isPlaying) {
            Intrinsics.checkNotNullExpressionValue(trackName, "trackName");
            Intrinsics.checkNotNullExpressionValue(imageView, "playIcon");
            musicButtonStyler.getClass();
            int textColor = musicButtonStyler.highlightColor();
            int iconColor = musicButtonStyler.highlightColor();
            musicFileViewHolder.adapter.getClass();
            trackName.setTextColor(textColor);
            imageView.setImageResource(2131231241);
            imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            // Marquee text in a TextView only scrolls while the view is selected, so both current
            // cases set selected to true.
            selected = true;
        } else if (isCurrent) {
            Intrinsics.checkNotNullExpressionValue(trackName, "trackName");
            Intrinsics.checkNotNullExpressionValue(imageView, "playIcon");
            int textColor = musicButtonStyler.highlightColor();
            int iconColor = musicButtonStyler.highlightColor();
            styleTrackRow(musicFileViewHolder.adapter, trackName, imageView, textColor, iconColor, 4);
            selected = true;
        } else {
            truncateAt = TextUtils.TruncateAt.END;
            Intrinsics.checkNotNullExpressionValue(trackName, "trackName");
            Intrinsics.checkNotNullExpressionValue(imageView, "playIcon");
            styleTrackRow(musicFileViewHolder.adapter, trackName, imageView, 0, 0, 28);
        }
        if (trackName.isSelected() != selected) {
            trackName.setSelected(selected);
        }
        if (trackName.getEllipsize() != truncateAt) {
            trackName.setEllipsize(truncateAt);
        }
        LinearLayout linearLayout = abstractInfoRowBinding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
        // Each bind installs a fresh click action carrying this row's entity, so a recycled row
        // does not act on the previous track.
        AppUtils.setClickAction(linearLayout, new ClickHandler(4, musicFileViewHolder, musicFileEntity));
        // With a selection present, the row's itemView selected flag shows whether its entity is
        // in the selection. Keys are the entities themselves, matching
        // MusicFileEntityProvider.getSelectionKey.
        Selection selectionState = this.selection;
        if (selectionState != null) {
            MusicFileEntity selectedEntity;
            if (-1 == position) {
                selectedEntity = null;
            } else {
                selectedEntity = (MusicFileEntity) fileList.get(position);
            }
            if (selectedEntity != null) {
                boolean contains = selectionState.contains(selectedEntity);
                musicFileViewHolder.itemView.setSelected(contains);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent, since RecyclerView adds the row itself, and
        // wraps the view in InfoRowBindingImpl directly.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int defaultFlag = AbstractInfoRowBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        AbstractInfoRowBinding abstractInfoRowBinding = new app.binding.InfoRowBindingImpl(null, layoutInflaterFrom.inflate(2131624123, parent, false));
        Intrinsics.checkNotNullExpressionValue(abstractInfoRowBinding, "inflate(...)");
        // Reading the Lazy here resolves the styler on the first row creation. Every holder then
        // gets that same instance together with this adapter and the view model.
        MusicButtonStyler musicButtonStyler = (MusicButtonStyler) ((Lazy) this.resourceProviderLazy).getValue();
        PlaylistActionViewModel playlistActionViewModel = this.viewModel;
        return new MusicFileViewHolder(this, abstractInfoRowBinding, playlistActionViewModel, musicButtonStyler);
    }
}
