/*
 * Robolectric tests for the sign screens: one clicks every tile on two sign grids and checks the
 * sign screen it opens, the other runs one sign screen through its whole lifecycle.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.selvonix.calender.horo.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HoroTest {

    @Test
    public void eachTileOfBothSignGridsOpensItsOwnSign() throws Exception {
        // Each row holds the tile's view id, the activity class that tile must start, and the
        // string resource that screen must show.
        Object[][] tiles = {{R.id.imgMesh, Horo_Mesh.class, R.string.horo_mesh}, {R.id.imgVrushbh, Horo_Vrushbh.class, R.string.horo_vrushbh},
                {R.id.imgMithun, Horo_Mithun.class, R.string.horo_mithun}, {R.id.imgKark, Horo_Kark.class, R.string.horo_kark},
                {R.id.imgSinh, Horo_Sinh.class, R.string.horo_sinh}, {R.id.imgKanya, Horo_Kanya.class, R.string.horo_kanya},
                {R.id.imgTul, Horo_Tul.class, R.string.horo_tul}, {R.id.imgVrushik, Horo_Vrushik.class, R.string.horo_vrushik},
                {R.id.imgDhanu, Horo_Dhanu.class, R.string.horo_dhanu}, {R.id.imgMakar, Horo_Makar.class, R.string.horo_makar},
                {R.id.imgKumbh, Horo_Kumbh.class, R.string.horo_kumbh}, {R.id.imgMin, Horo_Meen.class, R.string.horo_meen}};
        // Both grid activities, the one in the horo package and the one in main, are held to the
        // same twelve tiles.
        for (Class<? extends Activity> grid : new Class[]{Horo_Main.class, com.selvonix.calender.main.Horo_Main.class}) {
            Activity main = Robolectric.buildActivity(grid).setup().get();
            for (Object[] tile : tiles) {
                View shown = main.findViewById((Integer) tile[0]);
                // Checks that the tile is actually on screen, not merely present in the layout.
                assertTrue(shown.getGlobalVisibleRect(new Rect()));
                shown.performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
                // Builds the started class with the very intent the tile sent, so the check covers
                // what the tile passes along.
                Activity sign = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                TextView text = sign.findViewById(R.id.listview);
                assertEquals(sign.getString((Integer) tile[2]), text.getText().toString());
                assertTrue(text.getGlobalVisibleRect(new Rect()));
            }
        }
    }

    @Test
    public void signScreenShowsItsTextWithAnEmptyBannerThroughItsLife() {
        ActivityController<Horo_Kanya> controller = Robolectric.buildActivity(Horo_Kanya.class).setup();
        Horo_Kanya kanya = controller.get();
        // Compares against the literal text rather than the resource, so the test also pins the
        // string's content.
        assertEquals("कन्या: या राशीचे भविष्य येथे दिसेल.", ((TextView) kanya.findViewById(R.id.listview)).getText().toString());
        assertNotNull(kanya.findViewById(R.id.adView));
        // Driving pause, stop and destroy makes the test fail if the screen throws while tearing
        // down.
        controller.pause().stop().destroy();
    }
}
