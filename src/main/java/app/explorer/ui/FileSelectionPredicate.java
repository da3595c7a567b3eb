package app.explorer.ui;

import app.music.ui.MusicFileAdapter;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.domain.entity.MusicFileEntity;

import kotlin.jvm.internal.Intrinsics;

import listitems.FileItem;
import listitems.ListItem;

import y0.L_2;

import z0.M_2;

/**
 * Selection rules for two adapters. Kind 0 reads a FileExplorerAdapter, and any other kind reads a
 * MusicFileAdapter. While the adapter is empty, everything passes.
 */
public final class FileSelectionPredicate extends L_2 {
    public final int kind;
    public final M_2 adapter;

    public FileSelectionPredicate(M_2 adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final boolean a(int i) {
        switch (this.kind) {
            case 0:
                FileExplorerAdapter fileExplorerAdapter = (FileExplorerAdapter) this.adapter;
                if (!fileExplorerAdapter.items.isEmpty()) {
                    FileEntity fileEntity = null;
                    // Position -1, an item that is not a FileItem, or a directory all return
                    // false. For example, a file at position 3 returns true and a folder there
                    // returns false.
                    if (-1 != i) {
                        ListItem listItem = (ListItem) fileExplorerAdapter.d.f.get(i);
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
                        // A null entry at the position leaves fileEntity null and returns false.
                        FileEntity musicFileEntity = (MusicFileEntity) musicFileAdapter.files.get(i);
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
    public final boolean b(Object key) {
        switch (this.kind) {
            case 0:
                FileEntity key2 = (FileEntity) key;
                Intrinsics.checkNotNullParameter(key2, "key");
                FileExplorerAdapter fileExplorerAdapter = (FileExplorerAdapter) this.adapter;
                return fileExplorerAdapter.items.isEmpty() || !key2.isDirectory();
            default:
                FileEntity key3 = (MusicFileEntity) key;
                Intrinsics.checkNotNullParameter(key3, "key");
                MusicFileAdapter musicFileAdapter = (MusicFileAdapter) this.adapter;
                return musicFileAdapter.files.isEmpty() || !key3.isDirectory();
        }
    }
}
