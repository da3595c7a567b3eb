/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class ResumeUpload extends UploadCommand {
    public static final ResumeUpload INSTANCE = new ResumeUpload(null);

    public ResumeUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
