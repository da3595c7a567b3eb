/*
 * Links file actions on a fragment to a permission step, a download dialog and analytics.
 * requestPermission shows a BackupPermissionFragment carrying the files, targeted at the fragment
 * under the action's request code. handleActionResult takes a request code, a result code and a
 * file array, and looks the action up by that code. It then opens a DownloadDialog in the matching
 * state and tracks one analytics event chosen by the action. The EventMarker used for tracking is
 * a Koin Lazy, resolved the first time a result is handled.
 */
package app.files.ui;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.FileType;

import androidx.fragment.app.Fragment;

import app.devicetypes.ItemKind;
import app.permission.BackupPermissionFragment;
import app.permission.FileAction;
import app.permission.PermissionConstants;
import app.permission.PermissionEntry;
import app.permission.PermissionHelper;
import app.download2.ItemAction;
import app.briefcase.ui.DownloadDialog;
import app.briefcase.ui.FragmentCompanionD;
import app.briefcase.delete.DownloadEvent;
import app.briefcase.delete.EventMarker;
import app.briefcase.delete.FileExplorerRepositoryImpl;
import app.briefcase.delete.OpenFileEvent;
import app.briefcase.delete.ShareFileEvent;
import app.context.AnalyticsEventHandler;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class FileActionHandler {
    public final Fragment fragment;
    /**
     * handleActionResult casts the resolved EventMarker to FileExplorerRepositoryImpl, so the
     * binding must be that class.
     */
    public final Object uploadServiceHolder;

    public FileActionHandler(Fragment fragment, ItemKind itemKind) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.uploadServiceHolder = org.koin.java.KoinJavaComponent.inject(EventMarker.class);
    }

    public final void handleActionResult(int requestCode, int resultCode, Object payload) {
        FileAction fileAction;
        ItemAction incomingState;
        // -1 is Activity.RESULT_OK; any other result code does nothing.
        if (resultCode == -1) {
            if (payload == null || !(payload instanceof Object[])) {
                return;
            }
            // The array must hold FileEntity elements and at least one of them. An array of
            // another element type fails this cast, and index 0 is read further down.
            FileEntity[] filesToBeHandled = (FileEntity[]) payload;
            Fragment fragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(fragment.getChildFragmentManager(), "getChildFragmentManager(...)");
            FileAction.Companion companion = FileAction.INSTANCE;
            companion.getClass();
            LinkedHashMap byRequestCode = FileAction.byRequestCode;
            // A request code missing from FileAction.byRequestCode falls back to UNKNOWN instead
            // of null.
            FileAction fileAction2 = (FileAction) byRequestCode.get(requestCode);
            if (fileAction2 == null) {
                fileAction = FileAction.UNKNOWN;
            } else {
                fileAction = fileAction2;
            }
            // Ordinal 3 opens the dialog in VIEW state and ordinal 4 in SHARE state. Every other
            // action, UNKNOWN included, gets NONE. The same two ordinals choose the open and share
            // events below.
            int iOrdinal = fileAction.ordinal();
            if (iOrdinal == 3) {
                incomingState = ItemAction.VIEW;
            } else if (iOrdinal == 4) {
                incomingState = ItemAction.SHARE;
            } else {
                incomingState = ItemAction.NONE;
            }
            // A single file goes into the dialog alone. With two or more files all are added, and
            // the dialog also gets a selectedIndex from AppUtils.randomInt(), which the
            // single-file path never sets.
            if (filesToBeHandled.length == 1) {
                FragmentCompanionD dialogCompanion = DownloadDialog.companion;
                FileEntity file = filesToBeHandled[0];
                dialogCompanion.getClass();
                Intrinsics.checkNotNullParameter(file, "file");
                DownloadDialog downloadDialog = new DownloadDialog();
                downloadDialog.pendingFiles.add(file);
                downloadDialog.state = incomingState;
                downloadDialog.showInManager(fragment.getFragmentManager(), 0);
                downloadDialog.setTarget(0, fragment);
            } else {
                DownloadDialog.companion.getClass();
                DownloadDialog downloadDialog2 = new DownloadDialog();
                CollectionsKt.addAll(downloadDialog2.pendingFiles, filesToBeHandled);
                downloadDialog2.state = incomingState;
                downloadDialog2.selectedIndex = AppUtils.randomInt();
                downloadDialog2.showInManager(fragment.getFragmentManager(), 0);
                downloadDialog2.setTarget(0, fragment);
            }
            EventMarker eventMarker = (EventMarker) ((Lazy) this.uploadServiceHolder).getValue();
            FileExplorerRepositoryImpl fileExplorerRepositoryImpl = (FileExplorerRepositoryImpl) eventMarker;
            fileExplorerRepositoryImpl.getClass();
            // The root name sent to analytics comes from the first file, even when the files
            // belong to different roots.
            String displayName = filesToBeHandled[0].getRootType().getDisplayName();
            // Repeats the lookup with the same UNKNOWN fallback, so both switches see the same
            // action.
            FileAction fileAction3 = (FileAction) byRequestCode.get(requestCode);
            if (fileAction3 == null) {
                fileAction3 = FileAction.UNKNOWN;
            }
            int iOrdinal2 = fileAction3.ordinal();
            AnalyticsEventHandler analyticsEventHandler = fileExplorerRepositoryImpl.explorerAnalyticsGateway;
            // Ordinal 2 tracks a download event; ordinals other than 2, 3 and 4 track nothing. A
            // comma is added only after something has been appended, so files with extensions pdf,
            // null and jpg give "pdf,jpg". Several files always report type FILE, while a single
            // file reports its own type.
            if (iOrdinal2 == 2) {
                boolean multipleFiles = filesToBeHandled.length > 1;
                FileType.Companion fileTypeCompanion = FileType.Companion;
                StringBuilder sb = new StringBuilder();
                FileType fileType;
                if (filesToBeHandled.length > 1) {
                    for (FileEntity fileEntity : filesToBeHandled) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        String fileExtension = fileEntity.fileExtension();
                        if (fileExtension != null) {
                            sb.append(fileExtension);
                        }
                    }
                    fileType = FileType.FILE;
                } else {
                    String fileExtension2 = filesToBeHandled[0].fileExtension();
                    if (fileExtension2 != null) {
                        sb.append(fileExtension2);
                    }
                    fileType = filesToBeHandled[0].getType();
                }
                String name = fileType.name();
                String extensions = sb.toString();
                Intrinsics.checkNotNullExpressionValue(extensions, "toString(...)");
                analyticsEventHandler.track(new DownloadEvent(displayName, name, multipleFiles, extensions));
            } else if (iOrdinal2 == 3) {
                String mimeType = filesToBeHandled[0].mimeType();
                // A missing MIME type is sent as an empty string.
                if (mimeType == null) {
                    mimeType = "";
                }
                analyticsEventHandler.track(new OpenFileEvent(displayName, mimeType));
            } else if (iOrdinal2 == 4) {
                String mimeType2 = filesToBeHandled[0].mimeType();
                if (mimeType2 == null) {
                    mimeType2 = "";
                }
                analyticsEventHandler.track(new ShareFileEvent(displayName, mimeType2));
            }
        }
    }

    /** [requestPermission] for one file. */
    public final void requestPermission(FileAction fileAction, FileEntity fileEntity) {
        requestPermission(fileAction, new FileEntity[]{fileEntity});
    }

    /**
     * Gets the permission entry for the running SDK from PermissionHelper and gives it, with the
     * files, to a new BackupPermissionFragment. The fragment is shown and targeted under
     * fileAction.requestCode, the same code handleActionResult uses to look the action up.
     */
    public final void requestPermission(FileAction fileAction, FileEntity[] fileEntityArr) {
        Intrinsics.checkNotNullParameter(fileAction, "permissionRequestCode");
        Intrinsics.checkNotNullParameter(fileEntityArr, "files");
        BackupPermissionFragment.Companion permissionConstants = BackupPermissionFragment.Companion;
        PermissionEntry.helper.getClass();
        PermissionEntry permissionEntry = PermissionHelper.getPermissionForCurrentSdk();
        permissionConstants.getClass();
        Intrinsics.checkNotNullParameter(permissionEntry, "incomingPermission");
        BackupPermissionFragment backupPermissionFragment = new BackupPermissionFragment();
        backupPermissionFragment.incomingPermission = permissionEntry;
        backupPermissionFragment.files = fileEntityArr;
        Fragment fragment = this.fragment;
        backupPermissionFragment.showInManager(fragment.getFragmentManager(), fileAction.requestCode);
        backupPermissionFragment.setTarget(fileAction.requestCode, fragment);
    }

    /**
     * If the 2 bit of mask is set, itemKind is replaced with null before delegating; other mask
     * bits have no effect.
     */
    public FileActionHandler(Fragment fragment, ItemKind itemKind, int mask, DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) != 0 ? null : itemKind);
    }
}
