/*
 * Abstract holder with no members besides a static Companion2 instance.
 */
package app.search.explorer;

public abstract class SearchExplorerScreenNavigation {
    public static final Companion2 Companion = new Companion2(null);
}
