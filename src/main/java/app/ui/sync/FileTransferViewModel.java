/*
 * ViewModel holding a DownloadRepository and BrandedResources, both required to be non-null at
 * construction. It also holds a MutableLiveData created at construction and exposed as a public
 * final field.
 */
package app.ui.sync;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.sync.download.DownloadRepository;
import app.branding.BrandedResources;

public final class FileTransferViewModel extends ViewModel {

    public final DownloadRepository fileTransferUsecase;

    public final BrandedResources resourceProvider;

    public final MutableLiveData liveData;

    public FileTransferViewModel(DownloadRepository fileTransferUsecase, BrandedResources resourceProvider) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileTransferUsecase, "fileTransferUsecase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.fileTransferUsecase = fileTransferUsecase;
        this.resourceProvider = resourceProvider;
        // The MutableLiveData is created without an initial value, so observers receive nothing
        // until a value is set or posted.
        this.liveData = new MutableLiveData();
    }
}
