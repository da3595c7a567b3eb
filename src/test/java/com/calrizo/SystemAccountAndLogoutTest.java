/*
 * Holds two tests sharing one server per test, and an AccountManager shadow registered through
 * @Config that routes every account listener's call through the main looper. The first test
 * creates the authenticator service, binds it, and checks that addAccount returns an intent that
 * resolves to the sign-in activity. The second signs in through the dashboard, keeps the account's
 * refresh token, and shows the logout dialog. It then expects the RE_AUTHENTICATE sign-in intent,
 * the account's removal, and a 401 from the server when that old token is replayed.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;


import com.calrizo.auth.AuthenticatorService;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.custom.AppLogoutDialog;
import com.calrizo.standin.StandInServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system account's authenticator hands out the sign-in intent; the dashboard's logout revokes the sign-in and returns to sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemAccountAndLogoutTest.PostingAccountManager.class)
public class SystemAccountAndLogoutTest {

    /**
     * Android posts account changes to the listener's handler (the main thread for null); Robolectric's
     * account manager calls the listeners in its loop, where a listener that unregisters itself (AccountsUpdateListener) breaks it.
     */
    @Implements(AccountManager.class)
    public static class PostingAccountManager extends ShadowAccountManager {
        /**
         * Maps each caller's listener to the wrapper the superclass actually holds, so removal can
         * find that wrapper.
         */
        private final Map<OnAccountsUpdateListener, OnAccountsUpdateListener> posted = new HashMap<>();

        @Implementation
        @Override
        protected void addOnAccountsUpdatedListener(OnAccountsUpdateListener listener, Handler handler, boolean updateImmediately) {
            // The wrapper only posts, so the real listener runs when the main looper is idled,
            // after the superclass has finished going through its listeners.
            OnAccountsUpdateListener post = accounts -> new Handler(Looper.getMainLooper()).post(() -> listener.onAccountsUpdated(accounts));
            posted.put(listener, post);
            // The caller's handler and updateImmediately flag are passed on unchanged, with the
            // wrapper in place of the listener.
            super.addOnAccountsUpdatedListener(post, handler, updateImmediately);
        }

        @Implementation
        @Override
        protected void removeOnAccountsUpdatedListener(OnAccountsUpdateListener listener) {
            // remove() also drops the mapping, so adding the same listener again gets a fresh
            // wrapper; a listener never added through this shadow is passed through as it is.
            super.removeOnAccountsUpdatedListener(posted.containsKey(listener) ? posted.remove(listener) : listener);
        }
    }

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    @Test
    public void addingTheSystemAccountOpensTheSignInScreen() {
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        // ACTION_AUTHENTICATOR_INTENT is the action that AccountManager binds authenticators with,
        // and a null binder would fail here.
        assertNotNull(service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        String pkg = service.getPackageName();
        // The package name is passed both as the account type and as the next argument, which is
        // why the AUTHTOKEN_TYPE extra is expected to equal it.
        Bundle result = service.authenticator.addAccount(null, pkg, pkg, null, null);
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals("com.calrizo.action.AUTHENTICATE", intent.getAction());
        assertEquals(pkg, intent.getPackage());
        assertEquals(pkg, intent.getStringExtra("AUTHTOKEN_TYPE"));
        // Resolving with flags 0 checks that the manifest gives the sign-in activity an intent
        // filter for this action and package.
        ResolveInfo target = service.getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginAuthenticatorActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void logoutRevokesTheSignInAndReturnsToSignIn() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        AccountManager accounts = AccountManager.get(home);
        String pkg = home.getPackageName();
        // Jobs.dashboard() is expected to leave exactly one account of the package's type.
        assertEquals(1, accounts.getAccountsByType(pkg).length);
        // The token is read before logout so it can be replayed against the server afterwards.
        String refreshToken = accounts.getUserData(accounts.getAccountsByType(pkg)[0], "refreshToken");
        assertNotNull(refreshToken);

        // Nothing in the dashboard opens the dialog yet: shown on its fragment manager, as a menu item would.
        new AppLogoutDialog().show(home.getSupportFragmentManager(), "logout");
        Intent signIn = Jobs.started(home);
        assertNotNull(signIn);
        assertEquals(LoginAuthenticatorActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("com.calrizo.action.RE_AUTHENTICATE", signIn.getAction());
        // The account's removal is polled for, because it may complete after the sign-in intent is
        // started.
        assertNotNull(await(() -> accounts.getAccountsByType(pkg).length == 0 ? Boolean.TRUE : null));

        // The request goes straight to the server's base URL with java.net, apart from the app's
        // own clients.
        HttpURLConnection refresh = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        refresh.setRequestMethod("POST");
        refresh.setRequestProperty("X-Refresh-Token", refreshToken);
        refresh.setDoOutput(true);
        // setDoOutput together with an empty write sends the POST with a zero-length body.
        refresh.getOutputStream().write(new byte[0]);
        // A 401 shows that the server rejects the refresh token after logout.
        assertEquals(401, refresh.getResponseCode());
    }
}
