package app.backup.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calrizo.objects.File;

/**
 * The status screen's directions to the view-backup-folder dialog (com.calrizo.backup.ui.custom.ViewBackupFolderAction),
 * with the arguments ViewBackupFolderArgs reads: the request code, the backup root and the device's name.
 */
public final class ViewBackupFolderAction implements NavDirections {
    public final int requestCode;
    public final File rootFile;
    public final String deviceName;

    public ViewBackupFolderAction(int requestCode, File rootFile, String deviceName) {
        this.requestCode = requestCode;
        this.rootFile = rootFile;
        this.deviceName = deviceName;
    }

    @Override
    public int getActionId() {
        return com.calrizo.R.id.viewBackupFolderAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putSerializable("root_file", rootFile);
        bundle.putString("deviceName", deviceName);
        return bundle;
    }
}
