package app.briefcase.icons;

import y0.v_2;

/**
 * Forwards a() to the holder's position(), and b() to getFileEntity().
 */
public final class FileItemDataProvider extends v_2 {
    public final FileItemViewHolder holder;

    public FileItemDataProvider(FileItemViewHolder fileItemViewHolder) {
        super();
        this.holder = fileItemViewHolder;
    }

    @Override
    public final int a() {
        return this.holder.position();
    }

    @Override
    public final Object b() {
        return this.holder.getFileEntity();
    }
}
