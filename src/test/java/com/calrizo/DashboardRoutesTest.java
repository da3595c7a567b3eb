package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.FragmentHostBinding2;
import app.explorer.intent.WithDestinationContainer;
import app.files.ui.OneShotValue;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.standin.StandInServer;
import dashboard.ui.NavEventCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's routes: its own destination container, a tab opened by deep link, its messages. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRoutesTest {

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
    public void aContainerCommandOpensTheGraphInTheDestinationContainer() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        new NavEventCollector(home, null).invoke(new OneShotValue<>(new WithDestinationContainer(R.navigation.backup_graph)), null);
        Intent next = shadowOf(home).getNextStartedActivity();
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, next).setup().get();
        // The container's layout is bound through the app's binder mapper.
        assertTrue(container.binding instanceof FragmentHostBinding2);
        assertEquals(R.id.mobileBackupScreen, Jobs.await(() -> container.getNavController().getCurrentDestination()).getId());
    }
}
