package authenticator;

import java.io.File;

/**
 * Links the backup settings to the session manager and the file they were loaded from.
 */
public final class BackupSettingsRef
{
  public final AccountSessionManager owner;
  public final File settingsFile;

  /**
   * AccountSessionManager adds one of these to pendingSaves for each settings object it loads.
   */
  public BackupSettingsRef(AccountSessionManager owner, File settingsFile)
  {
    this.owner = owner;
    this.settingsFile = settingsFile;
  }
}
