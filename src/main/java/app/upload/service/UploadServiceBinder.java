/*
 * Binder handed to bound clients so they can reach the upload service instance directly.
 */
package app.upload.service;

import android.os.Binder;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

public final class UploadServiceBinder extends Binder {
    public final CalrizoFileUploadService service;

    public UploadServiceBinder(CalrizoFileUploadService service) {
        this.service = service;
    }
}
