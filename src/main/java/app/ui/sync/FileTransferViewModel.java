package app.ui.sync;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.a0_2;

import app.sync.download.DownloadRepository;
import app.transfer.TransferResourceProvider;

/**
 * ViewModel holding the transfer use case, the resource provider and its own liveData.
 */
public final class FileTransferViewModel extends D0_2 {

    public final DownloadRepository fileTransferUsecase;

    public final TransferResourceProvider resourceProvider;

    public final a0_2 liveData;

    public FileTransferViewModel(DownloadRepository fileTransferUsecase, TransferResourceProvider resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileTransferUsecase, "fileTransferUsecase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        super();
        this.fileTransferUsecase = fileTransferUsecase;
        this.resourceProvider = resourceProvider;
        // A new liveData is created for each instance, so no two view models share one.
        this.liveData = new a0_2();
    }
}
