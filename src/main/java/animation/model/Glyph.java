/*
 * Immutable record of a character string with its width and size; the constructor takes width
 * before size.
 */
package animation.model;

public final class Glyph {

    public final String character;

    public final float size;

    public final float width;

    public Glyph(String character, float width, float size) {
        this.character = character;
        this.size = size;
        this.width = width;
    }
}
