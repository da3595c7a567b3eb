/*
 * Creates RenameFileDialog instances with their arguments already set from a FileEntity.
 */
package app.briefcase.ui;

import android.os.Bundle;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenameFragmentCompanion {
    public RenameFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static RenameFileDialog newInstance(FileEntity fileEntity) {
        // A null file throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(fileEntity, "file");
        // Stores the entity and its current name under two keys; bundleOf throws for value types a
        // Bundle cannot hold.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("target_file_to_rename", fileEntity), new Pair("rename_file_old_name", fileEntity.getName())});
        RenameFileDialog renameFileDialog = new RenameFileDialog();
        renameFileDialog.setArguments(bundle);
        return renameFileDialog;
    }
}
