/*
 * Abstract base for backup items; the constructor ignores its marker argument.
 */
package app.backup.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupItem {
    public BackupItem(DefaultConstructorMarker marker) {
    }
}
