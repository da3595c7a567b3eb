/*
 * A Robolectric test that sets a SafeClickListener on a plain View and clicks it through
 * performClick. The first click is taken and an immediate second one is dropped. After 600 ms a
 * click is taken again.
 */
package app.files.ui;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafeClickListenerTest {

    @Test
    public void dropsClicksWithinTheIntervalOfTheLastAcceptedOne() {
        List<View> clicked = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new SafeClickListener(0, v -> {
            // The action receives the view as an Object and must return Unit.
            clicked.add((View) v);
            return Unit.INSTANCE;
        }, 1, null));

        SystemClock.sleep(1000);
        view.performClick();
        // Comes right after the first click, so it is dropped and the count stays at 1.
        view.performClick();
        assertEquals(1, clicked.size());

        // Only after this wait is a click taken again.
        SystemClock.sleep(600);
        view.performClick();
        assertEquals(2, clicked.size());
    }
}
