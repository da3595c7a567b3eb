/*
 * Keeps one shared companion instance, created with a null marker at class load.
 */
package app.briefcase.explorer;

public abstract class ActionBriefcaseExplorerScreenSelfHolder {

    public static final ActionBriefcaseExplorerScreenSelfCompanion Companion = new ActionBriefcaseExplorerScreenSelfCompanion(null);
}
