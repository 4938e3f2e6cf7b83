/*
 * Turns each incoming Firebase message into a local notification that opens the splash screen.
 * onMessageReceived reads six keys from the message's data map and passes them to
 * showNotification, which packs them as intent extras, vibrates, and posts the notification under
 * one fixed ID.
 */
package com.selvonix.calender.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvonix.calender.R;
import com.selvonix.calender.main.Sanmti_Splash;

import java.util.Map;

public class CalenderFirebaseMessagingService extends FirebaseMessagingService {

    String msg;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Both branches read the same data keys, so having a notification payload changes nothing
        // here; a key absent from the map yields null, which is put into the intent as is.
        if (remoteMessage.getNotification() != null) {
            Map<String, String> data = remoteMessage.getData();

            String id = data.get("id");
            String title = data.get("title");
            String msg = data.get("msg");
            String msg1 = data.get("msg1");
            String to_dt = data.get("date");
            String time = data.get("time");
            // The argument order matches showNotification's parameters: id, msg, title, date,
            // time, msg1.
            showNotification(id,msg,title,to_dt,time,msg1);

        }else {
            Map<String, String> data = remoteMessage.getData();
            String id = data.get("id");
            String title = data.get("title");
            String msg = data.get("msg");
            String msg1 = data.get("msg1");
            String to_dt = data.get("date");
            String time = data.get("time");

            showNotification(id,msg,title,to_dt,time,msg1);
        }
    }

    private void showNotification(String id, String msg, String title, String to_dt, String time, String msg1) {

        Intent intent = new Intent(this,Sanmti_Splash.class);
        // If the splash screen is already in the task, the activities above it are cleared and the
        // intent goes to it; with no single-top flag, the splash screen itself is recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("id",id);
        intent.putExtra("msg",msg);
        intent.putExtra("msg1",msg1);
        intent.putExtra("title",title);
        intent.putExtra("time",time);
        intent.putExtra("date",to_dt);


        // FLAG_ONE_SHOT lets the pending intent be sent only once, so tapping delivers the extras
        // a single time; FLAG_UPDATE_CURRENT gives an untapped one this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,1410,intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 2 seconds
        v.vibrate(2000);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // The title extra travels only in the intent; the shown title is always the app name, and
        // msg fills both the text and the info fields.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo1)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setContentInfo(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the fixed ID 1410 every time replaces an earlier notification that is still
        // showing instead of adding a second one.
        notificationManager.notify(1410, notificationBuilder.build());

    }
}
