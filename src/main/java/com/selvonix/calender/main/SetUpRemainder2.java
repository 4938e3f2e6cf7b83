/*
 * Creates or edits a timed reminder. The form starts at the current date and time, or, when the
 * starting intent carries "edtdate" and "edttime", at an existing reminder's values; the pickers
 * and the tone spinner update shared fields, and tones come back through onActivityResult. On save
 * it stores a row through DBHandler, looks up that row's id by its notes text, and schedules a
 * "setalarm" broadcast through AlarmManager at the chosen moment; an edit reuses the old id for
 * the alarm and then deletes the old row. It ends by opening Set_Reminder.
 */
package com.selvonix.calender.main;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.selvonix.calender.R;

import java.util.Calendar;

public class SetUpRemainder2 extends AppCompatActivity implements View.OnClickListener {
    Button btndate2, btntime2, btnset2;
    Spinner spinnerCategory2, spinnerTone2;
    EditText edtnotes2, title2;
    /**
     * Tone sent with the alarm; bundled tones are addressed as android.resource URIs built from
     * the package and a raw resource id.
     */
    Uri uriSound = Uri.parse("android.resource://com.selvonix.calender/" + R.raw.todo);
    /**
     * month stays 1-based and hour 24-hour for scheduling, while hr is the 12-hour value shown; id
     * is the row being edited, 0 for a new reminder.
     */
    int date, month, year, hour, min, hr, Month, Day, Year, id = 0, ap, notificationId;
    /**
     * Milliseconds from now to the chosen moment; negative when that moment has passed.
     */
    long delay = 0;
    TextView text;
    int checker = 0;
    /**
     * Display texts stored with the row, in the forms "d/m/yyyy" and "h:m AM".
     */
    String Date, Time;


    AlarmManager alarm_manager;
    DBHandler db;
    Calendar calendar;
    MediaPlayer m;

    String spinval, title, notes;

    //Date picker Function.
    DatePickerDialog.OnDateSetListener datepicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            // The picker's month is zero-based: choosing March delivers 2, which is stored here as
            // 3.
            month = selectedMonth + 1;
            date = selectedDay;
            btndate2.setText("Date: " + date + " / " + month + " / " + year);
            // Date and Time are stored with the reminder.
            Date = date + "/" + month + "/" + year;
        }
    };

    TimePickerDialog.OnTimeSetListener timepicker = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            String AM_PM = "AM";
            // hour keeps the 24-hour value for the alarm, while hourOfDay is converted for
            // display: 0 → 12 AM, 12 → 12 PM, 15 → 3 PM.
            hour = hourOfDay;

            {
                if (hourOfDay >= 12) {
                    AM_PM = "PM";

                    if (hourOfDay >= 13 && hourOfDay < 24) {

                        hourOfDay = hourOfDay - 12;

                    } else {

                        hourOfDay = 12;

                    }

                } else if (hourOfDay == 0) {

                    hourOfDay = 12;

                }

            }
            hr = hourOfDay;
            min = minute;
            // Minutes are not zero-padded, so 9:05 PM is shown as "9:5 PM"; the parser in onCreate
            // accepts that form.
            btntime2.setText("Time: " + hr + ":" + min + " " + AM_PM);
            Time = hr + ":" + min + " " + AM_PM;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_remainder2);

        //find id===================================
        btndate2 = findViewById(R.id.btndate2);
        btntime2 = findViewById(R.id.btntime2);
        btnset2 = findViewById(R.id.btnset2);
        spinnerCategory2 = findViewById(R.id.spinnerCategory2);
        title2 = findViewById(R.id.edttitle2);
        edtnotes2 = findViewById(R.id.edtnotes2);
        spinnerTone2 = findViewById(R.id.spinnerTone2);
        text = findViewById(R.id.text);

        //Event triggering ===========================
        btnset2.setOnClickListener(this);
        btndate2.setOnClickListener(this);
        btntime2.setOnClickListener(this);

        db = new DBHandler(this);

        Intent intent = getIntent();
        String edtagaindate = intent.getStringExtra("edtdate");
        String edtagaintime = intent.getStringExtra("edttime");
        String edtagaintitle = intent.getStringExtra("edttitle");
        String edtagaincategory = intent.getStringExtra("edtcategory");
        String edtagainnotes = intent.getStringExtra("edtnotes");
        // 0 marks a new reminder; any other value is the row to replace.
        id = intent.getIntExtra("id", 0);

        // 0 means no tone came with the start intent; SelectDefaultSong hands its tone back to
        // onActivityResult.
        int musicid = getIntent().getIntExtra("default", 0);
        if(musicid!=0){
            uriSound = Uri.parse("android.resource://com.selvonix.calender/" + musicid);
            Toast.makeText(this, "All set to go", Toast.LENGTH_SHORT).show();
        }

        //-------------------Spinner-For music Selection------------------------------------------------------------
        spinnerTone2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Position 1 opens the bundled-tone chooser and position 2 the system audio
                // picker. Their results come back to this form in onActivityResult under request
                // codes 11 and 10.
                if (position == 1) {
                    Intent ini = new Intent(SetUpRemainder2.this,SelectDefaultSong.class);
                    startActivityForResult(ini, 11);
                    checker = 1;

                }
                if (position == 2) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 10);
                    checker = 2;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //----------------------------------------------------------------

//---------------------------------Get the current date and time-------------------------------------------

        Calendar calendar = Calendar.getInstance();
        date = calendar.get(Calendar.DATE);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        btndate2.setText("Date: " + date + " / " + month + " / " + year);
        Date = date + "/" + month + "/" + year;

        String AM_PM = "AM";
        // Here hr takes HOUR_OF_DAY, so at 15:04 the button reads "15:4 PM"; hour gets the same
        // 24-hour value for scheduling.
        hr = calendar.get(Calendar.HOUR_OF_DAY);
        hour = hr;
        min = calendar.get(Calendar.MINUTE);
        ap = calendar.get(Calendar.AM_PM);
        if (ap == Calendar.PM) {
            AM_PM = "PM";
        }
        btntime2.setText("Time: " + hr + ":" + min + " " + AM_PM);
        Time = hr + ":" + min + " " + AM_PM;

        //--------------------Data Fetching Code------------------------------------------
        if (edtagaindate != null && edtagaintime != null ) {
            int category = 0;
            // Maps the category text to a spinner position; text that matches none of these leaves
            // position 0.
            if (edtagaincategory.equals("To Do")) {
                category = 0;
            } else if (edtagaincategory.equals("Birthday")) {
                category = 1;
            } else if (edtagaincategory.equals("Anniversary")) {
                category = 2;
            }  else if (edtagaincategory.equals("Bills")) {
                category = 3;
            } else if (edtagaincategory.equals("Call")) {
                category = 4;
            }

            // The passed "d/m/yyyy" and "h:m AM" texts also set the fields that the alarm and
            // the pickers use.
            btndate2.setText(edtagaindate);
            btntime2.setText(edtagaintime);
            Date = edtagaindate;
            Time = edtagaintime;
            String[] d = edtagaindate.split("/");
            date = Integer.parseInt(d[0]);
            month = Integer.parseInt(d[1]);
            year = Integer.parseInt(d[2]);
            String[] t = edtagaintime.split("[: ]");
            // Splitting on colon or space turns "3:45 PM" into 3, 45 and PM, so hour = 3 % 12 + 12
            // = 15; "12:10 AM" gives 0 and "12:10 PM" gives 12.
            hour = Integer.parseInt(t[0]) % 12 + (t[2].equals("PM") ? 12 : 0);
            min = Integer.parseInt(t[1]);
            spinnerCategory2.setSelection(category);
            edtnotes2.setText(edtagainnotes);
            title2.setText(edtagaintitle);

        }


    }

    //-------Function overrinding for Music selection.------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result replaces the tone. A cancel keeps the previous one.
        if (resultCode == RESULT_OK && requestCode == 10) {

            // The system picker returns the chosen audio item's content URI in the result data.
            uriSound = data.getData();
        }
        if (resultCode == RESULT_OK && requestCode == 11) {
            // Rebuilds a resource URI from the raw id that SelectDefaultSong returned.
            uriSound = Uri.parse("android.resource://com.selvonix.calender/" + data.getIntExtra("default", 0));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //--onclick Function===================================================
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btndate2:
                // the dialog takes a zero-based month
                new DatePickerDialog(SetUpRemainder2.this, datepicker, year, month - 1, date).show();
                break;
            case R.id.btnset2:

                spinval = spinnerCategory2.getSelectedItem().toString();
                title = title2.getText().toString();
                notes = edtnotes2.getText().toString();

                // Saving is skipped without any message while the category spinner shows the
                // "Select a Music" item.
                if(!spinval.equals("Select a Music")){
                if (title.equals("")){
                    title2.setError("Enter a Title");
                }
                else if (notes.equals("")) {

                    edtnotes2.setError("Enter your note's");
                }

                else {
                    Calendar calendar1 = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1; seconds and milliseconds
                    // keep their current values from getInstance, so the alarm lands within the
                    // chosen minute rather than at its start.
                    calendar1.set(year, month - 1, date, hour, min);
                    // A moment ten minutes ahead gives 600000.
                    delay = calendar1.getTimeInMillis() - System.currentTimeMillis();
                    // The row is written before getid runs, so the lookup by notes can find it.
                    sentDataToDatabase(spinval, title, notes, delay);
                    notificationId = getid(notes);
                    text.setText("difference= " + delay + " a1 is what i am getting" + notificationId);
                    // A new reminder takes the looked-up row id as its alarm id; an edit reuses
                    // the old id, so the new PendingIntent matches the old one and replaces its
                    // alarm before the old row is deleted.
                    if (id == 0) {
                        broadcast(delay, notificationId, spinval, title, notes);
                    } else
                    {
                        broadcast(delay, id, spinval, title, notes);
                        DeleteOnEdit(id);
                    }
                    Intent i = new Intent(SetUpRemainder2.this, Set_Reminder.class);
                    startActivity(i);
                    finish();

                }}
                break;

            case R.id.btntime2:
                // false asks for a 12-hour dialog; it is seeded with the 24-hour hour field.
                new TimePickerDialog(SetUpRemainder2.this, timepicker, hour, min, false).show();
                break;
        }

    }

    //------------delete function called after user has edited remainder----------------------
    public void DeleteOnEdit(int primaryvalue) {
        // deleteRow's result is read as the count of rows removed; 0 means nothing matched the id.
        int deleted = db.deleteRow(primaryvalue);
        if (deleted > 0) {
            Toast.makeText(SetUpRemainder2.this, "value is updated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(SetUpRemainder2.this, "Not updated", Toast.LENGTH_SHORT).show();
        }
    }

    //this is used to call the broadcast reciever for local notification===============
    public void broadcast(long delay, int alarmId, String spinval, String title, String notes) {
        // The intent names no component, only the "setalarm" action.
        Intent i = new Intent();
        i.setAction("setalarm");
        i.putExtra("selectedsong", uriSound.toString());
        i.putExtra("Id", alarmId);
        i.putExtra("spinval", spinval);
        i.putExtra("title", title);
        i.putExtra("notes", notes);
        // "date" carries only the day of the month as an int, while "time" carries the full Time
        // text.
        i.putExtra("date", date);
        i.putExtra("time", Time);

        // The alarm id doubles as the request code, keeping each reminder's PendingIntent apart;
        // FLAG_UPDATE_CURRENT swaps in new extras when one with the same id already exists.
        PendingIntent pen = PendingIntent.getBroadcast(getApplicationContext(), alarmId, i, PendingIntent.FLAG_UPDATE_CURRENT);

        alarm_manager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // RTC_WAKEUP counts wall-clock time and wakes the device; a negative delay yields a past
        // time, and AlarmManager fires such alarms right away.
        alarm_manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pen);

    }

    //=========this function gets data from user to store in database==================
    public void sentDataToDatabase(String spinval, String title, String notes, long delay) {

        // delay is stored as decimal text next to the Date and Time texts and the tone URI.
        long sentdata = db.storevalue(spinval, title, notes, Long.toString(delay), Date, Time, uriSound);

        // A failed write only shows a toast; onClick still schedules the alarm.
        if (sentdata <= 0)
            Toast.makeText(SetUpRemainder2.this, "Failed ", Toast.LENGTH_SHORT).show();


    }

    // this function is used to get an id for every remainder===============
    public int getid(String notes) {
        int rowId = 0;
        Cursor c = db.getid1(notes);
        c.moveToFirst();
        // An empty cursor leaves rowId at 0; with duplicate notes, the first row the query returns
        // wins.
        if (!(c.isAfterLast())) {
            rowId = c.getInt(0);

        }
        c.close();
        return rowId;
    }
}
