/*
 * Fills a list with records read through DatabaseHelper from a bundled SQLite file named "ppp1".
 * On the first start, when that file is not yet in the app's database folder, it is copied from
 * the assets before any query runs; if the copy fails the screen stays empty.
 */
package com.selvonix.calender.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListSanksthiAdapter;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.pojo.SankshtiModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Sankshti extends AppCompatActivity {
    ListView listView;
    ListSanksthiAdapter adapter;
    DatabaseHelper mDBHelper;
    List<SankshtiModel> mProductList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanksthi);

        listView = findViewById(R.id.listview);
        mDBHelper = new DatabaseHelper(this);
/*
        ===============================================
        Copy database from the assets folder
        ===============================================
*/
        File database = getApplicationContext().getDatabasePath("ppp1");
        // check file exist or not
        if (!database.exists()) {
            // Opening the helper's database first makes sure the app's databases folder exists, so
            // the FileOutputStream below can create its file there.
            mDBHelper.getReadableDatabase();
            if (!copyDatabase(this)) {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                // Returning here skips the query and the adapter, so a failed copy leaves the list
                // empty.
                return;
            } else {
                Toast.makeText(this, "copy database", Toast.LENGTH_SHORT).show();
            }

        }
        mProductList = mDBHelper.getListSankshti();
        adapter = new ListSanksthiAdapter(this, mProductList);
        listView.setAdapter(adapter);
    }


    /**
     * Streams the asset into the database folder in 1024-byte chunks and returns true only after
     * both streams have been flushed and closed.
     */
    private boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ppp1");
            // This path must name the same file that onCreate checks with getDatabasePath("ppp1"),
            // or the copy would run again on every start.
            String outFileName = "/data/data/com.selvonix.calender/databases/ppp1";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the asset, which ends the loop; length limits each
            // write to the bytes actually read.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return true;
        } catch (Exception e) {
            // A part-written or empty file would pass the exists check on the next start.
            context.getDatabasePath("ppp1").delete();
            e.printStackTrace();
        }
        return false;
    }


}
