/*
 * Checks the splash screen's delayed hand-off. A splash destroyed early starts nothing, even after
 * seven seconds. A live splash starts sign-in between 5.9 and 6.1 seconds and finishes, and once a
 * user is stored it starts the dashboard instead.
 */
package com.dravato.scakinfofaculty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravato.scakinfofaculty.ui.activities.Dashboard;
import com.dravato.scakinfofaculty.ui.activities.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void splashOpensSignInThenDashboardOnceAUserIsStored() {
        // Runs the full lifecycle through destroy before the delay runs out, so the seven-second
        // idle must still start nothing.
        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(nextScreen(left));

        SplashScreen splash = launch(SplashScreen.class);
        // Idling 5900 ms and then 200 more brackets the delay: nothing may have started at 5.9 s,
        // and sign-in must be started by 6.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(nextScreen(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());

        signIn("E101", "p@ss#101");
        splash = launch(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Dashboard.class.getName(), nextScreen(splash));
    }
}
