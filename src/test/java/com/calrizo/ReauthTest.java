/*
 * Signs in through the launcher against a StandInServer that holds one backup set, then checks
 * session renewal and the re-authenticate intent. open builds LoginAuthenticatorActivity from an
 * intent and idles the main looper. storedRefreshToken reads the refreshToken user data of the
 * first AccountManager account of the app's own account type. backupSets calls BackupApi from Koin
 * inside runBlocking. The first test expires the server's sessions, then waits until the stored
 * refresh token has changed and matches the in-memory session's token.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import account2.AccountSession;
import app.analytics.ReauthIntentFactory;
import backup.api.BackupApi;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** After a sign-in: expired sessions are renewed with the refresh token; the re-authenticate intent signs in again. */
@RunWith(RobolectricTestRunner.class)
public class ReauthTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        // The set named Phone is what the final successful answer's body is checked for.
        server.addBackupSet(server.account(Jobs.USER), "Phone", "Android");
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        // Runs the work the activity posted while starting before it is handed back.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String storedRefreshToken(Activity activity) {
        AccountManager manager = AccountManager.get(activity);
        Account[] accounts = manager.getAccountsByType(activity.getPackageName());
        // Null when no account of the package's type exists yet, which makes await keep waiting
        // until sign-in stores one.
        return accounts.length == 0 ? null : manager.getUserData(accounts[0], "refreshToken");
    }

    private static retrofit2.Response<String> backupSets() throws InterruptedException {
        BackupApi api = KoinJavaComponent.get(BackupApi.class);
        // Blocks until the suspending getBackupSets call returns its Response, passing the
        // continuation that runBlocking supplies.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getBackupSets("example", continuation));
    }

    @Test
    public void expiredSessionIsRenewedWithTheRefreshToken() throws Exception {
        Activity activity = Jobs.launcher();
        Jobs.signIn(activity, Jobs.USER, Jobs.PASSWORD);
        // Waits until sign-in has stored a refresh token in the account.
        String first = await(() -> storedRefreshToken(activity));
        assertNotNull(first);
        // A 200 before expiry shows the fresh session works.
        assertEquals(200, backupSets().code());

        // From here every session the server gave out is refused.
        server.expireSessions();
        // TokenAuthenticator starts the refresh in the background and retries the same request,
        // which still carries the expired session: this call is refused.
        assertEquals(401, backupSets().code());
        // The refreshed tokens are kept in the session and in its AccountManager account.
        AccountSession session = KoinJavaComponent.get(AccountSession.class);
        String renewed = await(() -> {
            String token = storedRefreshToken(activity);
            // Three conditions: a token is stored, it differs from the first, and it equals the
            // session's refresh token, so both places hold the renewed one.
            return token != null && !token.equals(first) && token.equals(session.tokens.getRefreshToken()) ? token : null;
        });
        assertNotNull(renewed);
        // The next calls take the renewed session from the account once it is stored there.
        retrofit2.Response<String> next = await(() -> {
            // Calls again until one succeeds; InterruptedException is wrapped because the lambda
            // cannot throw it.
            try {
                retrofit2.Response<String> answer = backupSets();
                return answer.code() == 200 ? answer : null;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertNotNull(next);
        // The body must list the Phone set added in start.
        assertTrue(next.body().contains("Phone"));
    }

    @Test
    public void reauthenticateIntentSignsInAgainAndOpensTheDashboard() throws Exception {
        Intent reauth = ReauthIntentFactory.createReauthIntent(RuntimeEnvironment.getApplication());
        // The intent must carry the re-authenticate action and target the login activity.
        assertEquals("com.calrizo.action.RE_AUTHENTICATE", reauth.getAction());
        assertEquals(LoginAuthenticatorActivity.class.getName(), reauth.getComponent().getClassName());
        Activity activity = open(reauth);
        // Jobs.signIn gives back the intent started after sign-in.
        Intent next = Jobs.signIn(activity, Jobs.USER, Jobs.PASSWORD);
        assertEquals(HomeDashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is opened with CLEAR_TOP, the login activity is not finishing, and a
        // refresh token is stored again.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(activity.isFinishing());
        assertNotNull(storedRefreshToken(activity));
    }
}
