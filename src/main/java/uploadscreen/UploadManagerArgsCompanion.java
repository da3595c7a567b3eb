/*
 * An empty holder class for UploadManagerArgs' shared companion instance, with no state or
 * behavior.
 */
package uploadscreen;

public final class UploadManagerArgsCompanion {
    public UploadManagerArgsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
