/*
 * Keeps the process-wide login session: one instance, created through getInstance, holds the
 * current SessionState, lazily loaded backup settings and a lazy reference to the injected
 * AccountSession. Creating it registers an AccountsChangeListener. When a stored account id
 * exists, it also loads that account synchronously, turns it into a legacy account for the state
 * and restores reseller brand info from shared preferences. getBackupSettings reads per-account
 * settings only after such a load. logout resets the state, the cached settings and the brand
 * preferences, then broadcasts LOGOUT_ACTION locally.
 */
package authenticator;

import account.AccountEntityLoader;
import account2.AccountSession;

import async.FutureUtils;

import app.backup2.BackupSettings;

import app.brand2.BrandManager;
import app.brand2.ResellerBrandInfo;

import legacy.LegacyAccount;

import session.SessionState;

import util.BundleUtils;

import kotlin.Lazy;

import com.calrizo.authentication.domain.entity.AccountEntity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.xmlpull.v1.XmlPullParserException;

public final class AccountSessionManager
{
    public static AccountSessionManager instance;
    /**
     * Built from the class name, giving authenticator.AccountSessionManager.ACTION_LOGOUT;
     * receivers registered with LocalBroadcastManager get it after logout.
     */
    public static final String LOGOUT_ACTION = AccountSessionManager.class.getCanonicalName() + ".ACTION_LOGOUT";

    // current session; replaced when an account is loaded and on logout
    public volatile SessionState state;

    public BackupSettings backupSettings;

    public final Object userRef;

    /**
     * Synchronized so that concurrent first calls build only one instance; the constructor gets
     * the application context, not the caller's.
     */
    synchronized public static AccountSessionManager getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new AccountSessionManager(context.getApplicationContext());
        }

        return instance;
    }

    public AccountSessionManager(Context applicationContext)
    {
        this.state = new SessionState(10, null, null);
        // Koin resolves the AccountSession only on the first getValue call.
        this.userRef = org.koin.java.KoinJavaComponent.inject(AccountSession.class);

        // With a null handler the callback runs on the main thread, and false skips an immediate
        // call with the current accounts.
        AccountManager.get(applicationContext).addOnAccountsUpdatedListener(new AccountsChangeListener(applicationContext, this), null, false);

        // An account id above zero marks a stored login; zero or a negative id skips loading.
        boolean hasUser = ((AccountSession) ((Lazy) this.userRef).getValue()).getAccountId() > 0;
        if (hasUser)
        {
            AccountSession session = (AccountSession) ((Lazy) this.userRef).getValue();
            CompletableFuture accountTask = FutureUtils.toFuture(new AccountEntityLoader(session, null));
            AccountEntity legacyAccount = null;

            try
            {
                // Blocks the constructor until the account loads, and with it any getInstance
                // caller waiting on the class lock.
                legacyAccount = (AccountEntity) accountTask.get();
            }
            catch (InterruptedException e)
            {
                // On interruption or failure the error is logged, legacyAccount stays null and the
                // state stays empty.
                Log.e("c", "Account fetch action interrupted");
            }
            catch (ExecutionException e)
            {
                Log.e("c", "Failed to retrieve to user account");
            }

            if (legacyAccount != null)
            {
                LegacyAccount legacy = legacyAccount.toLegacyAccount();
                Account androidAccount = ((AccountSession) ((Lazy) this.userRef).getValue()).androidAccount;
                ((AccountSession) ((Lazy) this.userRef).getValue()).tokens.getAuthToken();
                // Replaces the empty initial state with one that holds the loaded legacy account.
                state = new SessionState(10, legacy, null);
                if (legacy.hasBrandInfo)
                {
                    // only string entries of the stored brand info are used
                    Map<String, ?> all = applicationContext.getSharedPreferences("BrandInfo", 0).getAll();
                    HashMap<String, String> values = new HashMap<>(all.size());
                    for (Map.Entry<String, ?> entry : all.entrySet())
                    {
                        Object value = entry.getValue();
                        if (value instanceof String)
                        {
                            values.put(entry.getKey(), (String) value);
                        }
                    }
                    ResellerBrandInfo info = new ResellerBrandInfo(applicationContext, values);
                    // Publishes the restored brand info on the shared BrandManager instance.
                    BrandManager.getInstance(applicationContext).brandInfo = info;
                }
            }
        }
    }

    public final BackupSettings getBackupSettings(Context applicationContext)
    {
        // Settings are cached after the first build and kept until logout clears them.
        if (this.backupSettings == null)
        {
            // settings exist only for a loaded account
            LegacyAccount legacy = (LegacyAccount) this.state.legacyAccount;
            // Nothing is cached on this path, so a call made after an account loads builds the
            // settings.
            if (legacy == null || legacy.accountId == 0)
            {
                return null;
            }

            // A missing file leaves the newly created defaults in place.
            this.backupSettings = new BackupSettings();
            File settingsFile = new File(BundleUtils.getAccountDirectory(applicationContext, legacy.accountId), "backup-settings.xml");
            if (settingsFile.exists())
            {
                try
                {
                    app.backup2.XmlStorable.read(settingsFile, this.backupSettings);
                }
                catch (XmlPullParserException e)
                {
                    // Parse and read errors are only logged; the object is still cached and
                    // returned.
                    Log.e("c", "Failed to load backup-settings.xml: " + e);
                }
                catch (IOException e)
                {
                    Log.e("c", "Failed to load backup-settings.xml: " + e);
                }
            }
            BackupSettings settings = this.backupSettings;
            BackupSettingsRef ref = new BackupSettingsRef(this, settingsFile);
            // Each build of the settings adds one BackupSettingsRef, holding this manager and the
            // file, to pendingSaves.
            settings.pendingSaves.add(ref);
        }

        return this.backupSettings;
    }

    public final void logout(Context context)
    {
        // Dropping the cache makes the next getBackupSettings read the next account's file.
        this.backupSettings = null;
        this.state = new SessionState(10, null, null);
        context.getSharedPreferences("BrandInfo", 0).edit().clear().apply();
        // The broadcast comes last, after the state and brand preferences are cleared, so
        // receivers see the logged-out session.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(LOGOUT_ACTION));
    }
}
