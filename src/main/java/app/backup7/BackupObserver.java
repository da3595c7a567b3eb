/*
 * An interface with no members, so implementers need provide no methods.
 */
package app.backup7;

public interface BackupObserver {
}
