/*
 * Lists Advertise_Model rows that AD_SQLITEHelper reads from its own database, with a banner ad
 * and an interstitial that appears once it has loaded. Unlike Holiday and Aarati, no asset is
 * copied here, so the helper alone decides what the database holds. The list is read and the
 * adapter set before any ad work starts.
 */
package com.selvonix.calender.main;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListInformationAdapter;
import com.selvonix.calender.database.AD_SQLITEHelper;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.pojo.Advertise_Model;

import java.util.List;

public class Informatio_Acivity  extends AppCompatActivity {
    SQLiteDatabase db;
    AD_SQLITEHelper mDBHelper;

    List<Advertise_Model> mProductList;

    ListView listView;
    ListInformationAdapter adapter;
InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informatio__acivity);
        listView = findViewById(R.id.hlistview);
        mDBHelper = new AD_SQLITEHelper(this);

            // The readable database is kept in db and passed to the static
            // retriveAdvertiseList, which reads the rows from it.
            db = mDBHelper.getReadableDatabase();
        mProductList = AD_SQLITEHelper.retriveAdvertiseList(db);
        adapter = new ListInformationAdapter(this, mProductList);
        listView.setAdapter(adapter);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id is set here, before the loadAd call further down, which needs it.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));

        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id = getResources().getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);
        StringValueHelper.addmob(adView, mAdView,ban_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded calls showInterstitial, so the ad covers the list whenever loading completes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        }

    /**
     * Shows the interstitial only when isLoaded is true; otherwise it does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
