package app.playlist.action;

import com.calrizo.music.utils.MusicMetaData;

/**
 * Sets up the view with the given {@code MusicMetaData}.
 */
//超类 ActionBase
public final class SetupAction extends ActionBase {
    public final MusicMetaData metaData;

    /**
     * Equal actions hold the same metaData object, so hashCode stays consistent with equals; a
     * null metaData makes hashCode throw NullPointerException.
     */
    public SetupAction(MusicMetaData metaData) {
        this.metaData = metaData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupAction)) {
            return false;
        }
        // metaData is compared by reference
        return metaData == ((SetupAction) other).metaData;
    }

    @Override
    public int hashCode() {
        return metaData.hashCode();
    }

    @Override
    public String toString() {
        return "Setup(metaData=" + metaData + ")";
    }
}
