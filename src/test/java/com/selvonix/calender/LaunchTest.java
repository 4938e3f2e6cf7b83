/*
 * Checks the launch chain: the launcher opens Sanmti_Splash, which after a delay starts Splash and
 * finishes, and Splash at once starts MainActivity and finishes.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.selvonix.calender.main.MainActivity;
import com.selvonix.calender.main.Sanmti_Splash;
import com.selvonix.calender.main.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherHandsOnThroughSplashToMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must target Sanmti_Splash, not Splash, which is only the second
        // step.
        assertEquals(Sanmti_Splash.class.getName(), launch.getComponent().getClassName());

        // Built with the launcher's own intent, as the system would start it.
        Sanmti_Splash entry = Robolectric.buildActivity(Sanmti_Splash.class, launch).setup().get();
        // No activity may start within 2 seconds, but one must start by 3, so the entry screen's
        // delay lies in that window.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(entry).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent toSplash = shadowOf(entry).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        Splash splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        // Splash needs no clock advance: it starts MainActivity during setup itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
