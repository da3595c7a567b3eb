package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

/**
 * Open [file] of the explorer's [folder] (a click on a file rather than a folder): the screen shows
 * it in the preview of that folder's files.
 */
public final class OpenFile extends NavigationCommand {
    public final FileEntity folder;
    public final FileEntity file;

    public OpenFile(FileEntity folder, FileEntity file) {
        this.folder = folder;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenFile)) {
            return false;
        }
        OpenFile that = (OpenFile) other;
        return folder.equals(that.folder) && file.equals(that.file);
    }

    @Override
    public final int hashCode() {
        return folder.hashCode() * 31 + file.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenFile(folder=" + folder + ", file=" + file + ")";
    }
}
