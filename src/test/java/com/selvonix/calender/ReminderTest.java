/*
 * Drives the reminder screens under Robolectric: the SetUpRemainder2 form checks title and notes,
 * saves a row through DBHandler, schedules an AlarmManager alarm and opens Set_Reminder, which
 * lists rows and reopens the form with a row's extras for editing. Tones come from
 * SelectDefaultSong or the phone's music picker, and a fired alarm posts a notification with the
 * tone as its sound. registerTones gives ShadowMediaPlayer data for the bundled tone URIs, and
 * rows and alarmTime read back what the form saved and scheduled.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.selvonix.calender.main.DBHandler;
import com.selvonix.calender.main.SelectDefaultSong;
import com.selvonix.calender.main.SetUpRemainder2;
import com.selvonix.calender.main.Set_Reminder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Bundled tone URIs are this prefix followed by the raw resource id.
     */
    private static final String TONES = "android.resource://com.selvonix.calender/";

    @Before
    public void registerTones() {
        // Each URI is built as TONES plus the id, matching how the tests build them; MediaInfo
        // gives a 1000 ms length and no preparation delay.
        for (int tone : new int[]{R.raw.todo, R.raw.birth, R.raw.anni, R.raw.bills, R.raw.call}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TONES + tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /** Fills the form of a reminder screen and presses Set. */
    private static void set(SetUpRemainder2 form, String title, String notes) {
        ((EditText) form.findViewById(R.id.edttitle2)).setText(title);
        ((EditText) form.findViewById(R.id.edtnotes2)).setText(notes);
        form.findViewById(R.id.btnset2).performClick();
    }

    /** Rows of DBHandler.getAll(): title, notes, category and tone of each. */
    private String rows() {
        // Columns 0, 3, 4 and 5 are title, notes, category and tone; 1 and 2 hold date and time,
        // as the editing test reads them.
        Cursor c = new DBHandler(context).getAll();
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            // Each row becomes "title|notes|category|tone;" so a whole table compares as one
            // string.
            rows.append(c.getString(0)).append('|').append(c.getString(3)).append('|').append(c.getString(4)).append('|').append(c.getString(5)).append(';');
        }
        return rows.toString();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks a bundled tone from the form's tone list in SelectDefaultSong, which hands it back. */
    private static void chooseBundledTone(SetUpRemainder2 form, int radio) {
        ((Spinner) form.findViewById(R.id.spinnerTone2)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectDefaultSong song = Robolectric.buildActivity(SelectDefaultSong.class, choose).setup().get();
        ((RadioGroup) song.findViewById(R.id.rradio)).check(radio);
        song.findViewById(R.id.btnnext).performClick();
        // Pressing next must finish the chooser, which sets the result handed back below.
        assertTrue(song.isFinishing());
        // receiveResult delivers the chooser's code and intent to the form's onActivityResult,
        // matched by the intent it started.
        shadowOf(form).receiveResult(choose, shadowOf(song).getResultCode(), shadowOf(song).getResultIntent());
    }

    /** When the one scheduled alarm rings. */
    private Calendar alarmTime() {
        Calendar at = Calendar.getInstance();
        // getNextScheduledAlarm gives the alarm due soonest; triggerAtTime is its time in
        // milliseconds.
        at.setTimeInMillis(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime);
        return at;
    }

    @Test
    public void newReminderIsSavedScheduledAndListed() throws Exception {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinnerCategory2)).setSelection(3);
        set(form, "वीज बिल", "भरणे");
        // With no tone chosen, the row holds TONES followed by this fixed resource id.
        assertEquals("वीज बिल|भरणे|Bills|" + TONES + "2131623940;", rows());
        // The saved tone URI must resolve to a readable resource.
        assertNotNull(context.getContentResolver().openInputStream(Uri.parse(TONES + "2131623940")));
        assertNotNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertEquals(Set_Reminder.class.getName(), started(form));

        Set_Reminder list = Robolectric.buildActivity(Set_Reminder.class).setup().get();
        ListView reminders = list.findViewById(R.id.reminderlist);
        // Each list item reads "title (category)", a newline, then the notes.
        assertEquals("वीज बिल (Bills)\nभरणे", reminders.getAdapter().getItem(0));
        reminders.performItemClick(null, 0, 0);
        Calendar today = Calendar.getInstance();
        // A new reminder's date extra is today as day/month/year, with the month made 1-based and
        // nothing padded.
        assertEquals(today.get(Calendar.DATE) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR),
                shadowOf(list).getNextStartedActivity().getStringExtra("edtdate"));
        list.findViewById(R.id.btnadd).performClick();
        assertEquals(SetUpRemainder2.class.getName(), started(list));
    }

    @Test
    public void emptyTitleOrNotesShowsThatErrorAndSavesNothing() {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        set(form, "", "भरणे");
        assertEquals("Enter a Title", ((EditText) form.findViewById(R.id.edttitle2)).getError().toString());
        set(form, "वीज बिल", "");
        assertEquals("Enter your note's", ((EditText) form.findViewById(R.id.edtnotes2)).getError().toString());
        // Neither error case saves a row or starts another screen.
        assertEquals("", rows());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void editingATappedReminderReplacesItsRowAndKeepsItsTime() {
        // Arguments run category, title, notes, a "0" field, date, time and tone URI.
        new DBHandler(context).storevalue("Call", "फोन", "आईला", "0", "1/1/2030", "9:0 PM", Uri.parse(TONES + R.raw.call));
        Set_Reminder list = Robolectric.buildActivity(Set_Reminder.class).setup().get();
        ListView reminders = list.findViewById(R.id.reminderlist);
        reminders.performItemClick(null, 0, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("1/1/2030", edit.getStringExtra("edtdate"));

        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class, edit).setup().get();
        assertEquals("फोन", ((EditText) form.findViewById(R.id.edttitle2)).getText().toString());
        assertEquals("Call", ((Spinner) form.findViewById(R.id.spinnerCategory2)).getSelectedItem());
        chooseBundledTone(form, R.id.rbbills);
        set(form, "फोन", "बाबांना");
        // Editing leaves one row, now with the new notes and tone.
        assertEquals("फोन|बाबांना|Call|" + TONES + R.raw.bills + ";", rows());
        Cursor c = new DBHandler(context).getAll();
        c.moveToFirst();
        // Date and time are kept as first stored, minute unpadded in "9:0 PM".
        assertEquals("1/1/2030 9:0 PM", c.getString(1) + " " + c.getString(2));
        Calendar at = alarmTime();
        // Calendar.MONTH is zero-based, so January reads 0, and 9 PM is hour 21.
        assertEquals("2030-0-1 21:0", at.get(Calendar.YEAR) + "-" + at.get(Calendar.MONTH) + "-" + at.get(Calendar.DATE)
                + " " + at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
    }

    @Test
    public void reopenedTimeDialogKeepsTheAfternoon() {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        // The first pass sets 15:30; the second presses OK untouched, so the time survives only if
        // the reopened dialog starts at 15:30.
        for (int open = 0; open < 2; open++) {
            form.findViewById(R.id.btntime2).performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            if (open == 0) {
                dialog.updateTime(15, 30);
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Hour 15 is shown on a 12-hour clock as "3:30 PM".
        assertEquals("Time: 3:30 PM", ((Button) form.findViewById(R.id.btntime2)).getText().toString());
        set(form, "a", "b");
        assertEquals(15, alarmTime().get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void tonesComeFromTheBundledListOrThePhonesMusic() {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        chooseBundledTone(form, R.id.rbbills);
        set(form, "a", "b");

        form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinnerTone2)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The picked content URI is saved as the tone string.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/audio/media/5")));
        set(form, "c", "d");
        // Both rows keep the default "To Do" category.
        assertEquals("a|b|To Do|" + TONES + R.raw.bills + ";c|d|To Do|content://media/external/audio/media/5;", rows());
    }

    @Test
    public void firedAlarmPostsTheReminderWithItsTone() throws Exception {
        set(Robolectric.buildActivity(SetUpRemainder2.class).setup().get(), "वीज बिल", "भरणे");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Sending the alarm's PendingIntent stands in for the alarm firing; idling lets its
        // receiver post the notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("वीज बिल", shadowOf(posted).getContentTitle().toString());
        assertEquals("भरणे", shadowOf(posted).getContentText().toString());
        // The notification's sound is the tone URI saved with the reminder.
        assertEquals(Uri.parse(TONES + "2131623940"), posted.sound);
    }
}
