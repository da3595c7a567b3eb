package app.ui.detail;

import jvm.AppConfig;

public final class FileItemCompanion {
    public FileItemCompanion(AppConfig companion) {
    }
}
