/*
 * Builds a table indexed by `MusicMetaData` ordinal that numbers the five listed types 1 to 5,
 * leaving every other slot 0.
 */
package app.music.ui2;

import com.calrizo.music.utils.MusicMetaData;

public abstract class MusicMetaDataSwitchMap {
    public static final int[] $SwitchMap$com$calrizo$music$utils$MusicMetaData;

    static {
        int[] iArr = new int[MusicMetaData.values().length];
        try {
            // Each assignment is wrapped on its own, so a constant missing from the loaded enum
            // leaves only its slot at 0 while the others are still filled.
            iArr[MusicMetaData.TYPE_ALBUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicMetaData.TYPE_ARTIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicMetaData.TYPE_GENRE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicMetaData.TYPE_YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicMetaData.TYPE_TRACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calrizo$music$utils$MusicMetaData = iArr;
    }
}
