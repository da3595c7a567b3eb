package uploadscreen;

/**
 * Holds no state, and the constructor argument is ignored.
 */
public final class UploadManagerArgsCompanion {
    public UploadManagerArgsCompanion(n9.g_2 marker) {
    }
}
