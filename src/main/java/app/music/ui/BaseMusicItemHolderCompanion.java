package app.music.ui;

import runtime.AppConfig;

/**
 * Holds no state. The constructor argument is ignored and may be null.
 */
public final class BaseMusicItemHolderCompanion {
    public BaseMusicItemHolderCompanion(AppConfig marker) {
    }
}
