/*
 * Sync state that carries a WorkManager Data payload and compares, hashes and prints by that
 * payload; hashCode needs data to be non-null.
 */
package app.sync;

import java.util.Objects;

public final class FailureState extends SyncState {
    public final androidx.work.Data data;

    public FailureState(androidx.work.Data data) {
        super(null);
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailureState) && Objects.equals(this.data, ((FailureState) obj).data);
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "Failure(data=" + this.data + ")";
    }
}
