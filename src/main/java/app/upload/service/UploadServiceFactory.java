/*
 * Lazy supplier for two service-owned objects, chosen by type. Type 0 creates a binder wrapping
 * the service, and any other value creates an UploadNotificationManager for it. Each invoke builds
 * a new object.
 */
package app.upload.service;

import app.upload.notification.UploadNotificationManager;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

public final class UploadServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final CalrizoFileUploadService service;

    public UploadServiceFactory(CalrizoFileUploadService calrizoFileUploadService, int i) {
        this.type = i;
        this.service = calrizoFileUploadService;
    }

    @Override
    public final Object invoke() {
        CalrizoFileUploadService calrizoFileUploadService = this.service;
        // Only 0 is matched explicitly. Every other integer, negative values included, falls to
        // the default branch and yields a notification manager.
        switch (this.type) {
            case 0:
                int i = CalrizoFileUploadService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calrizoFileUploadService, "this$0");
                return new UploadServiceBinder(calrizoFileUploadService);
            default:
                int i2 = CalrizoFileUploadService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calrizoFileUploadService, "this$0");
                return new UploadNotificationManager(calrizoFileUploadService);
        }
    }
}
