package com.selvonix.calender.main;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.selvonix.calender.R;

/**
 * Receives the "setalarm" broadcast that SetUpRemainder2 schedules and shows the reminder as a
 * notification with its chosen tone.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo1)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("notes"))
                .setAutoCancel(true)
                .setSound(Uri.parse(intent.getStringExtra("selectedsong")));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification a reminder, under the reminder's id.
        notificationManager.notify(intent.getIntExtra("Id", 0), notificationBuilder.build());
    }
}
