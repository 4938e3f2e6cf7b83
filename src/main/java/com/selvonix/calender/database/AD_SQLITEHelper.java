/*
 * Stores advertisements in a local SQLite table named advertise, with an autoincrement id and four
 * text columns: title, msg, to_dt and time. The instance creates the table, and rebuilds it on
 * upgrade, through SQLiteOpenHelper. insertAdvertise and retriveAdvertiseList are static and use
 * whatever database handle the caller passes in. retrive and delete_record open their own handle
 * from this helper and do not use their db argument. Rows are read back by fixed column position,
 * so both readers depend on the column order in the CREATE statement.
 */
package com.selvonix.calender.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvonix.calender.pojo.Advertise_Model;

import java.util.ArrayList;

public class AD_SQLITEHelper extends SQLiteOpenHelper {
    public static final String DBNAME_AD = "ad";
    private static final String Advertise_TABLE_NAME = "advertise";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MSG = "msg";
    private static final String KEY_TO_DT = "to_dt";
    private static final String KEY_TIME_TIME = "time";
    private SQLiteDatabase mDatabase;
    private Context mContext;

    public AD_SQLITEHelper(Context context) {
        // The schema version is 1; raising it makes onUpgrade run, which drops the table and all
        // its rows.
        super(context, DBNAME_AD, null, 1);
        this.mContext = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the cursor indexes 0 to 4 that both read methods use, so
        // reordering columns would shift every getter.
        String Advertise_TABLE = " CREATE TABLE " + Advertise_TABLE_NAME + " (" +
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                KEY_TITLE + " TEXT , " +
                KEY_MSG + " TEXT  , " +
                KEY_TO_DT + " TEXT , " +
                KEY_TIME_TIME + " TEXT ) ";

        db.execSQL(Advertise_TABLE);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The upgrade drops and then recreates the table, so stored advertisements do not survive
        // a version change.
        db.execSQL(" DROP TABLE IF EXISTS " + Advertise_TABLE_NAME);
        onCreate(db);
    }

    /**
     * The id column is left out so SQLite assigns it. The method returns the new row id, or -1 if
     * SQLiteDatabase.insert fails.
     */
    public static long insertAdvertise(String title, String msg, String to_date,String time, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, title);
        values.put(KEY_MSG, msg);
        values.put(KEY_TO_DT, to_date);
        values.put(KEY_TIME_TIME, time);


        return db.insert(Advertise_TABLE_NAME, null, values);
    }

    public ArrayList<String> retrive(SQLiteDatabase db) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db1 = this.getReadableDatabase();
        // Only the row with id 1 is selected, so the list holds at most one entry, and it is empty
        // if that row is absent.
        String selectQuery = "select * from advertise where id=1";
        Cursor cursor = db1.rawQuery(selectQuery, null);

        // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
        // runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Each entry joins the five columns with runs of spaces; for example, id 1 with title
            // "A" starts as "1       A       ".
            String str = cursor.getInt(0) + "       " + cursor.getString(1) + "       " + cursor.getString(2) + "       " + cursor.getString(3) + "         " + cursor.getString(4);
            list.add(str);
            cursor.moveToNext();
        }
        cursor.close();

        return list;

    }

    public static ArrayList<Advertise_Model> retriveAdvertiseList(SQLiteDatabase db) {
        ArrayList<Advertise_Model> list = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Advertise_TABLE_NAME;
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(selectQuery, null);
         cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Advertise_Model advertise = new Advertise_Model();
            // The integer id is read as a string, so SQLite converts it; a stored 3 becomes "3".
            advertise.setId(cursor.getString(0));
            advertise.setTitle(cursor.getString(1));
            advertise.setMsg(cursor.getString(2));
            advertise.setTo_dt(cursor.getString(3));
            advertise.setTime(cursor.getString(4));

            list.add(advertise);
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    /**
     * The id argument is matched against to_dt, not the id column, so every row with that to_dt
     * value is removed. The method returns true whether or not any row was deleted.
     */
    public boolean delete_record(SQLiteDatabase db, String id) {
        SQLiteDatabase mDatabase = this.getWritableDatabase();
        // a null value matches no row
        if (id != null) {
            mDatabase.delete(Advertise_TABLE_NAME, "to_dt = ?", new String[]{id});
        }
        return true;
    }
}
