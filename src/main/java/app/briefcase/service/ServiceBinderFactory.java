/*
 * Factory function with two behaviours picked by kind: 0 creates a ServiceBinder for the delete
 * service, any other value creates a FolderNotifier for it. Each invoke builds a new object.
 */
package app.briefcase.service;

import com.calrizo.briefcase.service.DeleteFolderService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import notifications.FolderNotifier;

public final class ServiceBinderFactory implements Function0 {
    public final int kind;
    public final DeleteFolderService service;

    public ServiceBinderFactory(DeleteFolderService deleteFolderService, int i) {
        this.kind = i;
        this.service = deleteFolderService;
    }

    @Override
    public final Object invoke() {
        DeleteFolderService deleteFolderService = this.service;
        switch (this.kind) {
            case 0:
                int i = DeleteFolderService.classInitTrigger;
                // Fails fast if the service passed in was null.
                Intrinsics.checkNotNullParameter(deleteFolderService, "this$0");
                return new ServiceBinder(deleteFolderService);
            // Every kind besides 0, negative numbers included, lands here.
            default:
                int i2 = DeleteFolderService.classInitTrigger;
                Intrinsics.checkNotNullParameter(deleteFolderService, "this$0");
                return new FolderNotifier(deleteFolderService);
        }
    }
}
