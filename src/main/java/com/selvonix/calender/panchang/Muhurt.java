/*
 * Lists muhurt rows from a prepackaged database. On first start the asset named ppp1 is copied
 * into the app's databases directory, and then the helper's muhurt list is handed to a
 * ListMuhurtAdapter shown in the list view. The copy runs only when the file at that path is
 * missing, so it happens once unless a copy fails and its file is deleted.
 */
package com.selvonix.calender.panchang;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListMuhurtAdapter;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.pojo.MuhurtModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Muhurt extends AppCompatActivity {
ListView listView     ;
    DatabaseHelper mDBHelper   ;
    List<MuhurtModel> mProductList   ;
    ListMuhurtAdapter adapter   ;
    @Override
    protected void onCreate (Bundle savedInstanceState ){
        super.onCreate (savedInstanceState );
        setContentView (R.layout. activity_muhurt );
        listView= findViewById (R.id. listview);
        mDBHelper= new DatabaseHelper ( this) ;
        File database=getApplicationContext().getDatabasePath("ppp1");
        if (!database.exists()) {
            // Runs before copyDatabase, which writes to a path inside the databases directory;
            // FileOutputStream throws if that directory does not exist.
            mDBHelper.getReadableDatabase();
            //Copy db
            if(!copyDatabase(this )) {
                Toast.makeText(this, "Error", Toast. LENGTH_SHORT).show();
                // On failure the adapter is never set, so the list stays empty.
                return;
            } else {
                Toast.makeText(this, "copy database", Toast. LENGTH_SHORT).show();
            }
        }
        mProductList= mDBHelper.getListMuhurt();
        adapter= new ListMuhurtAdapter ( this,  mProductList);
        listView.setAdapter(adapter);

    }
    private boolean copyDatabase (Context context) {
        try {
            InputStream inputStream = context.getAssets().open("ppp1");
            String outFileName = "/data/data/com.selvonix.calender/databases/ppp1";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is written
            // as 1024, 1024 and 452 bytes.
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
