package app.ui.detail;

import jvm.AppConfig;

public final class FolderItemCompanion {
    public FolderItemCompanion(AppConfig companion) {
    }
}
