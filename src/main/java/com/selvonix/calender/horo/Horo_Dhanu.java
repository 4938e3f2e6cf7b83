/*
 * Shows one horoscope screen from activity_horo_dhanu and runs a banner and a rewarded video on
 * it. onCreate initializes the ads SDK, passes the banner views to StringValueHelper.addmob,
 * installs the auto-show listener through addmobVideo and then starts a load. The lifecycle
 * overrides forward resume, pause and destroy to the rewarded ad.
 */
package com.selvonix.calender.horo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.selvonix.calender.R;
import com.selvonix.calender.helper.StringValueHelper;

public class Horo_Dhanu extends AppCompatActivity
{

    TextView horoText;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horo_dhanu);

        // The generic findViewById casts to TextView at this assignment, so the view with id
        // listview must be a TextView, or a ClassCastException is thrown.
        horoText = findViewById(R.id.listview);

        AdView mAdView=findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id=getResources().getString(R.string.banner_ad_unit_id);
        AdView adView=new AdView(this);
        StringValueHelper.addmob(adView,mAdView,ban_id);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener has to be registered before loadRewardedVideoAd runs, so the loaded
        // callback can show the video.
        StringValueHelper.addmobVideo(mRewardedVideoAd);
        loadRewardedVideoAd();

    }
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.rewarded_video_unit_id),
                new AdRequest.Builder().build());
        // The video is shown here only if isLoaded() is already true at this point; a load that
        // finishes later is shown by the listener from StringValueHelper.addmobVideo.
        showRewardedVideo();
    }

    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }
    @Override public void onResume()
    {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }


    @Override public void onPause()
    {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override public void onDestroy() {
        // Releases the rewarded ad with this activity's context before the superclass tears the
        // activity down.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
