package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final String TONES = "android.resource://com.selvonix.calender/";

    @Before
    public void registerTones() {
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
        Cursor c = new DBHandler(context).getAll();
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            rows.append(c.getString(0)).append('|').append(c.getString(3)).append('|').append(c.getString(4)).append('|').append(c.getString(5)).append(';');
        }
        return rows.toString();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newReminderIsSavedScheduledAndListed() throws Exception {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinnerCategory2)).setSelection(3);
        set(form, "वीज बिल", "भरणे");
        assertEquals("वीज बिल|भरणे|Bills|" + TONES + "2131623940;", rows());
        assertNotNull(context.getContentResolver().openInputStream(Uri.parse(TONES + "2131623940")));
        assertNotNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertEquals(Set_Reminder.class.getName(), started(form));

        Set_Reminder list = Robolectric.buildActivity(Set_Reminder.class).setup().get();
        ListView reminders = list.findViewById(R.id.reminderlist);
        assertEquals("वीज बिल (Bills)\nभरणे", reminders.getAdapter().getItem(0));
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
        assertEquals("", rows());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void editingATappedReminderReplacesItsRow() {
        new DBHandler(context).storevalue("Call", "फोन", "आईला", "0", "1/1/2019", "9:0 AM", Uri.parse(TONES + R.raw.call));
        Set_Reminder list = Robolectric.buildActivity(Set_Reminder.class).setup().get();
        ListView reminders = list.findViewById(R.id.reminderlist);
        reminders.performItemClick(null, 0, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("1/1/2019", edit.getStringExtra("edtdate"));

        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class, edit).setup().get();
        assertEquals("फोन", ((EditText) form.findViewById(R.id.edttitle2)).getText().toString());
        assertEquals("Call", ((Spinner) form.findViewById(R.id.spinnerCategory2)).getSelectedItem());
        set(form, "फोन", "बाबांना");
        assertEquals("फोन|बाबांना|Call|" + TONES + "2131623940;", rows());
    }

    @Test
    public void tonesComeFromTheBundledListOrThePhonesMusic() {
        SetUpRemainder2 form = Robolectric.buildActivity(SetUpRemainder2.class).setup().get();
        Spinner tones = form.findViewById(R.id.spinnerTone2);
        tones.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent choose = shadowOf(form).getNextStartedActivity();
        SelectDefaultSong song = Robolectric.buildActivity(SelectDefaultSong.class, choose).setup().get();
        ((RadioGroup) song.findViewById(R.id.rradio)).check(R.id.rbbills);
        song.findViewById(R.id.btnnext).performClick();
        Intent back = shadowOf(song).getNextStartedActivity();
        assertEquals(R.raw.bills, back.getIntExtra("default", 0));
        set(Robolectric.buildActivity(SetUpRemainder2.class, back).setup().get(), "a", "b");

        tones.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/audio/media/5")));
        set(form, "c", "d");
        assertEquals("a|b|To Do|" + TONES + R.raw.bills + ";c|d|To Do|content://media/external/audio/media/5;", rows());
    }

    @Test
    public void firedAlarmPostsTheReminderWithItsTone() throws Exception {
        set(Robolectric.buildActivity(SetUpRemainder2.class).setup().get(), "वीज बिल", "भरणे");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("वीज बिल", shadowOf(posted).getContentTitle().toString());
        assertEquals("भरणे", shadowOf(posted).getContentText().toString());
        assertEquals(Uri.parse(TONES + "2131623940"), posted.sound);
    }
}
