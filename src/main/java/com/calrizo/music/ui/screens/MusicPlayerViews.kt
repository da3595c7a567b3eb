package com.calrizo.music.ui.screens

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.AbstractFileListBinding
import com.calrizo.core.ui.custom.CheckableImageButton
import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView
import music.playlist.PlaylistHolder

// AbstractFileListBinding is the binding of music_player_screen (DataBinderMapperImpl hands it
// out as FileListBindingImpl), but its fields carry a file list's names. The player screen reads
// its views under their own names: each slot's view type and its id's place among the layout's
// ids (ids are numbered in name order) tell which view it is.

/** The play/pause button. */
val AbstractFileListBinding.playButton: ImageButton get() = addButton

/** The previous-track button (prev_button sorts after next_button). */
val AbstractFileListBinding.prevButton: AppCompatImageView get() = searchIcon

/** The next-track button. */
val AbstractFileListBinding.nextButton: AppCompatImageView get() = sortIcon

/** The repeat toggle (repeat_button sorts before shuffle_button). */
val AbstractFileListBinding.repeatButton: CheckableImageButton get() = selectAllCheckbox

/** The shuffle toggle. */
val AbstractFileListBinding.shuffleButton: CheckableImageButton get() = selectionToggle

/** The view shown in place of the list while the play queue is empty. */
val AbstractFileListBinding.emptyMusicPlayerLayout: LinearLayout get() = rootLayout

/** The layout of the playback controls. */
val AbstractFileListBinding.controlsLayout: View get() = contentLayout

// The screen reads the play queue under the names of the sort options it once was.

/** The files of the queue, in playlist order. */
val PlaylistHolder.files: ArrayList<com.calrizo.music.domain.entity.MusicFileEntity> get() = queue

/** The files of the queue, in shuffled order. */
val PlaylistHolder.shuffledFiles: ArrayList<com.calrizo.music.domain.entity.MusicFileEntity> get() = shuffledQueue
