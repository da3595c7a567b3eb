package app.permission;

import java.util.LinkedHashMap;

/**
 * What a file request is for. Its request code goes with the permission request, and the result
 * that comes back under it is mapped back with byRequestCode (990 download, 991 view, 993 share,
 * the codes the screens hand to FileActionHandler). FileActionHandler reads the
 * ordinals: 2 is a download, 3 is a view and 4 is a share.
 */
public enum FileAction {
    UNKNOWN(-1),
    FILE_UPLOAD(101),
    FILE_DOWNLOAD(990),
    VIEW_FILE(991),
    SHARE_FILE(993);

    public static final Companion INSTANCE = new Companion();

    /** Each action under its request code. */
    public static final LinkedHashMap<Integer, FileAction> byRequestCode = new LinkedHashMap<>();

    static {
        for (FileAction action : values()) {
            byRequestCode.put(action.requestCode, action);
        }
    }

    public final int requestCode;

    FileAction(int requestCode) {
        this.requestCode = requestCode;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
