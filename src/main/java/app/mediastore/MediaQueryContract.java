/*
 * Extends BackupRepository and exposes the single MediaQueryConfig instance as the constant
 * Companion.
 */
package app.mediastore;

import app.backup.model.BackupRepository;

public interface MediaQueryContract extends BackupRepository {
    MediaQueryConfig Companion = MediaQueryConfig.instance;
}
