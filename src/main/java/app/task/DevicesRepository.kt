/*
 * Wraps two backup API calls and a local clear step for stored device data. Each remote method
 * calls the API, returns any error the base repository extracts from the response, records the
 * account id locally, then wraps the Gson-parsed body in Success. Thrown exceptions become typed
 * error results instead of propagating. clearDevices runs a Room callable and only logs failures.
 */
package app.task

import com.google.gson.Gson
import android.util.Log
import app.mapping3.BackupSetListConverter
import datasource.AccountDataSource
import app.devices.DevicesDaoImpl
import app.data.queries.ImportCallable
import androidx.room.CoroutinesRoom
import app.error.NetworkError
import app.error.Success
import app.error.Timeout2
import app.error.UnknownException
import app.error.UnknownHost
import app.repository.BaseRepository
import backup.api.BackupApi
import java.io.IOException
import java.io.Serializable
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DevicesRepository(
    @JvmField val devicesApi: BackupApi,
    @JvmField val devicesDao: AccountDataSource,
    @JvmField val gson: Gson,
    @JvmField val backupSetMapper: BackupSetListConverter
) : BaseRepository(), BackupSetDataSource {
    suspend fun clearDevices() {
        try {
            // The cast expects the concrete DAO; any other AccountDataSource throws
            // ClassCastException, which the catch below logs and swallows.
            val dao = devicesDao as DevicesDaoImpl
            // The true flag makes Room run the callable inside a transaction.
            CoroutinesRoom.execute(dao.database, true, ImportCallable(9, dao))
        } catch (ex: Exception) {
            Log.i("DevicesRepository", "Failed to clear devices data", ex)
        }
    }

    override suspend fun fetchDevices(authToken: String, accountId: String): Serializable {
        return try {
            val response = devicesApi.deleteBackupSet(authToken, accountId)
            extractError(response)?.let { return it }
            // Saved before parsing, so if Gson then throws, the local record stays but the caller
            // gets UnknownException.
            devicesDao.saveFetched(accountId)
            return Success(gson.fromJson(response.body(), String::class.java))
        } catch (ex: SocketTimeoutException) {
            Timeout2(ex.message)
        } catch (ex: UnknownHostException) {
            UnknownHost(ex.message)
        } catch (ex: IOException) {
            NetworkError(ex.message)
        } catch (ex: Exception) {
            UnknownException(ex.message)
        }
    }
    override suspend fun refreshDevices(authToken: String, accountId: String): Serializable {
        return try {
            // Same flow as fetchDevices, but the id is recorded through saveRefreshed.
            val response = devicesApi.disableClient(authToken, accountId)
            extractError(response)?.let { return it }
            devicesDao.saveRefreshed(accountId)
            return Success(gson.fromJson(response.body(), String::class.java))
        } catch (ex: SocketTimeoutException) {
            Timeout2(ex.message)
        } catch (ex: UnknownHostException) {
            UnknownHost(ex.message)
        } catch (ex: IOException) {
            NetworkError(ex.message)
        } catch (ex: Exception) {
            UnknownException(ex.message)
        }
    }

    companion object
}
