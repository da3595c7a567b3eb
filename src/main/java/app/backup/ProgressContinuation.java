/*
 * ObservableProperty holding an initial value and a reference to BackupSetupViewModel; it
 * overrides no change hooks.
 */
package app.backup;

public final class ProgressContinuation extends kotlin.properties.ObservableProperty {
    public final BackupSetupViewModel viewModel;

    public ProgressContinuation(Object obj, BackupSetupViewModel backupSetupViewModel) {
        super(obj);
        this.viewModel = backupSetupViewModel;
    }
}
