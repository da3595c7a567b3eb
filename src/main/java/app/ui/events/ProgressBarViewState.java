/*
 * Value holder for a progress bar made of an indeterminate flag and a progress number; two
 * instances are equal only when both fields match.
 */
package app.ui.events;

public final class ProgressBarViewState {
    public final boolean isIndeterminate;
    public final int progressValue;

    /**
     * progressValue is stored without any range check.
     */
    public ProgressBarViewState(boolean isIndeterminate, int progressValue) {
        this.isIndeterminate = isIndeterminate;
        this.progressValue = progressValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarViewState)) {
            return false;
        }
        ProgressBarViewState progressBarViewState = (ProgressBarViewState) obj;
        return this.isIndeterminate == progressBarViewState.isIndeterminate && this.progressValue == progressBarViewState.progressValue;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 40) hashes to
        // 1231*31+40 = 38201.
        return Integer.hashCode(this.progressValue) + (Boolean.hashCode(this.isIndeterminate) * 31);
    }

    @Override
    public final String toString() {
        return "ProgressBarViewState(isIndeterminate=" + this.isIndeterminate + ", progressValue=" + this.progressValue + ')';
    }
}
