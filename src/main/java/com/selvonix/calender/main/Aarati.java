/*
 * Shows a list read from a bundled SQLite database, filtered by the "key" intent extra, under a
 * heading chosen from that key, with a banner ad below. On a first start, when the "ppp1" database
 * file does not exist yet, the helper opens a database and copyDatabase then writes the asset over
 * that path. If the copy fails, the activity stops before the list and ads are set up. The same
 * key goes to both the query and the adapter.
 */
package com.selvonix.calender.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListAratiAdapter;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.pojo.AaratiModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Aarati extends AppCompatActivity {

    List<AaratiModel> mProductList;
    TextView title;
    ListView listView;
    DatabaseHelper mDBHelper;
    ListAratiAdapter adapter;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchak);
        listView = findViewById(R.id.listview);
        title=findViewById(R.id.title);
        // May be null; String.valueOf then yields the text "null", which matches none of the four
        // literals below, so the title is left unchanged.
        key = getIntent().getStringExtra("key");
        if (String.valueOf(key).equals("jain")) {
           title.setText("जैन धर्म ");
        }
        if (String.valueOf(key).equals("bhajan")){
            title.setText("सामुदायिक पाठ ");
        }
        if (String.valueOf(key).equals("tirthnakr")) {
           title.setText("२४ तीर्थंकर  ");
        }
        if (String.valueOf(key).equals("sanmati")) {
            title.setText("सन्मती संस्कार मंच काय आहे   ");
        }
        mDBHelper = new DatabaseHelper(this);
        File database = getApplicationContext().getDatabasePath("ppp1");
        if (!database.exists()) {
            // Opening a database first lets the helper create the app's databases directory, so
            // the FileOutputStream in copyDatabase has a folder to write into.
            mDBHelper.getReadableDatabase();
            if (copyDatabase(this)) {
                Toast.makeText(this, "copy database", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();

                return;
            }
        }
        mProductList = mDBHelper.getListAarati(key);
        adapter = new ListAratiAdapter(this, mProductList, key);
        listView.setAdapter(adapter);

        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id = getResources().getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);

        StringValueHelper.addmob(adView, mAdView,ban_id);

    }
    /**
     * Copies the asset in 1024-byte chunks and returns true only when the whole stream has been
     * written and both streams closed; any exception gives false.
     */
    private boolean copyDatabase(Context context) {
        try {

            InputStream inputStream = context.getAssets().open("ppp1");
            String outFileName = "/data/data/com.selvonix.calender/databases/ppp1";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the asset, which fails the > 0 test and ends the loop.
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
