/*
 * Keeps nothing: the constructor accepts an AppConfig and stores no reference to it.
 */
package app.database;

import config.AppConfig;

public final class AppConfigHolder {
  public AppConfigHolder(AppConfig config) {
  }
}
