/*
 * Decides on launch between a message dialog and a timed hand-off to Splash. When the starting
 * intent carries a "msg" extra, a dialog shows the title and both message parts; its button stores
 * them through AD_SQLITEHelper, unless "id" is "0", and then opens MainActivity. Without extras or
 * without "msg", Splash opens after three seconds, and onDestroy cancels that if the screen closes
 * first.
 */
package com.selvonix.calender.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.selvonix.calender.R;
import com.selvonix.calender.database.AD_SQLITEHelper;

public class Sanmti_Splash extends AppCompatActivity {
    /**
     * Filled from the starting intent's extras; any of them may be null when the sender leaves it
     * out.
     */
    String msg,msg1,dt,time,title,from_dt,id;
    TextView txt_msg;
    Button btn;
    AD_SQLITEHelper databaseHelper;
    SQLiteDatabase db,db1;
    /**
     * Created during construction on the UI thread, so the delayed Runnable also runs there and
     * may start activities.
     */
    Handler handOff = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanmti__splash);
        databaseHelper=new AD_SQLITEHelper(this);
        // No extras at all also falls through to the timed hand-off.
        if(getIntent().getExtras()!=null){
            id=getIntent().getExtras().getString("id");title=getIntent().getExtras().getString("title");
            msg=getIntent().getExtras().getString("msg");msg1=getIntent().getExtras().getString("msg1"); dt=getIntent().getExtras().getString("date");time=getIntent().getExtras().getString("time");
            // String.valueOf turns a missing "msg" into the text "null", so both an absent extra
            // and the literal text "null" take the timed path.
            if(!String.valueOf(msg).equals("null")){
                alertDialog(id,msg,title,dt,time,msg1);
            }else{
                handler();}
        }
        else{handler();}


    }

    private void handler(){
        // After 3000 ms this opens Splash and finishes, so back does not return here. Leaving
        // earlier cancels it in onDestroy.
        handOff.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in=new Intent(Sanmti_Splash.this, Splash.class);
                startActivity(in);
                finish();

            }
        },3000);

    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending callback on this handler, so the delayed Splash start
        // cannot fire after this screen is destroyed.
        handOff.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Both the builder and the dialog are non-cancelable, so back presses and outside taps are
     * ignored and the button is the only way on.
     */
    private void alertDialog(final String id,final String msg,final String title,final String to_dt, final String time,final String msg1) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.app_name);
        dialogBuilder.setIcon(R.drawable.shantisgar1);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_notification, null);
        txt_msg = dialogView.findViewById(R.id.txt_msg);
        txt_msg.setText(title+" "+msg+" "+msg1);
        btn = dialogView.findViewById(R.id.btn);

        dialogBuilder.setView(dialogView);
        final AlertDialog b = dialogBuilder.create();
        b.setCancelable(false);
        b.show();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of "0" opens MainActivity without writing anything.
                if(id.equals("0")){
                    Intent in=new Intent(Sanmti_Splash.this, MainActivity.class);
                    startActivity(in);

                }else{
                    db=databaseHelper.getWritableDatabase();
                    // Stores "msg" and "msg1" joined by a space. Missing values are stored as the
                    // text "null".
                    long c=AD_SQLITEHelper.insertAdvertise(String.valueOf(title),String.valueOf(msg)+" "+String.valueOf(msg1), String.valueOf(to_dt), String.valueOf(time),db);
                    // A positive result counts as a stored row; on any other result MainActivity
                    // still opens, with a failure toast first.
                    if(c>0){
                        Intent in=new Intent(Sanmti_Splash.this, MainActivity.class);
                        startActivity(in);
                    }else{
                        Toast.makeText(Sanmti_Splash.this, "Fail to insert Sanmti  details!!", Toast.LENGTH_SHORT).show();
                        Intent in=new Intent(Sanmti_Splash.this, MainActivity.class);
                        startActivity(in);
                    }
                }
            }
        });

    }







}
