package account

import com.calrizo.authentication.data.dto.AccountResponseDTO
import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures
import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO

/**
 * The local account tables: tbl_account_basic_info, one row per account, and
 * tbl_white_label_features, the feature set of each account (removed with its account).
 */
interface AccountDao {

    /**
     * Inserts the account, replacing a row with the same id.
     */
    suspend fun insertAccount(account: AccountResponseDTO)

    /**
     * Inserts the feature set of the account named by its userAccountId, replacing the one it had.
     */
    suspend fun insertWhiteLabelFeatures(features: WhiteLabelFeatureDTO)

    /**
     * The account with this id and its feature set, or null when it is not stored.
     */
    suspend fun getAccount(id: Int): AccountWithWhitelabelFeatures?

    /**
     * The accounts that other users share with the signed-in one (type 4).
     */
    suspend fun getSharedAccounts(): List<AccountResponseDTO>

    /**
     * Removes the shared accounts (type 4).
     */
    suspend fun deleteSharedAccounts()

    /**
     * Removes every stored account, and with them their feature sets.
     */
    suspend fun deleteUserExpiredTokens()
}
