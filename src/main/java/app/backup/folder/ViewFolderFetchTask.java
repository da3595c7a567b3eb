/*
 * Background API task for the view-folder screen. executeRequest fetches the backup root folder,
 * marks it as coming from backup, and asks the server for a child of that root with the owner's
 * folder name, parsing the reply into a File. onPreExecute first shows a dialog on the owner. On
 * success the folder, the owner's request code and a result code of -1 go into a map on the
 * previous back-stack entry before the fragment is popped. On error a message is set and one of
 * two dialogs is shown, and on cancel the owner's dialog is reset and a runnable waits for the
 * owner to resume.
 */
package app.backup.folder;

import app.backup2.BackupKt;
import app.ui.runnable.ResultRunnable;
import app.ui.runnable.FileResponseParser;
import androidx.navigation.fragment.NavHostFragment;
import app.share.BaseDialogFragment;

import androidx.fragment.app.FragmentActivity;

import com.calrizo.backup.ui.custom.ViewBackupFolderAction;
import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.exceptions.SessionException;
import com.calrizo.objects.File;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

public final class ViewFolderFetchTask extends BaseApiTask {
    public final ViewBackupFolderAction owner;

    public ViewFolderFetchTask(ViewBackupFolderAction viewBackupFolderAction) {
        super(viewBackupFolderAction.getApiClient());
        this.owner = viewBackupFolderAction;
    }

    @Override
    public final Object executeRequest(Object[] param) throws IOException {
        // params must be non-null but is not otherwise read.
        Intrinsics.checkNotNullParameter(param, "params");
        FragmentActivity activity = this.owner.requireActivity();
        CommunicationClient communicationClient = this.apiClient;
        Intrinsics.checkNotNullExpressionValue(communicationClient, "mCommunicator");
        File createBackupFolder = BackupKt.createBackupFolder(activity, communicationClient);
        createBackupFolder.setFromBackup(true);
        String folderName = this.owner.getFolderName();
        String id = createBackupFolder.getId();
        // The folder's id and isBackup value become the ParentID and Backup query values. For
        // example, a root with id "A1" and isBackup true yields ParentID=A1 and Backup=true.
        String strValueOf = Boolean.toString(createBackupFolder.isBackup());
        // Looks the folder up by name under the backup root
        String strBuildQueryUrl = communicationClient.buildQueryUrl("Method", "GetFileByParentIDAndName", "ParentID", id, "Name", folderName, "Backup", strValueOf);
        Request requestBuild = new Request.Builder().url(strBuildQueryUrl).build();
        FileResponseParser fileResponseParser = new FileResponseParser(13, createBackupFolder);
        // The request runs through the client's request queue with this task passed along. The
        // parser, which is given the root folder, turns the reply into the File returned here.
        return (File) communicationClient.requestQueue.execute(requestBuild, this, fileResponseParser).result;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // The dialog with id -2 is shown before the request begins.
        this.owner.showDialog(-2);
    }

    @Override
    public final void onSuccess(Object result) {
        Pair[] pairs = new Pair[3];
        File backupFolder = (File) result;
        int DEFAULT_CODE = ViewBackupFolderAction.DEFAULT_CODE;
        BaseDialogFragment owner = this.owner;
        Integer requestCode = owner.requestCode;
        pairs[0] = new Pair("request_code_from_action_class", requestCode);
        Integer resultCode = -1;
        pairs[1] = new Pair("result_code_from_action_class", resultCode);
        pairs[2] = new Pair("target_data_from_action_class", backupFolder);
        // LinkedHashMap keeps the three pairs in insertion order, and the capacity is sized for
        // three entries.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(owner).getPreviousBackStackEntry();
        if (previousBackStackEntry != null) {
            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Uses the key "target_result_view_backup_folder" rather than the one the create
                // screen uses. With no previous entry, the map is dropped but the pop still
                // happens.
                savedStateHandle.set("target_result_view_backup_folder", map);
            }
        }
        NavHostFragment.findNavController(owner).popBackStack();
    }

    @Override
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The message comes from a string resource and is set before the dialog is chosen, so it
        // is the same text in both cases.
        this.owner.message = this.owner.requireActivity().getString(2132083189);
        // A SessionException leads to dialog -4, and any other exception to dialog -3.
        if (exception instanceof SessionException) {
            this.owner.showDialog(-4);
        } else {
            this.owner.showDialog(-3);
        }
    }

    @Override
    public final void onCancelled() {
        BaseDialogFragment owner = this.owner;
        owner.resetDialog();
        // The ResultRunnable is posted to run once the owner is resumed, after its dialog has been
        // reset.
        owner.postWhenResumed(new ResultRunnable(28, owner));
    }
}
