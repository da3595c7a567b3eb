package app.sharing.ui;

import androidx.navigation.NavDirections;

import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class SharingNavDirections {

    /**
     * Created once when the class loads. The null marker is ignored by the Companion constructor.
     */
    public static final Companion Companion = new Companion(null);

    /** The way from the sharing screen into the file explorer, opened at rootFile. */
    public static NavDirections fileExplorer(FileEntity rootFile, boolean coldStart, String sharerSubdomain) {
        return new SharingFileExplorerArgs(rootFile, coldStart, sharerSubdomain);
    }
}
