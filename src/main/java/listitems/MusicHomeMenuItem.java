/*
 * Immutable value describing one home-menu entry: a MusicMetaData type, an icon resource id, a
 * title and a view item id. Its equals and hashCode cover all four fields.
 */
package listitems;

import com.calrizo.music.utils.MusicMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class MusicHomeMenuItem {
    public final MusicMetaData type;
    public final int iconId;
    public final String title;
    public final long viewItemId;

    public MusicHomeMenuItem(MusicMetaData type, int iconId, String title, long viewItemId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.iconId = iconId;
        this.title = title;
        this.viewItemId = viewItemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicHomeMenuItem)) return false;
        MusicHomeMenuItem item = (MusicHomeMenuItem) other;
        // type is compared by reference, and the title by null-safe equality, even though the
        // constructor already rejects null.
        return type == item.type
                && iconId == item.iconId
                && Intrinsics.areEqual(title, item.title)
                && viewItemId == item.viewItemId;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in field order. For example, with a type hash of 1, an icon
        // of 2, a title hash of 3 and a view id of 4, the result is ((1·31+2)·31+3)·31+4 = 31810.
        int result = type.hashCode();
        result = result * 31 + iconId;
        result = result * 31 + title.hashCode();
        result = result * 31 + Long.hashCode(viewItemId);
        return result;
    }

    @Override
    public String toString() {
        return "MusicHomeMenuItem(type=" + type + ", iconId=" + iconId + ", title=" + title + ", viewItemId=" + viewItemId + ')';
    }
}
