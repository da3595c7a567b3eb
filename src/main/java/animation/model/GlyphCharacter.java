/*
 * Immutable description of one character drawn from a list of q_2 shapes, with its size, font
 * family and style.
 */
package animation.model;

import com.google.android.gms.internal.cast.h3_2;

import j1.q_2;

import java.util.List;

public final class GlyphCharacter {

    public final char character;

    public final String fontFamily;

    public final double size;

    public final List<q_2> shapes;

    public final String style;

    @Override
    public int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }

    /**
     * The third double argument is not kept; only the fourth, size, is stored.
     */
    public GlyphCharacter(List<q_2> shapes, char character, double unusedValue, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Static so a hash can be computed from character, style and family without building an
     * object; size and shapes play no part, and a null fontFamily throws NullPointerException.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        return h3_2.f(character * 31, 31, style) + fontFamily.hashCode();
    }
}
