/*
 * Builds the navigation action to the backup file explorer screen for a given root file, always
 * with cold start off and an empty sharer subdomain.
 */
package app.backup.ui;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionFactory {
    public ActionFactory(DefaultConstructorMarker marker) {
    }

    public static ActionToBackupFileExplorerScreen newAction(ActionFactory actionFactory, FileEntity fileEntity) {
        actionFactory.getClass();
        return new ActionToBackupFileExplorerScreen(fileEntity, false, "");
    }
}
