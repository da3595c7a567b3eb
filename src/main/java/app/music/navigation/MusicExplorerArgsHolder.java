/*
 * Abstract holder that exposes only a shared, stateless companion instance.
 */
package app.music.navigation;

public abstract class MusicExplorerArgsHolder {

    public static final MusicExplorerArgsHolderCompanion Companion = new MusicExplorerArgsHolderCompanion(null);
}
