/*
 * Stateless holder used as the companion of MobileBackupScreenArgs; it has no members.
 */
package app.backup.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenArgsCompanionFactory {
    public ScreenArgsCompanionFactory(DefaultConstructorMarker marker) {
    }
}
