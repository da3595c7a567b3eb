/*
 * Holds a one-element int array of resource ids, filled once when the class loads.
 */
package resources.ids;

public abstract class ResourceIds {
    public static final int[] ids;

    static {
        ids = new int[]{0x7F04043B};
    }
}
