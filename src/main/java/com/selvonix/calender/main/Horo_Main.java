/*
 * Shows a grid of twelve images; tapping one starts the matching activity from the horo package
 * with no extras, leaving this screen on the back stack. After the click listeners are set,
 * onCreate sets up a banner and a rewarded video ad, which is loaded and shown right away if
 * ready. onCreate has no early return, so mRewardedVideoAd is always assigned before onResume,
 * onPause and onDestroy forward to it. That is why those three methods need no null check, unlike
 * Holiday's.
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.selvonix.calender.R;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.horo.Horo_Dhanu;
import com.selvonix.calender.horo.Horo_Kanya;
import com.selvonix.calender.horo.Horo_Kark;
import com.selvonix.calender.horo.Horo_Kumbh;
import com.selvonix.calender.horo.Horo_Makar;
import com.selvonix.calender.horo.Horo_Meen;
import com.selvonix.calender.horo.Horo_Mesh;
import com.selvonix.calender.horo.Horo_Mithun;
import com.selvonix.calender.horo.Horo_Sinh;
import com.selvonix.calender.horo.Horo_Tul;
import com.selvonix.calender.horo.Horo_Vrushbh;
import com.selvonix.calender.horo.Horo_Vrushik;

public class Horo_Main extends AppCompatActivity {

    /**
     * Each view is bound by id in onCreate and opens one horo activity. The field names do not all
     * match the class names: Min opens Horo_Meen, Tula opens Horo_Tul, Vrishik opens Horo_Vrushik
     * and Vrushabh opens Horo_Vrushbh.
     */
    ImageView Mesh,Vrishik,Vrushabh,Kanya,Kark,Makar,Tula,Sinh,Min,Dhanu,Kumbh,Mithun;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horomain);
        // Every id must exist in activity_horomain; a missing one leaves its field null, and the
        // setOnClickListener call below then throws NullPointerException.
        Mesh=findViewById(R.id.imgMesh);
        Vrishik=findViewById(R.id.imgVrushik);
        Vrushabh=findViewById(R.id.imgVrushbh);
        Kanya=findViewById(R.id.imgKanya);
        Tula=findViewById(R.id.imgTul);
        Sinh=findViewById(R.id.imgSinh);
        Min=findViewById(R.id.imgMin);
        Makar=findViewById(R.id.imgMakar);
        Kark=findViewById(R.id.imgKark);
        Dhanu=findViewById(R.id.imgDhanu);
        Kumbh=findViewById(R.id.imgKumbh);
        Mithun=findViewById(R.id.imgMithun);
        // Each listener builds an explicit Intent for one class and starts it; the twelve
        // listeners differ only in the view and the target class.
        Mesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Mesh.class);
                startActivity(intent);
            }
        });
        Vrishik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Vrushik.class);
                startActivity(intent);
            }
        });
        Vrushabh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Vrushbh.class);
                startActivity(intent);
            }
        });
        Kanya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Kanya.class);
                startActivity(intent);
            }
        });
        Tula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Tul.class);
                startActivity(intent);
            }
        });
        Sinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Sinh.class);
                startActivity(intent);
            }
        });
        Makar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Makar.class);
                startActivity(intent);
            }
        });
        Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Meen.class);
                startActivity(intent);
            }
        });
        Kark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Kark.class);
                startActivity(intent);
            }
        });
        Dhanu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Dhanu.class);
                startActivity(intent);
            }
        });
        Mithun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Mithun.class);
                startActivity(intent);
            }
        });
        Kumbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Horo_Main.this,Horo_Kumbh.class);
                startActivity(intent);
            }
        });

        // Ad setup comes after all the listeners and follows the same banner steps as Holiday and
        // Aarati.
        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id = getResources().getString(R.string.banner_ad_unit_id);
        AdView adView = new AdView(this);
        StringValueHelper.addmob(adView, mAdView,ban_id);
        // The rewarded ad object is fetched for this context; it is the one the lifecycle methods
        // below forward to.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // addmobVideo is called before loadAd, so whatever it attaches to the ad is in place when
        // load events arrive.
        StringValueHelper.addmobVideo(mRewardedVideoAd);
        loadRewardedVideoAd();
    }
    /**
     * Requests a rewarded video using the unit id from resources, then calls showRewardedVideo.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.rewarded_video_unit_id),
                new AdRequest.Builder().build());
        // Runs directly after loadAd, so only a video that is already loaded is shown here. A load
        // that finishes later is shown by the listener from StringValueHelper.addmobVideo.
        showRewardedVideo();
    }
    /**
     * Calls show only when isLoaded reports a finished load; otherwise returns without effect.
     */
    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    @Override
    public void onResume() {
        // The ad is told about the resume before the superclass handles it; the field was set in
        // onCreate, which always runs first.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pause reaches the ad first, before the superclass pauses the activity.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // destroy releases the ad for this context before the activity is torn down.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
