package briefcase.adapter;

import app.explorer.ui.FileExplorerAdapter;

import com.calrizo.briefcase.domain.entity.FileEntity;

import listitems.FileItem;

import listitems.ListItem;

import y0.x_2;

import z0.M_2;

import kotlin.jvm.internal.Intrinsics;

// Maps adapter positions to FileEntity keys and back. Position 0 and
// position -1 have no key; other positions give the file of a FileItem row.
public final class FileEntityKeyAdapter extends x_2 {

    public final FileExplorerAdapter adapter;

    public FileEntityKeyAdapter(FileExplorerAdapter adapter) {
        super();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public Object a(int position) {
        if (position == 0) return null;
        if (position == -1) return null;
        M_2 listAdapter = adapter;
        // List.get throws for a position past the end. Every element must be a ListItem, or the
        // cast fails.
        ListItem row = (ListItem) listAdapter.d.f.get(position);
        // Rows of any other ListItem type yield null, the same as no key.
        if (row instanceof FileItem) return ((FileItem) row).file;
        return null;
    }

    @Override
    public int b(Object key) {
        // The cast runs before the argument check, so a non-FileEntity key throws
        // ClassCastException first.
        FileEntity entity = (FileEntity) key;
        Intrinsics.checkNotNullParameter(entity, "key");
        return adapter.findPosition(entity);
    }
}
