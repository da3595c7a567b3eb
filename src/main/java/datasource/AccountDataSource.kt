package datasource

/**
 * The devices DAO of CalrizoDatabase (tbl_devices_list): the account's backup sets as last read
 * from the server. [app.devices.DevicesDaoImpl] is the implementation the database hands out; the
 * list itself is read, stored and cleared through its query callables.
 */
interface AccountDataSource {

    /** After the server deleted the backup set [backupSetId]: removes its stored row. */
    suspend fun saveFetched(backupSetId: String)

    /** After the server disabled the client [clientId]: marks its stored backup sets inactive. */
    suspend fun saveRefreshed(clientId: String)
}
