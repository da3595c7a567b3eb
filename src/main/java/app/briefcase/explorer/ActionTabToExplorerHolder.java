/*
 * Exposes a static factory for the tab-to-explorer action, alongside one shared companion instance
 * created at class load.
 */
package app.briefcase.explorer;

public abstract class ActionTabToExplorerHolder {

    public static final ActionTabToExplorerCompanion Companion = new ActionTabToExplorerCompanion(null);

    /** The tab's action to the briefcase explorer on [rootFile]. */
    public static androidx.navigation.NavDirections actionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(com.calrizo.briefcase.domain.entity.FileEntity rootFile, boolean coldStart, String sharerSubdomain) {
        // Throws if sharerSubdomain is null, because the action's constructor checks it; pass an
        // empty string instead.
        return new ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(rootFile, coldStart, sharerSubdomain);
    }
}
