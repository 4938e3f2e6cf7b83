/*
 * Shows October as a five-column grid of entries read from the bundled database, under a scrolling
 * marquee line. When the view is built it makes sure the database file exists, copying it in if
 * not, then loads the October rows. It hands those rows and the month constant to Custom_Fragment,
 * which the RecyclerView uses as its adapter. The month must be set before the view is built,
 * because the adapter reads it only then.
 */
package com.selvonix.calender.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.selvonix.calender.R;
import com.selvonix.calender.adapter.Custom_Fragment;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.pojo.CurrentDate;
import com.selvonix.calender.pojo.Month_Model;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Octomber_Fragment extends Fragment {


    TextView Animation_text;
    public Animation animation;
    int day;
    int month;
    /**
     * Calendar months count from zero, so this defaults to 9 for October.
     */
    int currentFragmentMonth = Calendar.OCTOBER;
    ArrayList prgmName;
    HashMap<Integer, Integer> map = new HashMap<>();
    int year;
    TextView textView_date;
    CurrentDate currentDate ;
    List<Month_Model> mProductList;
    RecyclerView gv;
    DatabaseHelper mDBHelper;
    Context context;
    Custom_Fragment custom_fragment;

    public Octomber_Fragment() {


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_octomber_, null);

        Animation_text = rootView.findViewById(R.id.MarqueeText);
        // Marquee scrolling in a TextView runs only while the view is selected, so this line
        // starts the text moving.
        Animation_text.setSelected(true);
        gv = rootView.findViewById(R.id.gridView1);
        mDBHelper = new DatabaseHelper(getActivity());
        File database = getActivity().getApplicationContext().getDatabasePath("ppp1");
        // The copy step runs only when the "ppp1" file is absent. The toast reports whether
        // copyDatabase returned true, and the month query below runs either way.
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();
            if (DatabaseHelper.copyDatabase(getActivity())) {
                Toast.makeText(getActivity(), "copy database", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        }
        // The key here is abbreviated ("oct"), unlike "march" or "may", so it must match what
        // getListMonth expects.
        mProductList = mDBHelper.getListMonth("oct");
        StringValueHelper.click_advertise(getActivity(),Animation_text);
        currentDate =new CurrentDate();
        custom_fragment=new Custom_Fragment(getActivity(),mProductList,currentFragmentMonth);

        // With five columns, a list of 31 entries fills six full rows and puts one item in a
        // seventh.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 5);
        gv.setLayoutManager(mLayoutManager);
        gv.setItemAnimator(new DefaultItemAnimator());
        gv.setAdapter(custom_fragment);

        return rootView;
    }

    public void setCurrentFragmentMonth(int month){
        currentFragmentMonth=month;
    }

}
