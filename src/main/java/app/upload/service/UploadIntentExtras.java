/*
 * Reads FileEntity extras from an Intent under two fixed keys. It chooses the typed or untyped
 * Parcelable lookup by platform version.
 */
package app.upload.service;

import android.content.Intent;
import android.os.Build;

import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class UploadIntentExtras {

    public static Object getTargetUploadLocation(Intent intent) {
        return readFileEntity(intent, "extra_target_file_upload_location");
    }

    public static Object getFolderToDelete(Intent intent) {
        return readFileEntity(intent, "folder_file_entity_to_delete");
    }

    @SuppressWarnings("deprecation")
    private static Object readFileEntity(Intent intent, String name) {
        // On API 33 and later the typed getter checks the class itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(name, FileEntity.class);
        }
        // On older versions the untyped getter is used, and the instanceof check turns a value of
        // another type into null, just as a missing extra gives null.
        Object value = intent.getParcelableExtra(name);
        return value instanceof FileEntity ? value : null;
    }
}
