/*
 * Selection rule shared by two adapters, picked by kind: 0 reads a FileExplorerAdapter, any other
 * value a MusicFileAdapter. Only non-directory files can change selection state, except that every
 * request is allowed while the adapter's backing collection is empty. Multiple items may be
 * selected.
 */
package app.explorer.ui;

import app.music.ui.MusicFileAdapter;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.domain.entity.MusicFileEntity;

import kotlin.jvm.internal.Intrinsics;

import listitems.FileItem;
import listitems.ListItem;

import androidx.recyclerview.selection.SelectionTracker;

import androidx.recyclerview.widget.RecyclerView;

public final class FileSelectionPredicate extends SelectionTracker.SelectionPredicate {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public FileSelectionPredicate(RecyclerView.Adapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final boolean canSetStateAtPosition(int i, boolean nextState) {
        switch (this.kind) {
            case 0:
                FileExplorerAdapter fileExplorerAdapter = (FileExplorerAdapter) this.adapter;
                // The emptiness check uses items, but the lookup below indexes getCurrentList.
                if (!fileExplorerAdapter.items.isEmpty()) {
                    FileEntity fileEntity = null;
                    // -1 means no position; it leaves fileEntity null, so the answer is false.
                    if (-1 != i) {
                        ListItem listItem = (ListItem) fileExplorerAdapter.getCurrentList().get(i);
                        // Non-FileItem entries yield false; for example, a folder at position 3
                        // gives false and a file there gives true.
                        if (listItem instanceof FileItem) {
                            fileEntity = ((FileItem) listItem).file;
                        }
                    }
                    return fileEntity != null && !fileEntity.isDirectory();
                }
                return true;
            default:
                MusicFileAdapter musicFileAdapter = (MusicFileAdapter) this.adapter;
                if (!musicFileAdapter.files.isEmpty()) {
                    FileEntity fileEntity = null;
                    if (-1 != i) {
                        FileEntity musicFileEntity = (MusicFileEntity) musicFileAdapter.files.get(i);
                        // A null entry at that index also leads to false.
                        if (musicFileEntity != null) {
                            fileEntity = musicFileEntity;
                        }
                    }
                    return fileEntity != null && !fileEntity.isDirectory();
                }
                return true;
        }
    }

    @Override
    public final boolean canSetStateForKey(Object key, boolean nextState) {
        switch (this.kind) {
            case 0:
                FileEntity key2 = (FileEntity) key;
                Intrinsics.checkNotNullParameter(key2, "key");
                FileExplorerAdapter fileExplorerAdapter = (FileExplorerAdapter) this.adapter;
                // Key path: true when items is empty, otherwise only for non-directories; a key of
                // another type fails the cast first.
                return fileExplorerAdapter.items.isEmpty() || !key2.isDirectory();
            default:
                FileEntity key3 = (MusicFileEntity) key;
                Intrinsics.checkNotNullParameter(key3, "key");
                MusicFileAdapter musicFileAdapter = (MusicFileAdapter) this.adapter;
                // Same rule as case 0, using files and a MusicFileEntity cast.
                return musicFileAdapter.files.isEmpty() || !key3.isDirectory();
        }
    }

    // Multi-select is the explorer's selection mode.
    @Override
    public final boolean canSelectMultiple() {
        return true;
    }
}
