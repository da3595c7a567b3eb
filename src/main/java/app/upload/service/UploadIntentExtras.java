package app.upload.service;

import android.content.Intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class UploadIntentExtras {

    /**
     * Both readers return null when the extra is absent or is not a FileEntity.
     */
    public static Object getTargetUploadLocation(Intent intent) {
        return intent.getParcelableExtra("extra_target_file_upload_location", FileEntity.class);
    }

    public static Object getFolderToDelete(Intent intent) {
        return intent.getParcelableExtra("folder_file_entity_to_delete", FileEntity.class);
    }
}
