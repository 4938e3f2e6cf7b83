/*
 * Lets the user preview and choose one of five bundled tones. The "To Do" tone starts playing on
 * open; each radio change releases the current MediaPlayer, creates one for the chosen raw
 * resource and records its id. The next button stops playback and hands that id back to the caller
 * as a RESULT_OK result under "default".
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selvonix.calender.R;

public class SelectDefaultSong extends AppCompatActivity {

    RadioGroup rg;
    RadioButton rb;
    Button buttonnext;
    String rbval;

    int selectedmusic=0;
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_default_song);
        rg=findViewById(R.id.rradio);
        buttonnext=findViewById(R.id.btnnext);
        mp = MediaPlayer.create(this,R.raw.todo);
        mp.start();
        selectedmusic = R.raw.todo;
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Reads the checked id from the group rather than from checkedId; both name the
                // newly checked button.
                int id = rg.getCheckedRadioButtonId();
                rb=findViewById(id);
                rbval = rb.getText().toString();
                // Tones are matched by the button's visible text, so a label that differs from
                // these strings leaves the previous tone playing and selectedmusic unchanged.
                if(rbval.equals("To Do")){
                    // The current player is released before the next is created, so two tones
                    // never play at once.
                    mp.release();
                    mp = MediaPlayer.create(SelectDefaultSong.this, R.raw.todo);
                    mp.start();
                    selectedmusic = R.raw.todo;
                }else if(rbval.equals("Happy Birthday")){
                    mp.release();
                    mp = MediaPlayer.create(SelectDefaultSong.this, R.raw.birth);
                    mp.start();
                    selectedmusic = R.raw.birth;
                }else if(rbval.equals("Anniversary")){
                    mp.release();
                    mp = MediaPlayer.create(SelectDefaultSong.this, R.raw.anni);
                    mp.start();
                    selectedmusic = R.raw.anni;
                }else if(rbval.equals("Bills")){
                    mp.release();
                    mp = MediaPlayer.create(SelectDefaultSong.this, R.raw.bills);
                    mp.start();
                    selectedmusic = R.raw.bills;
                }
                else if(rbval.equals("Call")){
                    mp.release();
                    mp = MediaPlayer.create(SelectDefaultSong.this, R.raw.call);
                    mp.start();
                    selectedmusic = R.raw.call;
                }


            }
        });
        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only stops the player here; release happens once, in onDestroy after finish.
                mp.stop();
                Intent i = new Intent(SelectDefaultSong.this,SetUpRemainder2.class);
                 // "default" carries the chosen raw resource id back to the SetUpRemainder2 form
                 // that opened this screen.
                 i.putExtra("default",selectedmusic);
                // setResult does not start the intent's target class; only its extras reach the
                // caller's onActivityResult.
                setResult(RESULT_OK, i);
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Frees the last player created, whichever tone it was.
        mp.release();
        super.onDestroy();
    }
}
