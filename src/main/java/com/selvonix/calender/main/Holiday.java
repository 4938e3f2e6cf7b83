/*
 * Lists the holiday rows from the bundled "ppp1" database, copying the asset into place on a first
 * start just as Aarati does, then sets up a banner and a rewarded video ad. The rewarded ad is
 * created only after the list is shown. onResume, onPause and onDestroy forward to it when it
 * exists. No intent extra is read, so the list does not depend on how the activity was started.
 */
package com.selvonix.calender.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListHolidayAdapter;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.pojo.HolidayModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Holiday extends AppCompatActivity {

    List<HolidayModel> mProductList;

    ListView listView;
    DatabaseHelper mDBHelper;
    ListHolidayAdapter adapter;
    /**
     * Obtained in onCreate and used by the load, show and lifecycle methods below.
     */
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);
        listView = findViewById(R.id.hlistview);

        mDBHelper = new DatabaseHelper(this);
        File database = getApplicationContext().getDatabasePath("ppp1");
        if (!database.exists()) {
            // Opening a database before the copy lets the helper create the databases directory
            // that copyDatabase writes into.
            mDBHelper.getReadableDatabase();
            if (copyDatabase(this)) {
                Toast.makeText(this, "copy database", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();

                // Skips the list and all ad setup, so mRewardedVideoAd stays null.
                return;
            }
        }

        // The query takes no argument, unlike Aarati's keyed query.
        mProductList = mDBHelper.getListHoliday();
        adapter = new ListHolidayAdapter(this, mProductList);
        listView.setAdapter(adapter);


        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id = getResources().getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);
        StringValueHelper.addmob(adView, mAdView,ban_id);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The helper is called before loadAd, so whatever it attaches to the ad is in place before
        // load events arrive.
        StringValueHelper.addmobVideo(mRewardedVideoAd);
        loadRewardedVideoAd();


    }
    /**
     * Requests a rewarded video using the unit id from resources, then tries to show it.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.rewarded_video_unit_id),
                new AdRequest.Builder().build());
        // Runs straight after loadAd, so it plays a video only if one is already loaded. A load
        // that finishes later is shown by the listener from StringValueHelper.addmobVideo.
        showRewardedVideo();
    }
    /**
     * show is called only when isLoaded reports a finished load; otherwise nothing happens.
     */
    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    @Override
    public void onResume() {
        // The rewarded ad, when a copy failure has not left it unset, is told about each
        // lifecycle change before the superclass handles it.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(this);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // destroy releases the ad for this context before the activity is torn down.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
        super.onDestroy();
    }

    /**
     * Same copy as Aarati.copyDatabase: 1024-byte chunks from the "ppp1" asset, true on success,
     * false after any exception.
     */
    private boolean copyDatabase(Context context) {

        try {

            InputStream inputStream = context.getAssets().open("ppp1");
            String outFileName = "/data/data/com.selvonix.calender/databases/ppp1";
            OutputStream outputStream = new FileOutputStream(outFileName);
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
            context.getDatabasePath("ppp1").delete();
            e.printStackTrace();
        }
        return false;
    }
}
