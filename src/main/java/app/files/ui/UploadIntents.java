/*
 * Starts the file upload service with ClipData and a target folder, and wraps a single URI as
 * ClipData. FileSizeLimitCheck queries through the lazily injected Context held here.
 */
package app.files.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.calrizo.briefcase.domain.entity.FileEntity;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadIntents {
    public static final Object contextService = org.koin.java.KoinJavaComponent.inject(Context.class);

    public static final void startUploadService(Context context, ClipData clipData, FileEntity fileEntity) {
        Intrinsics.checkNotNullParameter(clipData, "uploadData");
        Intrinsics.checkNotNullParameter(fileEntity, "targetFolder");
        Intent intent = new Intent("com.calrizo.filetransfer.service.FILE_UPLOAD_SERVICE");
        // setPackage limits delivery to a service in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.setClipData(clipData);
        intent.putExtra("extra_target_file_upload_location", fileEntity);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the service read the ClipData URIs.
        intent.addFlags(1);
        // From API 26 onward the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            androidx.core.content.ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    public static final ClipData toClipData(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        ClipDescription clipDescription = new ClipDescription(null, new String[]{"*/*"});
        ClipData.Item item = new ClipData.Item(uri);
        return new ClipData(clipDescription, item);
    }
}
