/*
 * File browse command holding the root and current folder entities; its toString uses the shorter
 * prefix Open rather than the class name.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import lombok.Data;

@Data
public final class OpenFolder extends FileBrowseCommand {
    private final FileEntity rootFile;
    private final FileEntity currentFile;

    @Override
    public String toString() {
        return "Open(rootFile=" + rootFile + ", currentFile=" + currentFile + ")";
    }
}
