/*
 * Permission command bundling the files, a FileAction request code and whether to show a
 * confirmation dialog. The equality and hash are written by hand instead of generated, because the
 * files field is an array.
 */
package app.explorer.intent;

import app.permission.FileAction;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.Arrays;

import lombok.Data;

@Data
public final class CheckPermission extends PermissionCommand {
    private final FileEntity[] files;
    private final FileAction requestCode;
    private final boolean showConfirmationDialog;

    /**
     * Two commands are equal only when they share the same files array instance, the same
     * requestCode reference and the same flag.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckPermission)) {
            return false;
        }
        CheckPermission other = (CheckPermission) o;
        // the array is compared by reference, its hash by content
        if (files != other.files) {
            return false;
        }
        if (requestCode != other.requestCode) {
            return false;
        }
        return showConfirmationDialog == other.showConfirmationDialog;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31: the result is (Arrays.hashCode(files) * 31 + requestCode hash)
        // * 31 + Boolean.hashCode(flag).
        int result = Arrays.hashCode(files) * 31;
        result = (requestCode.hashCode() + result) * 31;
        return Boolean.hashCode(showConfirmationDialog) + result;
    }
}
