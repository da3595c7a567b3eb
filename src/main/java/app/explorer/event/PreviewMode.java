package app.explorer.event;

/**
 * How a preview of files was asked for: SLIDESHOW, from the slideshow (the mode OpenPreview takes
 * when none is given).
 */
public enum PreviewMode {
    SLIDESHOW
}
