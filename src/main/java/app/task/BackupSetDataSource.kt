package app.task

import java.io.Serializable

/**
 * The devices and backup sets of the account on the server, as the domain dialogs use them. Each
 * call answers with a Success or with the error the request ran into.
 */
interface BackupSetDataSource {
    suspend fun fetchDevices(authToken: String, accountId: String): Serializable

    suspend fun refreshDevices(authToken: String, accountId: String): Serializable
}
