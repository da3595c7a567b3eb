package listitem

import app.stats.model.StatsOutput

/** A row of the devices list: one backup set. */
data class BackupSetItem(@JvmField val backupSet: StatsOutput)
