/*
 * Holds ATTRS, a shared one-element int array constant.
 */
package app.theme;

public abstract class ResourceIds {
    public static final int[] ATTRS = {2130968984};
}
