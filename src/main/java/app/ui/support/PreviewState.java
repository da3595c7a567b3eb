package app.ui.support;

/**
 * What a file icon view shows: the loaded preview filling it, the file's icon at its own size, or
 * nothing after a failed load. FileIconView switches on the ordinal, so the order counts.
 */
public enum PreviewState {
    PREVIEW,
    NO_PREVIEW,
    LOAD_FAILED
}
