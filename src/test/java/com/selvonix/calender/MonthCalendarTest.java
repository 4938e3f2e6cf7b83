/*
 * Drives MainActivity under Robolectric to check the twelve month pages of its ViewPager, the day
 * cells of their RecyclerView grids, the dialogs that cells and the scrolling line open, and the
 * options menu. A fresh activity is built before each test. page switches the pager and drains the
 * main looper so the page fragment exists before it is looked up, and januaryCell and state read
 * cells from that page. tap sends a down/up pair and drains the looper so click handlers and
 * dialogs have run before any assertion.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selvonix.calender.fragments.*;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.main.Aarati;
import com.selvonix.calender.main.Holiday;
import com.selvonix.calender.main.Informatio_Acivity;
import com.selvonix.calender.main.MainActivity;
import com.selvonix.calender.main.Panchang;
import com.selvonix.calender.main.Set_Reminder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/** The month pages, their grids and MainActivity's menu. A tall screen lays out every cell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MonthCalendarTest {
    /**
     * Rebuilt by start before every test, so no test sees pages, dialogs or started intents left
     * by another.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager and its first page are laid out when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment page(int month) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(month, false);
        // The pager adds its page fragment through work queued on the main looper; without idling,
        // findFragmentByTag would not see the new page yet.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the tag a FragmentPagerAdapter gives its pages: the pager's view id and the
        // position, so month 0 is the January page.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + month);
    }

    /** The laid-out cell of January 2018 whose date reads {@code day} ("" for a filler cell). */
    private View januaryCell(String day) {
        // Only laid-out children are searched; the tall screen in the class's @Config is what
        // makes all 35 cells children here.
        RecyclerView grid = page(0).getView().findViewById(R.id.gridView1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // The first match wins, so asking for "" returns the first filler cell in the grid.
            if (((TextView) cell.findViewById(R.id.date)).getText().toString().equals(day)) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + day);
    }

    private static void tap(View view) {
        // A down and an up at the same point make a tap; the click listener fires when the up
        // event is handled.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling runs any work the click posted, such as showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtCurrentMonthAndPagesThroughTwelveMonthsWithTheirDays() {
        // Calendar.MONTH is zero-based like the pager positions, so January is position 0.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        Class<?>[] months = {January_Fragment.class, Februwary_Fragment.class, March_Fragment.class, April_Fragment.class,
                May_Fragment.class, June_Fragment.class, July_Fragment.class, Augest_Fragment.class, Septmember_Fragment.class,
                Octomber_Fragment.class, November_Fragent.class, December_Fragment.class};
        for (int m = 0; m < 12; m++) {
            Fragment page = page(m);
            assertEquals(months[m], page.getClass());
            RecyclerView grid = page.getView().findViewById(R.id.gridView1);
            // Every month grid holds 35 cells, five rows of seven.
            assertEquals(35, grid.getChildCount());
            Set<String> days = new HashSet<>();
            for (int i = 0; i < 35; i++) {
                days.add(text(grid.getChildAt(i), R.id.date));
            }
            // Filler cells read "". The set also merges repeated numbers: in December the wrapped
            // 30 and 31 match the last row's, so 31 distinct days remain.
            days.remove("");
            // YearMonth months run from 1, hence m + 1; m = 1 gives February with 28 days.
            assertEquals(YearMonth.of(2018, m + 1).lengthOfMonth(), days.size());
        }
        // The sixth week wraps into the first column: 30 December 2018 is the first Sunday cell.
        assertEquals("30", text(((RecyclerView) page(11).getView().findViewById(R.id.gridView1)).getChildAt(0), R.id.date));
    }

    @Test
    public void tappingADayOpensItsDetailDialog() {
        tap(januaryCell("26"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        assertEquals("26", text(shown, R.id.date));
        // The 26th carries a holiday, so the dialog shows its name and, below, a red date.
        assertEquals("प्रजासत्ताक दिन", text(shown, R.id.holiday));
        assertEquals(Color.RED, ((TextView) shown.findViewById(R.id.date)).getCurrentTextColor());
        // Only the row's fixed label is checked, since the time after it depends on the data.
        assertTrue(text(shown, R.id.sunrise).startsWith("सूर्योदय"));
        assertFalse(text(shown, R.id.marati_month).isEmpty());
    }

    @Test
    public void fillerCellHidesItsRowsAndCannotBeTapped() {
        View filler = januaryCell("");
        // A filler cell hides its sunset and month rows.
        assertEquals(View.GONE, filler.findViewById(R.id.lin_sunset).getVisibility());
        assertEquals(View.GONE, filler.findViewById(R.id.lin_marathi_month).getVisibility());
        tap(filler);
        // No dialog has been shown in this test, so a latest dialog of null means the tap opened
        // nothing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fullAndNewMoonMarksAndPlainDays() {
        // The 2nd and the 17th both show their p_a view; the 3rd hides it.
        View full = januaryCell("2").findViewById(R.id.p_a);
        View none = januaryCell("17").findViewById(R.id.p_a);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(View.VISIBLE, none.getVisibility());
        // The two shown marks differ only in fill: white for the 2nd, 0xFF212121 for the 17th.
        assertEquals(Color.WHITE, ((GradientDrawable) full.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF212121, ((GradientDrawable) none.getBackground()).getColor().getDefaultColor());
        assertEquals(View.GONE, januaryCell("3").findViewById(R.id.p_a).getVisibility());

        tap(januaryCell("17"));
        // The dialog's p_a text is empty for the 17th even though the cell shows its mark.
        assertEquals("", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.p_a));
    }

    @Test
    public void holidaysAndSundaysAreRed() {
        // The 26th is red as a holiday and the 7th as a Sunday; the 3rd is neither, so it keeps
        // another colour.
        assertEquals(Color.RED, ((TextView) januaryCell("26").findViewById(R.id.date)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) januaryCell("7").findViewById(R.id.date)).getCurrentTextColor());
        assertNotEquals(Color.RED, ((TextView) januaryCell("3").findViewById(R.id.date)).getCurrentTextColor());
    }

    /** What a cell shows of its day: date colour, rows shown, tappable, moon mark shown. */
    private static String state(View cell) {
        // Joining date colour, two row visibilities, enabled flag and p_a visibility with '|' lets
        // one assertEquals compare a cell's whole look.
        return ((TextView) cell.findViewById(R.id.date)).getCurrentTextColor() + "|" + cell.findViewById(R.id.lin_sunset).getVisibility()
                + "|" + cell.findViewById(R.id.lin_marathi_month).getVisibility() + "|" + cell.isEnabled() + "|" + cell.findViewById(R.id.p_a).getVisibility();
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void cellsReusedWhileScrollingShowOnlyTheirOwnDay() {
        RecyclerView grid = page(0).getView().findViewById(R.id.gridView1);
        assertTrue(grid.getChildCount() < 35);
        // Each scroll goes far past the content, reaching the bottom and then the top, so holders
        // are recycled in both directions.
        for (int dy : new int[]{100000, -100000}) {
            grid.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                // A fresh holder bound to the same adapter position shows what the cell should
                // look like; anything left from a day it showed earlier makes the states differ.
                RecyclerView.ViewHolder fresh = grid.getAdapter().createViewHolder(grid, 0);
                grid.getAdapter().bindViewHolder(fresh, grid.getChildAdapterPosition(cell));
                assertEquals(state(fresh.itemView), state(cell));
            }
        }
    }

    @Test
    public void tappingTheScrollingLineOpensTheNotice() {
        TextView line = page(0).getView().findViewById(R.id.MarqueeText);
        // A TextView's marquee scrolls only while the view is selected or focused.
        assertTrue(line.isSelected());
        tap(line);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the notice string; exactly one must
        // hold it.
        dialog.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.notice), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void menuOpensEachScreenAndShares() {
        // Each row gives the menu id, the screen it must start and the "key" extra expected, null
        // meaning none.
        Object[][] items = {{R.id.menu_panchang, Panchang.class, null}, {R.id.menu_horo, com.selvonix.calender.horo.Horo_Main.class, null},
                {R.id.menu_jain, Aarati.class, "jain"}, {R.id.menu_bhajan, Aarati.class, "bhajan"},
                {R.id.menu_tirthnakr, Aarati.class, "tirthnakr"}, {R.id.menu_sanmati, Aarati.class, "sanmati"},
                {R.id.menu_holiday, Holiday.class, null}, {R.id.menu_information, Informatio_Acivity.class, null},
                {R.id.menu_reminder, Set_Reminder.class, null}};
        for (Object[] item : items) {
            // clickMenuItem returns true when the activity handled the item.
            assertTrue(shadowOf(activity).clickMenuItem((Integer) item[0]));
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
            assertEquals(item[2], started.getStringExtra("key"));
        }
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Sharing sends ACTION_SEND carrying the app's share text.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(StringValueHelper.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
