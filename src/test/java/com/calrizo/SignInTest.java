/*
 * Signs in from the launcher activity against the account that Jobs.server() seeds and checks the
 * outcome. A right password must start HomeDashboardActivity with FLAG_ACTIVITY_CLEAR_TOP and add
 * exactly one AccountManager account with a refresh token. It must also write the username to the
 * app's database and enqueue the unique CleanupWorker work with a one-week interval. A wrong or
 * empty password must instead set an error on the password input.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calrizo.core.data.local.CalrizoDatabase;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Sign-in from the launcher activity against an account seeded on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        activity = Jobs.launcher();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private CharSequence passwordError() throws InterruptedException {
        TextInputLayout input = activity.findViewById(R.id.input_password);
        // Polls getError until it is non-null, so an error set asynchronously after the submit is
        // still seen.
        return await(input::getError);
    }

    @Test
    public void rightPasswordOpensTheDashboard() throws Exception {
        Intent next = Jobs.signIn(activity, "ada@example.com", "correct horse");
        assertEquals(HomeDashboardActivity.class.getName(), next.getComponent().getClassName());
        // A bitwise test, because other flags may be set alongside CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Accounts are looked up with the app's package name as the account type.
        Account[] accounts = AccountManager.get(activity).getAccountsByType(activity.getPackageName());
        assertEquals(1, accounts.length);
        assertEquals("ada@example.com", accounts[0].name);
        assertNotNull(AccountManager.get(activity).getUserData(accounts[0], "refreshToken"));
        CalrizoDatabase db = KoinJavaComponent.get(CalrizoDatabase.class);
        // The database write can land after the dashboard intent, so the read polls until a row
        // exists.
        String stored = await(() -> {
            // try-with-resources closes the cursor on every poll.
            try (Cursor row = db.getOpenHelper().getReadableDatabase().query("SELECT username FROM tbl_account_basic_info")) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        });
        assertEquals("ada@example.com", stored);
        // The app's start set up WorkManager (the work library's startup provider); the sign-in enqueues the weekly cleanup.
        List<WorkInfo> cleanup = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("CleanupWorker").get();
        assertEquals(1, cleanup.size());
        // Reads the repeat interval for that work id directly from WorkManager's WorkSpec table.
        try (Cursor spec = WorkManagerImpl.getInstance(activity).getWorkDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT interval_duration FROM WorkSpec WHERE id = ?", new Object[] {cleanup.get(0).getId().toString()})) {
            assertTrue(spec.moveToFirst());
            // 168 hours is 604,800,000 ms, one week.
            assertEquals(TimeUnit.HOURS.toMillis(168), spec.getLong(0));
        }
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        Jobs.submit(activity, "ada@example.com", "wrong");
        assertEquals(activity.getString(R.string.dialog_login_error_message), String.valueOf(passwordError()));
        // A failed sign-in starts no activity.
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void emptyPasswordShowsTheRequiredFieldError() throws Exception {
        Jobs.submit(activity, "ada@example.com", "");
        // An empty password produces the required-field message rather than the login error.
        assertEquals(activity.getString(R.string.empty_required_field), String.valueOf(passwordError()));
    }
}
