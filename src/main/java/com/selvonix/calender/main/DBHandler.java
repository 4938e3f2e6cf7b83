/*
 * Stores reminders in one SQLite table, dtc, inside the "reminder" database. The constructor opens
 * a writable connection once and keeps it in db, which the insert, query and delete methods all
 * reuse. Cursors returned by getid1 and getAll read from that same connection. Raising DB_VERSION
 * makes onUpgrade drop the table, so every stored reminder is lost.
 */
package com.selvonix.calender.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class DBHandler {

    private static final String DB_NAME = "reminder";
    private static final int DB_VERSION = 1;
    private static final String DB_TABLE = "dtc";
    private static final String ID = "id";

    private static final String TITLE = "title";
    private static final String DATE = "date";
    private static final String TIME = "time";
    private static final String NOTES = "notes";
    private static final String CATEGORY = "category";
    private static final String MUSIC="music";
    private static final String TimeInMilli="timeInMilli";

    public SQLHelper helper;
    public SQLiteDatabase db;
    public Context context;
    public DBHandler(Context context)
    {
        this.context  = context;
        helper= new SQLHelper(context);
        db= helper.getWritableDatabase();
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails; urisound must not be null,
     * since toString is called on it.
     */
    public long storevalue(String spinvalue,String title, String notes, String timeInMilli, String Date,String Time ,Uri urisound) {
        ContentValues cv = new ContentValues();

        cv.put(CATEGORY, spinvalue);
        cv.put(DATE,Date);
        cv.put(TIME,Time);
        cv.put(TITLE,title);
        cv.put(NOTES,notes);
        cv.put(MUSIC,urisound.toString());
        cv.put(TimeInMilli,timeInMilli);

        return db.insert(DB_TABLE, null, cv);
    }


    public Cursor getid1(String notes )
    {   String []column = new String[]{ID};
        // Matches notes exactly and may return several ids. String.valueOf turns a null argument
        // into the text "null", so it never matches SQL NULL.
        return db.query(DB_TABLE,column,NOTES+"=?",new String[]{String.valueOf(notes)},null,null,null);
    }

    public Cursor getAll()
    {

        // This order fixes the column indexes callers read: title is 0 and id is 7.
        String col[]={TITLE,DATE,TIME,NOTES,CATEGORY,MUSIC,TimeInMilli,ID};
        return db.query(DB_TABLE,col,null,null,null,null,null);
    }
    public int deleteRow(int primaryvalue)
    {

        // Returns how many rows were removed, which is 0 when no row has this id.
        return db.delete(DB_TABLE, "id= "+primaryvalue,null);
    }
    public static final String DB_CREATE = "CREATE TABLE dtc(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,date TEXT,time TEXT,notes TEXT,category TEXT,music TEXT,timeInMilli TEXT)";
    public class SQLHelper extends SQLiteOpenHelper
    {

        public SQLHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            db.execSQL(DB_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

          db.execSQL("DROP TABLE IF EXISTS "+ DB_TABLE);
            onCreate(db);
        }

    }
}
