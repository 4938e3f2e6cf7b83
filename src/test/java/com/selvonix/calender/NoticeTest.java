/*
 * Follows a pushed notice from start to end: CalenderFirebaseMessagingService turns message data
 * into a vibration and a notification whose tap opens Sanmti_Splash with the same extras.
 * Sanmti_Splash then shows the notice in a dialog whose button stores it through AD_SQLITEHelper
 * and starts MainActivity, and Informatio_Acivity lists stored notices and reopens them. stored
 * reads the table back, and pressDialogButton runs the splash-to-calendar step that two tests
 * share.
 */
package com.selvonix.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.selvonix.calender.database.AD_SQLITEHelper;
import com.selvonix.calender.main.Demo;
import com.selvonix.calender.main.Informatio_Acivity;
import com.selvonix.calender.main.MainActivity;
import com.selvonix.calender.main.Sanmti_Splash;
import com.selvonix.calender.pojo.Advertise_Model;
import com.selvonix.calender.service.CalenderFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<Advertise_Model> stored() {
        // A new helper on each call opens the same database, so rows written by the screens are
        // read back.
        return AD_SQLITEHelper.retriveAdvertiseList(new AD_SQLITEHelper(context).getReadableDatabase());
    }

    /** Opens the entry screen with the notice's extras, shows its dialog and presses its button. */
    private Sanmti_Splash pressDialogButton(Intent intent) {
        // setup() runs onCreate, which is where the dialog must already be showing.
        Sanmti_Splash splash = Robolectric.buildActivity(Sanmti_Splash.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog text is the title, msg and msg1 extras joined by single spaces.
        assertEquals(intent.getStringExtra("title") + " " + intent.getStringExtra("msg") + " " + intent.getStringExtra("msg1"),
                ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    @Test
    public void pushMessageVibratesAndPostsANotificationOpeningTheEntryScreen() throws Exception {
        Bundle data = new Bundle();
        // Each value is its key plus "-value", so a check can tell which key ended up where.
        for (String key : new String[]{"id", "title", "msg", "msg1", "date", "time"}) {
            data.putString(key, key + "-value");
        }
        Robolectric.setupService(CalenderFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        // The message makes the phone vibrate for 2000 ms.
        assertEquals(2000, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("msg-value", shadowOf(posted.get(0)).getContentText().toString());
        // getSavedIntent returns the intent the notification's PendingIntent wraps, which is what
        // a tap would start.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Sanmti_Splash.class.getName(), open.getComponent().getClassName());
        for (String key : new String[]{"id", "title", "msg", "msg1", "date", "time"}) {
            assertEquals(key + "-value", open.getStringExtra(key));
        }

        // A second message replaces the untapped notice, and its tap opens the second message.
        data.putString("msg", "second");
        Robolectric.setupService(CalenderFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("second", shadowOf(posted.get(0).contentIntent).getSavedIntent().getStringExtra("msg"));
    }

    @Test
    public void dialogButtonStoresTheNoticeAndOpensTheCalendar() {
        // A non-zero id makes the button store the notice.
        pressDialogButton(new Intent(context, Sanmti_Splash.class).putExtra("id", "7").putExtra("title", "सभा")
                .putExtra("msg", "रविवारी").putExtra("msg1", "सकाळी").putExtra("date", "5/1/2019").putExtra("time", "10"));
        List<Advertise_Model> notices = stored();
        assertEquals(1, notices.size());
        assertEquals("सभा", notices.get(0).getTitle());
        // The stored message is msg and msg1 joined by a space, and the date goes into the to-date
        // field.
        assertEquals("रविवारी सकाळी", notices.get(0).getMsg());
        assertEquals("5/1/2019", notices.get(0).getTo_dt());
    }

    @Test
    public void demoNoticeWithIdZeroStoresNothing() {
        Demo demo = Robolectric.buildActivity(Demo.class).setup().get();
        // Demo starts Sanmti_Splash itself, and that intent is replayed through the same dialog
        // path.
        pressDialogButton(shadowOf(demo).getNextStartedActivity());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void storedNoticeIsListedAndItsDialogCloses() {
        // The notice is inserted directly, skipping the dialog, to test the list alone.
        AD_SQLITEHelper.insertAdvertise("सभा", "रविवारी", "5/1/2019", "10", new AD_SQLITEHelper(context).getWritableDatabase());
        Informatio_Acivity info = Robolectric.buildActivity(Informatio_Acivity.class).setup().get();
        ListView list = info.findViewById(R.id.hlistview);
        assertEquals(1, list.getChildCount());
        android.view.View row = list.getChildAt(0);
        // Each row shows title and message with a space, then time, " वा." and date with no space,
        // so "10" and "5/1/2019" read "10 वा.5/1/2019".
        assertEquals("सभा रविवारी", ((TextView) row.findViewById(R.id.htxtNm)).getText().toString());
        assertEquals("10 वा.5/1/2019", ((TextView) row.findViewById(R.id.htxtVar)).getText().toString());

        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reopened dialog joins both row texts with a space, and its button only closes it.
        assertEquals("सभा रविवारी 10 वा.5/1/2019", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
