/*
 * Holds a share message and static helpers that activities call to set up UI and ads.
 * click_advertise turns a text view into a scrolling, clickable label that opens a dialog, addmob
 * builds and sends a banner request, and addmobVideo installs a rewarded-video listener that shows
 * the video once a load finishes. Both activities shown call addmobVideo before they call loadAd,
 * so the loaded callback reaches this listener.
 */
package com.selvonix.calender.helper;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.selvonix.calender.R;

public  class StringValueHelper
{
  /**
   * Static and non-final, so any code can reassign this message at runtime.
   */
  public static   String shareText="आनंद सेवा मंडळ हि एक जैन धर्म ची शिकवण आणि विराचार्य रामचंद्र देशमुख यांचे विचार  सर्वाना पोहचवत आहे.तसेच व्यसनमुक्ती  आणि सामाजिक बांधिलकी वाढवण्यास कार्य करत आहे.याची लिंक जास्तीत जास्त शेअर करा .Android मोबाईल फोन वर मोफत कॅलेंडर https://play.google.com/store/apps/details?id=com.selvonix.calender साठी ह्या लिंक ला क्लिक करा आणि डाउनलोड करा.आनंद सेवा मंडळ चे मोबाईल कॅलेंडर सर्वाना शेअर करा. ";
    public static void click_advertise(final FragmentActivity activity, TextView animation_text)
    {
        // A TextView runs marquee scrolling only while it is selected, so this call lets a
        // marquee-ellipsized label move without having focus.
        animation_text.setSelected(true);

        animation_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // A fresh builder and dialog are created on every tap, so repeated taps each show
                // a new dialog; no buttons are set on it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                dialogBuilder.setTitle(R.string.app_name);
                dialogBuilder.setIcon(R.drawable.shantisgar1);
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                // With a null root, the layout's own parent layout params are dropped and the
                // dialog supplies its own.
                View dialogView = layoutInflater.inflate(R.layout.animation_text, null);
                dialogBuilder.setView(dialogView);
                AlertDialog b = dialogBuilder.create();

                b.show();

            }

        });

    }


    public static void addmob(AdView adView, AdView mAdView,  String ban_id) {
        adView.setAdUnitId(ban_id);
        adView.setAdSize(AdSize.SMART_BANNER);


        AdRequest adRequest = new AdRequest.Builder().build();



        mAdView.loadAd(adRequest);
    }

    /**
     * Registers a listener that shows the video once it has loaded; its other callbacks do
     * nothing. It replaces any earlier listener on this instance.
     */
    public static void addmobVideo(RewardedVideoAd mRewardedVideoAd) {

        mRewardedVideoAd .setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Because show() runs inside the loaded callback, every load that completes while
                // this listener is registered puts the video on screen at once.
                mRewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem reward) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            // A failed load is ignored and nothing retries it, so the video never appears.
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
    }
}
