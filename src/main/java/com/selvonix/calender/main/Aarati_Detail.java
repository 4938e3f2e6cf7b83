/*
 * Shows one record's id, name and detail, looked up by the "ID" and "key" intent extras. It also
 * shows a banner ad and an interstitial ad that appears as soon as it has loaded.
 */
package com.selvonix.calender.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.selvonix.calender.R;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.pojo.AaratiModel;

import java.util.ArrayList;

public class Aarati_Detail extends AppCompatActivity {

    TextView Txt_AratiID, Txt_Arati_Title, Txt_Arati_detail;
    String idText, aarati_name, key;
    public DatabaseHelper myDB;
    int aaratiId;
    public ArrayAdapter<String> arrayAdapter;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarati_detail);
        myDB = new DatabaseHelper(this);
        Txt_AratiID = findViewById(R.id.txt_arati_id);
        Txt_Arati_Title = findViewById(R.id.txt_aratititle);
        Txt_Arati_detail = findViewById(R.id.txtArrati);
        idText = getIntent().getStringExtra("ID");
        key = getIntent().getStringExtra("key");
        // A missing or non-numeric "ID" extra makes parseInt throw NumberFormatException, which
        // escapes onCreate before any view is filled.
        aaratiId = Integer.parseInt(idText);
        ArrayList<AaratiModel> aaratiList = myDB.get_aaratiDetail_ID(aaratiId, key);
        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id = getResources().getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);
        StringValueHelper.addmob(adView, mAdView,ban_id);
        // Each row overwrites the same three views, so with several rows only the last stays
        // visible; with no rows, the views keep their layout text.
        for (int i = 0; i < aaratiList.size(); i++) {
            Txt_AratiID.setText(aaratiList.get(i).getIdd());
            Txt_Arati_Title.setText(aaratiList.get(i).getName());
            Txt_Arati_detail.setText(aaratiList.get(i).getDetail());
        }
      mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded calls showInterstitial, so the interstitial covers this screen whenever the
        // load completes, with no user action needed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        }

    /**
     * Shows the interstitial only when isLoaded reports a finished load; otherwise it does
     * nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
