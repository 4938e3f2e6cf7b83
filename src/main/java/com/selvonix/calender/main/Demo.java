/*
 * Starts Sanmti_Splash as soon as it is created, passing fixed extras for id, title, msg, date and
 * time; Demo is not finished, so it stays beneath on the back stack.
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvonix.calender.R;

public class Demo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        Intent notificationIntent = new Intent(Demo.this, Sanmti_Splash.class);
        notificationIntent.putExtra("id","0");
        notificationIntent.putExtra("title","abc");
        notificationIntent.putExtra("msg","pqr");
        notificationIntent.putExtra("date","0");
        notificationIntent.putExtra("time","0");
        startActivity(notificationIntent);

    }
}
