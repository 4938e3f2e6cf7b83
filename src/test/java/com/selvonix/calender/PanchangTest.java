/*
 * Opens the panchang screens under Robolectric once the database has been copied into place before
 * each test, then checks the rows their lists show and the screens that taps start. row reads
 * several TextViews from one laid-out row into a '|'-joined string, so a whole row is checked by
 * one assertEquals. Aarati is run once for each key extra it accepts, together with the
 * Aarati_Detail screen its first entry opens.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.main.Aarati;
import com.selvonix.calender.main.Aarati_Detail;
import com.selvonix.calender.main.Holiday;
import com.selvonix.calender.main.Horo_Main;
import com.selvonix.calender.main.Panchang;
import com.selvonix.calender.main.Sankshti;
import com.selvonix.calender.panchang.Muhurt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The panchang screens, each opened after ppp1 is copied as the month page copies it. */
@RunWith(RobolectricTestRunner.class)
public class PanchangTest {

    @Before
    public void copyDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        // Opening the helper first creates the app's database directory; copyDatabase returns true
        // when the copy succeeds.
        helper.getReadableDatabase();
        assertTrue(DatabaseHelper.copyDatabase(context));
        // The helper's connection is closed before the screens open the database.
        helper.close();
    }

    /** The text of each view with that id in the row laid out on screen at {@code position}. */
    private static String row(ListView list, int position, int... ids) {
        // A row outside the laid-out children would be null, so this fails with a clear message
        // instead.
        assertTrue("row " + position + " is not laid out", position < list.getChildCount());
        View row = list.getChildAt(position);
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so ids a and b give "a|b|".
            text.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void panchangGroupsOpenTheirScreensAndMonths() {
        Panchang panchang = Robolectric.buildActivity(Panchang.class).setup().get();
        ExpandableListView groups = panchang.findViewById(R.id.lvExp);
        assertEquals(6, groups.getExpandableListAdapter().getGroupCount());
        // Indexed by group position; group 0 expands instead of starting a screen, hence null.
        Class<?>[] screens = {null, Horo_Main.class, Sankshti.class, Muhurt.class, Aarati.class, Holiday.class};
        for (int g = 1; g < 6; g++) {
            // Before any group expands, flat position g is group g, so the position and id passed
            // here both name the group.
            groups.performItemClick(groups.getChildAt(g), g, g);
            Intent started = shadowOf(panchang).getNextStartedActivity();
            assertEquals(screens[g].getName(), started.getComponent().getClassName());
            assertNull(started.getStringExtra("key"));
        }
        // Group 0 must expand in place to twelve month entries and start nothing.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(groups.isGroupExpanded(0));
        assertEquals(12, groups.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("जानेवारी", groups.getExpandableListAdapter().getChild(0, 0));
        assertNull(shadowOf(panchang).getNextStartedActivity());
    }

    @Test
    public void sankashtiDatesListedOnBothScreens() {
        // Two classes named Sankshti in different packages must list the same twelve dates with
        // the same row ids.
        for (Class<? extends Activity> screen : new Class[]{Sankshti.class, com.selvonix.calender.panchang.Sankshti.class}) {
            ListView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.listview);
            assertEquals(12, list.getAdapter().getCount());
            assertEquals("1|6 जानेवारी 2018 शनिवार|चंद्रोदय: नमुना वेळ|",
                    row(list, 0, R.id.txt_sankshtiId, R.id.txt_sankshtiDate, R.id.txt_sankshtiMoonrise));
        }
    }

    @Test
    public void muhurtListed() {
        ListView list = Robolectric.buildActivity(Muhurt.class).setup().get().findViewById(R.id.listview);
        assertEquals(12, list.getAdapter().getCount());
        // Position 1 is the second entry, whose id reads 2.
        assertEquals("2|फेब्रुवारी 2018|नमुना|शुभ दिवस: नमुना|अशुभ दिवस: नमुना|विवाह मुहूर्त: नमुना|गृहप्रवेश मुहूर्त: नमुना|",
                row(list, 1, R.id.txt_muhurtId, R.id.txt_muhurtName, R.id.txt_muhurtVar, R.id.txt_muhurtgood,
                        R.id.txt_muhurtbad, R.id.txt_muhurtmarriage, R.id.txtmuhurthome));
    }

    @Test
    public void holidaysListed() {
        ListView list = Robolectric.buildActivity(Holiday.class).setup().get().findViewById(R.id.hlistview);
        // Eleven holidays, the first being the one also shown on its January cell.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("1|प्रजासत्ताक दिन|26 जानेवारी 2018 शुक्रवार|",
                row(list, 0, R.id.txt_holidayId, R.id.txt_holidayName, R.id.txt_holidayDate));
    }

    @Test
    public void holidayScreenRunsOnWhenTheDatabaseCopyFails() {
        // The screen copies to the device's database path, which this host lacks.
        RuntimeEnvironment.getApplication().deleteDatabase("ppp1");
        ActivityController<Holiday> holiday = Robolectric.buildActivity(Holiday.class).setup();
        // The failure is reported by an "Error" toast, and the list gets no adapter.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) holiday.get().findViewById(R.id.hlistview)).getAdapter());
        // Running through pause, stop and destroy shows the screen's later lifecycle steps also
        // run without an adapter.
        holiday.pause().stop().destroy();
    }

    @Test
    public void aaratiListsEachKeyAndOpensTheTappedEntry() {
        // Each row gives the key extra, the title expected (trailing spaces included), the number
        // of entries, and the first entry's name.
        String[][] keys = {{null, "आरती संग्रह", "3", "गणपतीची आरती"}, {"jain", "जैन धर्म ", "2", "णमोकार मंत्र"},
                {"bhajan", "सामुदायिक पाठ ", "2", "सामुदायिक पाठ १"}, {"tirthnakr", "२४ तीर्थंकर  ", "3", "ऋषभनाथ"},
                {"sanmati", "सन्मती संस्कार मंच काय आहे   ", "1", "सन्मती संस्कार मंच"}};
        for (String[] key : keys) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Aarati.class).putExtra("key", key[0]);
            Aarati aarati = Robolectric.buildActivity(Aarati.class, intent).setup().get();
            assertEquals(key[1], ((TextView) aarati.findViewById(R.id.title)).getText().toString());
            ListView list = aarati.findViewById(R.id.listview);
            // getChildCount counts laid-out rows, so this relies on every entry fitting on screen.
            assertEquals(Integer.parseInt(key[2]), list.getChildCount());
            assertEquals("1|" + key[3] + "|", row(list, 0, R.id.txt_ArratiId, R.id.txt_ArratiName));

            list.getChildAt(0).performClick();
            Intent detail = shadowOf(aarati).getNextStartedActivity();
            // The detail screen gets the same key, which picks the list it reads from.
            assertEquals(key[0], detail.getStringExtra("key"));
            Aarati_Detail shown = Robolectric.buildActivity(Aarati_Detail.class, detail).setup().get();
            assertEquals(key[3], ((TextView) shown.findViewById(R.id.txt_aratititle)).getText().toString());
            TextView text = shown.findViewById(R.id.txtArrati);
            assertEquals(key[3] + ": मजकूर येथे दिसेल (नमुना).", text.getText().toString());
            // getGlobalVisibleRect returns true when some part of the text is visible on screen.
            assertTrue(text.getGlobalVisibleRect(new Rect()));
        }
    }
}
