/*
 * Implements AccountDao with Room's own building blocks: two insertion adapters write account rows
 * and feature-set rows, two SqlStatements kinds serve the delete methods, and cursor reads turn
 * rows back into DTOs. getAccount reads the account row and then asks fetchWhiteLabelFeatures for
 * its feature set inside one transaction, pairing the two in an AccountWithWhitelabelFeatures. One
 * shared Gson writes the brandStrings map as JSON text and parses it back. Each cursor and pooled
 * query is closed and released in a finally block.
 */
package account

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import androidx.room.util.query as runQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.queries.SqlStatements
import com.calrizo.authentication.data.dto.AccountResponseDTO
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The AccountDao of CalrizoDatabase, written as Room writes its DAOs: insertion adapters, shared
 * statements and cursor reads. brandStrings is kept as a JSON object.
 */
class AccountDaoImpl(@JvmField val database: RoomDatabase) : AccountDao {

    /**
     * Writes one tbl_account_basic_info row; the twelve placeholders follow the column list, and
     * readAccount reads the same columns back by name.
     */
    @JvmField
    val accountInsertAdapter = object : EntityInsertionAdapter<AccountResponseDTO>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tbl_account_basic_info` (`id`,`firstName`,`lastName`,`type`,`subDomain`,`brandId`,`status`,`username`,`briefcaseRootId`,`lastAuthenticatedTime`,`brandStrings`,`hasBillingDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: AccountResponseDTO) {
            statement!!
            // SQLite binds integers only as longs, so each Int field is widened, e.g. type 4 is
            // bound as 4L.
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.firstName)
            statement.bindString(3, entity.lastName)
            statement.bindLong(4, entity.type.toLong())
            statement.bindString(5, entity.subDomain)
            statement.bindLong(6, entity.brandId.toLong())
            statement.bindLong(7, entity.status.toLong())
            statement.bindString(8, entity.username)
            val rootId = entity.briefcaseRootId
            if (rootId == null) statement.bindNull(9) else statement.bindString(9, rootId)
            statement.bindLong(10, entity.lastAuthenticatedTime)
            val brandStrings = entity.brandStrings
            // The map is stored as JSON text, e.g. a map from a to b becomes {"a":"b"};
            // readAccount parses it back with a Map<String, String> TypeToken.
            if (brandStrings == null) statement.bindNull(11) else statement.bindString(11, gson.toJson(brandStrings))
            statement.bindLong(12, if (entity.hasBillingDetails) 1L else 0L)
        }
    }

    @JvmField
    val whiteLabelInsertAdapter = object : EntityInsertionAdapter<WhiteLabelFeatureDTO>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tbl_white_label_features` (`uniqueId`,`fk_account_id`,`loginPermitted`,`hasBriefcase`,`hasBackup`,`hasShared`,`hasMusic`,`hasMusicPlayer`,`hasStreaming`,`hasSendToApp`,`hasTeamFolders`,`hasResellerCobranding`,`hasResellerWhiteLabel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: WhiteLabelFeatureDTO) {
            statement!!
            // One feature set per account: the account id is its key.
            statement.bindLong(1, entity.userAccountId.toLong())
            // The foreign key gets the same account id, and it is the column that
            // fetchWhiteLabelFeatures filters on.
            statement.bindLong(2, entity.userAccountId.toLong())
            // The order of this array must match the column list from loginPermitted to
            // hasResellerWhiteLabel, because binding is by position.
            val flags = booleanArrayOf(
                entity.loginPermitted, entity.hasBriefcase, entity.hasBackup, entity.hasShared,
                entity.hasMusic, entity.hasMusicPlayer, entity.hasStreaming, entity.hasSendToApp,
                entity.hasTeamFolders, entity.hasResellerCobranding, entity.hasResellerWhiteLabel
            )
            // The eleven flags take placeholders 3 to 13: the first at 3 + 0, and the last at 3 +
            // 10, the final placeholder.
            flags.forEachIndexed { i, flag -> statement.bindLong(3 + i, if (flag) 1L else 0L) }
        }
    }

    /**
     * Shared statements of two kinds, passed to execute by deleteSharedAccounts and
     * deleteUserExpiredTokens.
     */
    private val deleteSharedAccountsStatement = SqlStatements(database, 17)
    private val deleteAllAccountsStatement = SqlStatements(database, 18)

    override suspend fun insertAccount(account: AccountResponseDTO) {
        // The explicit begin, setTransactionSuccessful and end commit the insert only when it
        // returns; a thrown exception skips the success mark, and endTransaction then rolls the
        // insert back.
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                accountInsertAdapter.insert(account)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun insertWhiteLabelFeatures(features: WhiteLabelFeatureDTO) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                whiteLabelInsertAdapter.insert(features)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun getAccount(id: Int): AccountWithWhitelabelFeatures? {
        // Taken from Room's query pool with one argument slot and bound before the block runs; it
        // is released in the inner finally.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_account_basic_info where id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, true, CancellationSignal()) {
            // The account row and its feature rows are read in one transaction, so both reads see
            // the same state of the tables.
            database.beginTransaction()
            try {
                val cursor = runQuery(database, query, true, null)
                val result = try {
                    if (cursor.moveToFirst()) {
                        val account = readAccount(cursor)
                        // The map holds the account id with a null value; fetchWhiteLabelFeatures
                        // replaces the null only when a feature row exists.
                        val featuresById = LongSparseArray<WhiteLabelFeatureDTO?>()
                        featuresById.put(account.id.toLong(), null)
                        fetchWhiteLabelFeatures(featuresById)
                        AccountWithWhitelabelFeatures(
                            account,
                            featuresById.get(account.id.toLong()) ?: WhiteLabelFeatureDTO(account.id)
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closed and released before the commit, also when reading throws, so the
                    // pooled query goes back to the pool.
                    cursor.close()
                    query.release()
                }
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun getSharedAccounts(): List<AccountResponseDTO> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_account_basic_info WHERE type = 4", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal()) {
            val cursor = runQuery(database, query, false, null)
            try {
                val accounts = ArrayList<AccountResponseDTO>(cursor.count)
                while (cursor.moveToNext()) {
                    accounts.add(readAccount(cursor))
                }
                accounts
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    override suspend fun deleteSharedAccounts() {
        execute(deleteSharedAccountsStatement)
    }

    override suspend fun deleteUserExpiredTokens() {
        execute(deleteAllAccountsStatement)
    }

    /**
     * Acquires the shared statement before the transaction and gives it back after endTransaction,
     * so it is returned whether the update succeeds or throws.
     */
    private suspend fun execute(statement: SqlStatements) {
        CoroutinesRoom.execute(database, true) {
            val stmt = statement.acquire()
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.release(stmt)
            }
        }
    }

    /**
     * Fills in the feature set of each account id that [featuresById] holds as a key.
     */
    fun fetchWhiteLabelFeatures(featuresById: LongSparseArray<WhiteLabelFeatureDTO?>) {
        // An empty map needs no lookup, so no query is built or run.
        if (featuresById.isEmpty) return
        // One placeholder per key: keys 7 and 9 give IN (?,?), with 7 bound at index 1 and 9 at
        // index 2.
        val ids = (0 until featuresById.size()).map { featuresById.keyAt(it) }
        val sql = "SELECT * FROM `tbl_white_label_features` WHERE `fk_account_id` IN (" +
            ids.joinToString(",") { "?" } + ")"
        val query = RoomSQLiteQuery.acquire(sql, ids.size)
        ids.forEachIndexed { i, id -> query.bindLong(i + 1, id) }
        val cursor = runQuery(database, query, false, null)
        try {
            fun flag(column: String) = cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0
            while (cursor.moveToNext()) {
                val accountId = cursor.getLong(cursor.getColumnIndexOrThrow("fk_account_id"))
                // Rows for account ids that the map does not hold are skipped, so only the
                // requested entries are filled.
                if (featuresById.containsKey(accountId)) {
                    val features = WhiteLabelFeatureDTO(
                        accountId.toInt(), flag("loginPermitted"), flag("hasBriefcase"), flag("hasBackup"),
                        flag("hasShared"), flag("hasMusic"), flag("hasMusicPlayer"), flag("hasStreaming"),
                        flag("hasSendToApp"), flag("hasTeamFolders"), flag("hasResellerCobranding"),
                        flag("hasResellerWhiteLabel")
                    )
                    // The row key is copied from the row after construction, so the returned set
                    // keeps its stored uniqueId.
                    features.uniqueId = cursor.getInt(cursor.getColumnIndexOrThrow("uniqueId"))
                    featuresById.put(accountId, features)
                }
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Reads columns by name, so the column order of SELECT * does not matter. Null text becomes an
     * empty string, except briefcaseRootId, which stays null. hasBillingDetails is true for any
     * nonzero value.
     */
    private fun readAccount(cursor: Cursor): AccountResponseDTO {
        fun string(column: String): String? {
            val index = cursor.getColumnIndexOrThrow(column)
            return if (cursor.isNull(index)) null else cursor.getString(index)
        }
        fun int(column: String) = cursor.getInt(cursor.getColumnIndexOrThrow(column))
        val brandStrings = string("brandStrings")?.let {
            gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
        }
        return AccountResponseDTO(
            int("id"), string("firstName").orEmpty(), string("lastName").orEmpty(), int("type"),
            string("subDomain").orEmpty(), int("brandId"), int("status"), string("username").orEmpty(),
            string("briefcaseRootId"), cursor.getLong(cursor.getColumnIndexOrThrow("lastAuthenticatedTime")),
            brandStrings, int("hasBillingDetails") != 0
        )
    }

    /**
     * One Gson for every instance, used both to write brandStrings and to read it back.
     */
    private companion object {
        val gson = Gson()
    }
}
