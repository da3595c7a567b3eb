package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.core.ui.screens.SearchLandingScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Search: from the signed-in dashboard's search item to SearchContainer and its landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StandInServer server;
    private StandInStore.Account account;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        account = server.addAccount("ada@example.com", "correct horse");
        System.setProperty("calrizo.server", server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Supplier<T> state) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T value = state.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The dashboard's browser screen once its view is up. */
    private static BriefcaseExplorerScreen explorer(HomeDashboardActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return top instanceof BriefcaseExplorerScreen && top.getView() != null ? (BriefcaseExplorerScreen) top : null;
    }

    /** Signs in, clicks the dashboard's search item over the files tab and builds the SearchContainer it starts. */
    private SearchContainer openSearch() throws Exception {
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
        assertNotNull(await(() -> explorer(home)));
        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.search));
        Intent search = await(() -> Shadows.shadowOf(home).getNextStartedActivity());
        assertNotNull(search);
        assertEquals(SearchContainer.class.getName(), search.getComponent().getClassName());
        assertEquals(R.navigation.search_graph, search.getIntExtra("key_nav_graph_for_nav_destination_container", 0));
        assertTrue(search.getParcelableExtra("key_root_file") instanceof FileEntity);
        return Robolectric.buildActivity(SearchContainer.class, search).setup().get();
    }

    private static Fragment shown(SearchContainer container) {
        Fragment host = container.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theSearchContainerShowsItsFieldOverTheLandingScreen() throws Exception {
        SearchContainer container = openSearch();
        Fragment landing = await(() -> shown(container));
        assertTrue(String.valueOf(landing), landing instanceof SearchLandingScreen);
        EditText field = container.findViewById(R.id.search_field);
        assertNotNull(field);
    }
}
