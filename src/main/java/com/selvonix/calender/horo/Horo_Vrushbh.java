package com.selvonix.calender.horo;

import android.os.Bundle;

import com.selvonix.calender.R;

/**
 * The Horo_Dhanu screen for its own sign.
 */
public class Horo_Vrushbh extends Horo_Dhanu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        horoText.setText(R.string.horo_vrushbh);
    }
}
