/*
 * Abstract holder that exposes only a shared, stateless companion instance.
 */
package app.music.navigation;

public abstract class MusicPlayerArgsHolder {

    public static final MusicPlayerArgsHolderCompanion Companion = new MusicPlayerArgsHolderCompanion(null);

}
