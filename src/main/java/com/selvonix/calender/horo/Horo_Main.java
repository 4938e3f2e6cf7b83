/*
 * Shows twelve images and opens a separate horoscope activity for whichever one is tapped, along
 * with a banner and a rewarded video. onCreate looks up every image and gives each a click
 * listener that starts its matching Horo_* activity with an explicit intent. It then runs the same
 * ad setup as Horo_Dhanu: SDK init, the banner through StringValueHelper.addmob, the auto-show
 * listener through addmobVideo, then a load. The lifecycle overrides keep the rewarded ad in step
 * with this activity's resume, pause and destroy.
 */
package com.selvonix.calender.horo;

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

public class Horo_Main extends AppCompatActivity
{
    /**
     * Each field is assigned once in onCreate. Some names differ from their ids: Vrushabh uses
     * imgVrushbh and Tula uses imgTul.
     */
    ImageView Mesh, Vrishik, Vrushabh, Kanya, Tula, Sinh, Min,
            Makar, Kark, Dhanu, Kumbh, Mithun;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horomain);

        // These lookups must run after setContentView, because findViewById searches the inflated
        // content view and returns null before it exists, which would make the setOnClickListener
        // calls below throw.
        Mesh = findViewById(R.id.imgMesh);
        Vrishik = findViewById(R.id.imgVrushik);
        Vrushabh = findViewById(R.id.imgVrushbh);
        Kanya = findViewById(R.id.imgKanya);
        Tula = findViewById(R.id.imgTul);
        Sinh = findViewById(R.id.imgSinh);
        Min = findViewById(R.id.imgMin);
        Makar = findViewById(R.id.imgMakar);
        Kark = findViewById(R.id.imgKark);
        Dhanu = findViewById(R.id.imgDhanu);
        Kumbh = findViewById(R.id.imgKumbh);
        Mithun = findViewById(R.id.imgMithun);

        Mesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explicit intent names its target class, so that activity must be declared in
                // the manifest or startActivity throws ActivityNotFoundException. This screen is
                // not finished and stays beneath the new one on the back stack.
                Intent i = new Intent(Horo_Main.this, Horo_Mesh.class);
                startActivity(i);
            }
        });

        Vrishik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Vrushik.class);
                startActivity(i);
            }
        });

        Vrushabh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Vrushbh.class);
                startActivity(i);
            }
        });
        Kanya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Kanya.class);
                startActivity(i);
            }
        });
        Tula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Tul.class);
                startActivity(i);
            }
        });
        Sinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Sinh.class);
                startActivity(i);
            }
        });
        Makar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Makar.class);
                startActivity(i);
            }
        });
        // Min opens Horo_Meen, so the field and target names differ here; in the same way Tula
        // opens Horo_Tul and Vrishik opens Horo_Vrushik.
        Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Meen.class);
                startActivity(i);
            }
        });
        Kark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Kark.class);
                startActivity(i);
            }
        });
        Dhanu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Horo_Dhanu runs its own ad setup in onCreate, so opening it starts another
                // rewarded load from that screen.
                Intent i = new Intent(Horo_Main.this, Horo_Dhanu.class);
                startActivity(i);
            }
        });
        Mithun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Mithun.class);
                startActivity(i);
            }
        });
        Kumbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Horo_Main.this, Horo_Kumbh.class);
                startActivity(i);
            }
        });
        AdView mAdView=findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String ban_id=getResources().getString(R.string.banner_ad_unit_id);
        AdView adView=new AdView(this);
        StringValueHelper.addmob(adView,mAdView,ban_id);
        // onResume, onPause and onDestroy all dereference mRewardedVideoAd, so it must be assigned
        // here before any of those callbacks run.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        StringValueHelper.addmobVideo(mRewardedVideoAd);
        loadRewardedVideoAd();
    }

    /**
     * loadAd only starts a request. showRewardedVideo runs right after it and shows the video only
     * if isLoaded() already reports true; a load that finishes later is shown by the listener from
     * StringValueHelper.addmobVideo.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.rewarded_video_unit_id),
                new AdRequest.Builder().build());
        showRewardedVideo();
    }

    private void showRewardedVideo() {
        // When this is false the method returns without doing anything, and no later check is
        // scheduled here.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }

    @Override public void onResume()
    {
        // Resume is forwarded before super.onResume and pause before super.onPause, each passing
        // this activity as the context.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }


    @Override public void onPause()
    {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override public void onDestroy() {
        // Destroys the rewarded ad for this context before the activity is torn down; no later
        // code in this class uses mRewardedVideoAd.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
