package com.dravato.scakinfofaculty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: starts the app against the stand-in server as a phone's launcher would and prints the
 * screens it shows. Run it with: mvn -q test -Dtest=LaunchApp
 */
public class LaunchApp extends AppTest {

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void launch() throws Exception {
        Activity splash = show(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        show(shadowOf(splash).getNextStartedActivity());
    }
}
