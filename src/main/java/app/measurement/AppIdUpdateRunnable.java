/*
 * Stores a new app id on the measurement app's identity and resets that identity when it replaces
 * a different id that was already set.
 */
package app.measurement;

public final class AppIdUpdateRunnable implements Runnable {
    public final MeasurementController host;
    public final String newAppId;

    public AppIdUpdateRunnable(MeasurementController host, String newAppId) {
        this.host = host;
        this.newAppId = newAppId;
    }

    @Override
    public final void run() {
        MeasurementController controller = this.host;
        AppIdentity identity = ((MeasurementApp) controller.app).identity();
        String current = identity.appId;
        String updated = this.newAppId;
        // A null current id never counts as a change, so the first assignment and a repeat of the
        // same id skip the reset.
        boolean changed = current != null && !current.equals(updated);
        identity.appId = updated;
        if (changed) {
            ((MeasurementApp) controller.app).identity().reset();
        }
    }
}
