/*
 * Keeps the signed-in account's state: the Android system account, its tokens and the cached
 * account entity. Construction restores tokens and the account id from the first system account of
 * the app's package type. applyUserSession installs a new session: it picks branding, runs the
 * account update block, saves the account and updates the session manager. fetchAccountEntity and
 * loadCachedAccount reload the entity through the repository or reuse the cached one. logout
 * clears local data and background work, while revokeSession removes the system account and its
 * tokens and invalidates them on the server.
 */
package account2

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import androidx.work.WorkManager
import app.backup4.BackupPreferences
import app.brand2.BrandInfo
import app.brand2.BrandManager as BrandingStore
import app.brand2.DefaultBrandInfo
import app.brand2.ResellerBrandInfo
import cache.FileCache
import cleanup.DataCleaner
import com.bumptech.glide.Glide
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.authentication.domain.entity.TokenEntity
import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.auth.usecase.AuthRepository
import app.auth.usecase.AuthenticationServiceImpl
import app.error.Success
import authenticator.AccountSessionManager
import app.backup2.cancelAutoBackupWork
import thumbnail.ThumbnailCache
import session.SessionState
import app.files.ui.putPreferenceValue
import app.files.ui.getInstallIdentifier
import app.backup2.shouldStartAutoBackup

class AccountSession(@JvmField val context: Context) : KoinComponent {
    @JvmField val accountManager: AccountManager = AccountManager.get(context)
    /**
     * Set in init only when a system account exists, and again by refreshSessionToken;
     * persistTokens and revokeSession read it, and reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var androidAccount: Account
    @JvmField var tokens: TokenEntity? = null
    @JvmField var currentAccount: AccountEntity? = null
    @JvmField var pendingAccount: AccountEntity? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private val repositoryLazy = inject<AuthRepository>()
    val backupManagerLazy = inject<BackupPreferences>()
    private val brandingStoreLazy = inject<BrandingStore>()
    @JvmField val accountsListener = AccountsUpdateListener(this)
    @JvmField val legacyAccountStore = AccountManagerHelper(accountManager)

    /**
     * DEFAULT_ACCOUNT_ID (0) marks no known account; fetchAccountEntity queries the repository
     * with this id.
     */
    var accountId: Int

    val repository: AuthRepository
        get() = repositoryLazy.value

    init {
        // A null handler delivers callbacks on the main thread, and false skips an immediate
        // callback with the current accounts.
        accountManager.addOnAccountsUpdatedListener(accountsListener, null, false)
        Log.i("Debugging", "context = $context")
        val accounts = accountManager.getAccountsByType(context.packageName)
        if (accounts.isNotEmpty()) {
            val account = accounts[0]
            androidAccount = account
            val refreshToken = accountManager.getUserData(account, "refreshToken")
            // Tokens and the id are restored only when a refresh token is stored; a missing or
            // non-numeric "AccountId" then makes toInt throw.
            if (refreshToken != null) {
                val authToken = accountManager.peekAuthToken(account, context.packageName)
                tokens = TokenEntity(null, authToken, refreshToken)
                val idStr = accountManager.getUserData(account, "AccountId")
                accountId = idStr.toInt()
            } else {
                accountId = DEFAULT_ACCOUNT_ID
            }
        } else {
            accountId = DEFAULT_ACCOUNT_ID
        }
    }

    suspend fun applyUserSession(userAccountWithTokens: UserAccountWithTokensEntity?) {
        accountId = userAccountWithTokens?.userAccount?.accountId ?: DEFAULT_ACCOUNT_ID
        currentAccount = userAccountWithTokens?.userAccount
        // Reseller branding applies only when the flag is exactly true; a null account or null
        // features fall back to the default branding.
        val brandInfo: BrandInfo = if (currentAccount?.whiteLabelFeatures?.isResellerWhiteLabelEnabled == true) {
            val resellerBrandInfo = ResellerBrandInfo(context, currentAccount?.brandStrings ?: emptyMap())
            // Store the reseller branding in the "BrandInfo" preferences
            val editor = context.getSharedPreferences("BrandInfo", Context.MODE_PRIVATE).edit()
            for ((key, value) in resellerBrandInfo.stringsMap) {
                editor.putString(key, value)
            }
            // The logo is stored as a Base64 PNG string under "headerLogo" beside the brand
            // strings, and apply() writes to disk asynchronously.
            val headerLogo = resellerBrandInfo.logoImage
            if (headerLogo != null) {
                val stream = ByteArrayOutputStream()
                headerLogo.compress(Bitmap.CompressFormat.PNG, 100, stream)
                editor.putString("headerLogo", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT))
            }
            editor.apply()
            resellerBrandInfo
        } else {
            DefaultBrandInfo(context)
        }
        brandingStoreLazy.value.brandInfo = brandInfo
        tokens = userAccountWithTokens?.tokens
        // Runs the update block on IO and waits for it before pendingAccount is cleared.
        withContext(Dispatchers.IO, AccountUpdateBlock(this, null) as suspend CoroutineScope.() -> Any?)
        pendingAccount = null
        // The save is launched on the session's IO scope and is not awaited, so this method can
        // return before the account is persisted.
        userAccountWithTokens?.userAccount?.let { account ->
            scope.launch {
                repository.saveAccount(account)
            }
        }
        context.shouldStartAutoBackup()

        userAccountWithTokens?.let { user ->
            val sessionManager = AccountSessionManager.getInstance(context)
            // A non-null session must carry a userAccount; the !! throws NullPointerException
            // otherwise.
            val legacyAccount = user.userAccount!!.toLegacyAccount()
            val account = Account(user.userAccount!!.username, context.packageName)
            val sessionToken = user.tokens?.sessionToken
            val authToken = user.tokens?.authToken

            sessionManager.state = SessionState(10, legacyAccount, sessionToken)
        }
    }

    suspend fun syncWithServer() {
        withContext(Dispatchers.IO) {
            fetchAccountEntity()
        }
    }

    fun persistTokens() {
        accountManager.setAuthToken(androidAccount, context.packageName, tokens?.authToken)
        legacyAccountStore.accountManager.setUserData(
            androidAccount,
            "SessionToken",
            tokens?.sessionToken
        )
        legacyAccountStore.accountManager.setUserData(
            androidAccount,
            "refreshToken",
            tokens?.refreshToken
        )
    }

    suspend fun refreshSessionToken(): String? {
        val accountName = context.packageName
        val account = loadCachedAccount()
        // Returns null without touching androidAccount when there is no account or its username is
        // empty.
        if (account == null || account.username.isEmpty()) return null
        androidAccount = Account(account.username, accountName)
        val sessionToken = accountManager.getUserData(
            androidAccount,
            "SessionToken"
        )
        // When tokens is null the value is still returned but not kept in memory.
        tokens?.sessionToken = sessionToken
        return sessionToken
    }

    suspend fun loadCachedAccount(): AccountEntity? {
        // An id of 0 counts as not loaded, so the entity is fetched again.
        return if (currentAccount != null && currentAccount?.accountId != 0) {
            currentAccount
        } else {
            fetchAccountEntity()
        }
    }

    fun scheduleSync() {
        CoroutineScope(Dispatchers.Default).launch { repository.syncAccounts() }
    }

    suspend fun isAuthenticationRecent(): Boolean {
        val account = loadCachedAccount()
        if (account != null) {
            val now = System.currentTimeMillis()
            // A timestamp in the future is rejected outright.
            if (account.lastAuthenticatedTime > now) return false
            // 12 hours
            if (account.lastAuthenticatedTime + 43200000L < now) return false
            return true
        }
        return false
    }

    suspend fun fetchAccountEntity(): AccountEntity? {
        val result = repository.fetchAccountById(accountId)
        // On a failed result the previous currentAccount is kept and returned, which may be null.
        if (result is Success) {
            currentAccount = result.data as AccountEntity?
        }
        return currentAccount
    }

    fun logout() {
        // The sync, the file cache clear and the thumbnail reset each run in their own new scope,
        // and logout does not wait for any of them.
        scheduleSync()
        val appContext = context
        DataCleaner.clear(appContext)
        appContext.cancelAutoBackupWork()
        WorkManager.getInstance(appContext).cancelAllWorkByTag("tag_manual_backup")
        // Drops the saved resume id and the auto-backup request id so no backup carries over to
        // the next account.
        putPreferenceValue(
            backupManagerLazy.value.prefs,
            "key_backup_id_to_resume",
            null
        )
        backupManagerLazy.value.setAutoBackupWorkRequestId(null)
        Glide.get(context).clearMemory()
        CoroutineScope(Dispatchers.IO).launch { FileCache.clear() }
        CoroutineScope(Dispatchers.IO).launch { ThumbnailCache.thumbnailTypes = emptyArray() }

        // The session manager logs out last, after local data and scheduled work are cleared.
        AccountSessionManager.getInstance(appContext).logout(appContext)
    }

    suspend fun revokeSession() {
        val token = tokens

        // Local cleanup needs tokens: the auth token is invalidated, both stored tokens are set to
        // null and the system account is removed.
        if (token != null) {
            accountManager.invalidateAuthToken(context.packageName, token.authToken)
            val account = androidAccount
            legacyAccountStore.accountManager.setUserData(
                account,
                "refreshToken",
                null
            )
            legacyAccountStore.accountManager.setUserData(
                account,
                "SessionToken",
                null
            )
            accountManager.removeAccount(account, null, null)
        }

        // Without tokens nothing reaches the server, so the method stops here.
        val currentTokens = tokens ?: return
        repository.clearSession()
        // The refresh token is read before clear() runs on the same object, so the captured value
        // is what goes to invalidateTokens.
        val refreshToken = tokens?.refreshToken
        currentTokens.clear()
        // The client id comes from the branding strings and the client name from the install
        // identifier; a null refresh token is sent as an empty string. The cast throws
        // ClassCastException if the repository is another implementation.
        val clientId = BrandingStore.getInstance(context).strings.authorisation_api_key
        val clientName = getInstallIdentifier(context)
        (repository as AuthenticationServiceImpl).repository.invalidateTokens(clientId, clientName, refreshToken.orEmpty())
    }

    companion object {
        const val DEFAULT_ACCOUNT_ID = 0
    }
}
