package com.selvonix.calender.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvonix.calender.pojo.AaratiModel;
import com.selvonix.calender.pojo.HolidayModel;
import com.selvonix.calender.pojo.Month_Model;
import com.selvonix.calender.pojo.MuhurtModel;
import com.selvonix.calender.pojo.SankshtiModel;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled "ppp1" database, which the screens copy from assets on first use. The helper
 * creates no tables of its own: they all come with the copied file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "ppp1";
    /**
     * Type of the aarati rows listed when no key is given.
     */
    private static final String AARATI = "aarati";

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        // The asset is copied over the file this helper has opened; a write-ahead log would keep
        // the old pages apart from the copy.
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Copies the "ppp1" asset over the app's database file in 1024-byte chunks. Returns false after
     * printing any exception.
     */
    public static boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open(DBNAME);
            OutputStream outputStream = new FileOutputStream(context.getDatabasePath(DBNAME));
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return true;
        } catch (Exception e) {
            // A part-written or empty file would pass the exists check on the next start.
            context.getDatabasePath(DBNAME).delete();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The grid cells of one month ("jan" to "decm", as the fragments name them) in grid order.
     */
    public List<Month_Model> getListMonth(String month) {
        List<Month_Model> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, idd, sunrise, sunset, marathi_month, holiday, holiday1, eng_id, good_bad_day, sanksthi, panchak, p_a FROM calendar WHERE month = ? ORDER BY id", new String[]{month});
        while (cursor.moveToNext()) {
            list.add(new Month_Model(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11)));
        }
        cursor.close();
        return list;
    }

    /**
     * The entries of one key ("jain", "bhajan", "tirthnakr" or "sanmati"); no key gives the aarati
     * collection.
     */
    public List<AaratiModel> getListAarati(String key) {
        return readAarati("SELECT id, idd, name, detail FROM aarati WHERE type = ? ORDER BY id", typeOf(key));
    }

    public ArrayList<AaratiModel> get_aaratiDetail_ID(int id, String key) {
        return readAarati("SELECT id, idd, name, detail FROM aarati WHERE type = ? AND id = ?", typeOf(key), String.valueOf(id));
    }

    private static String typeOf(String key) {
        return key == null ? AARATI : key;
    }

    private ArrayList<AaratiModel> readAarati(String sql, String... args) {
        ArrayList<AaratiModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(new AaratiModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return list;
    }

    public List<HolidayModel> getListHoliday() {
        List<HolidayModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, idd, name, date, day FROM holiday ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new HolidayModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }

    public List<SankshtiModel> getListSankshti() {
        List<SankshtiModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, idd, date, day, moonrise FROM sankshti ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new SankshtiModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }

    public List<MuhurtModel> getListMuhurt() {
        List<MuhurtModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, idd, date, day, good, bad, marriage, home FROM muhurt ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new MuhurtModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6), cursor.getString(7)));
        }
        cursor.close();
        return list;
    }
}
