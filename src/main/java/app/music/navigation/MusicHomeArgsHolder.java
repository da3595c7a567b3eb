/*
 * Abstract holder that exposes only a shared, stateless companion instance.
 */
package app.music.navigation;

public abstract class MusicHomeArgsHolder {

    public static final MusicHomeArgsHolderCompanion Companion = new MusicHomeArgsHolderCompanion(null);
}
