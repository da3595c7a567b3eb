/*
 * Immutable font description of name, style and family; the float metric passed to the constructor
 * is not kept.
 */
package animation.model;

public final class FontInfo {

    public final String family;

    public final String name;

    public final String style;

    public FontInfo(String name, String style, String family, float metric) {
        this.name = name;
        this.style = style;
        this.family = family;
    }
}
