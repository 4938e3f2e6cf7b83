/*
 * Reads every reminder from DBHandler into one cursor and shows each as a text row. The cursor
 * stays open, so a tap can read the full record at the same position and pass its fields to
 * SetUpRemainder2 as extras.
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selvonix.calender.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved reminders. Tapping one opens it in SetUpRemainder2 for editing; the button
 * opens a new one.
 */
public class Set_Reminder extends AppCompatActivity {

    ListView listView;
    DBHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_reminder);
        listView = findViewById(R.id.reminderlist);
        // The list is built once here, so reminders saved later appear only when this screen is
        // created again.
        db = new DBHandler(this);
        // Column indexes follow DBHandler.getAll: title 0, date 1, time 2, notes 3, category 4,
        // id 7.
        final Cursor c = db.getAll();
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            // Row text is the title, then the category in brackets, then the notes on a second
            // line, for example "Doctor (Health)\nBring reports".
            rows.add(c.getString(0) + " (" + c.getString(4) + ")\n" + c.getString(3));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Works because rows were added in cursor order, so a list position equals the
                // cursor position.
                c.moveToPosition(position);
                Intent i = new Intent(Set_Reminder.this, SetUpRemainder2.class);
                i.putExtra("edttitle", c.getString(0));
                i.putExtra("edtdate", c.getString(1));
                i.putExtra("edttime", c.getString(2));
                i.putExtra("edtnotes", c.getString(3));
                i.putExtra("edtcategory", c.getString(4));
                i.putExtra("id", c.getInt(7));
                startActivity(i);
            }
        });
        findViewById(R.id.btnadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts SetUpRemainder2 with no extras, unlike a tapped row, which carries all
                // six.
                startActivity(new Intent(Set_Reminder.this, SetUpRemainder2.class));
            }
        });
    }
}
