package app.connectivity

import android.content.Context

/** A single of the backup module on the app's [context]. */
class ConnectivityHelper(@JvmField val context: Context)
