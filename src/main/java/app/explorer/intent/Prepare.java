/*
 * File operation command wrapping an array of files. Its equality is by array identity, while its
 * hash is by array contents.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.Arrays;

import lombok.Data;

@Data
public final class Prepare extends FileOperationCommand {
    private final FileEntity[] files;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Prepare)) {
            return false;
        }
        Prepare other = (Prepare) o;
        // the array is compared by reference, its hash by content
        return files == other.files;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null array, so a null files field still hashes.
        return Arrays.hashCode(files);
    }
}
