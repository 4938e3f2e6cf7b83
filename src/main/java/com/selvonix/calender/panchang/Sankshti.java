/*
 * Lists sankshti rows from the same prepackaged ppp1 database used by the muhurt screen. If the
 * database file is missing, the asset is copied into the databases directory first; then
 * getListSankshti feeds a ListSanksthiAdapter in the list view. Both screens check one path, so
 * whichever opens first does the copy and the other finds the file present.
 */
package com.selvonix.calender.panchang;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

    ListView listView   ;
    DatabaseHelper mDBHelper   ;
    List<SankshtiModel> mProductList   ;
    ListSanksthiAdapter adapter   ;
    @Override
    protected void onCreate (Bundle savedInstanceState ){
        super.onCreate (savedInstanceState );
        setContentView (R.layout. activity_sanksthi );
        listView= findViewById (R.id. listview);
        mDBHelper= new DatabaseHelper ( this) ;
        // The check is on the file only, not its contents or size; a failed copy deletes the
        // file, so the next start copies again.
        File database=getApplicationContext().getDatabasePath("ppp1");
        if (!database.exists()) {
            // Logged only on the first-run branch, marking that a copy is about to be tried.
            Log.d("1234","hell");
            mDBHelper.getReadableDatabase();
            //Copy db
            if(!copyDatabase(this )) {
                Toast.makeText(this, "Error", Toast. LENGTH_SHORT).show();
                // Returning here skips the query, leaving the list without an adapter until a
                // later start copies successfully.
                return;
            } else {
                Toast.makeText(this, "copy database", Toast. LENGTH_SHORT).show();
            }
        }
        // Reached when the file already existed or the copy just succeeded.
        mProductList= mDBHelper.getListSankshti();
        adapter= new ListSanksthiAdapter ( this,  mProductList);
        listView.setAdapter(adapter);
    }
    private boolean copyDatabase (Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ppp1");
            String outFileName = "/data/data/com.selvonix.calender/databases/ppp1";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // Copies in 1024-byte chunks until read returns -1; a 3000-byte asset takes writes of
            // 1024, 1024 and 952.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream. flush();
            outputStream. close();
            inputStream.close();

            return true;



        } catch (Exception e) {
            // A part-written or empty file would pass the exists check on the next start.
            context.getDatabasePath("ppp1").delete();
            e.printStackTrace();
        }
        return false ;
    }
}
