/*
 * Holds thirteen attribute ids in one static array, in the order fixed here.
 */
package app.theme2;

public abstract class ThemeAttributeIds {
    public static final int[] attributeIds = {16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721, 2130968893, 2130968894, 2130968896, 2130968897, 2130968899};
}
