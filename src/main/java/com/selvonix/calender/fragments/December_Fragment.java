/*
 * Shows December as a five-column grid from the bundled ppp1 database. Here the marquee TextView
 * is passed to StringValueHelper.click_advertise before the database step, not after it. If the
 * database file is missing, a readable open comes first, then DatabaseHelper.copyDatabase, with a
 * toast for success or failure. The December rows are loaded through getListMonth and given, with
 * currentFragmentMonth, to a Custom_Fragment adapter in a RecyclerView grid.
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

public class December_Fragment extends Fragment {
    CurrentDate currentDate;
    DatabaseHelper mDBHelper;
    List<Month_Model> mProductList;
    RecyclerView gv;
    TextView textView_date;
    Context context;
    public Animation animation;
    TextView Animation_text;
    int day;
    int month;
    int year;
    ArrayList prgmName;
    Custom_Fragment custom_fragment;
    /**
     * DECEMBER is 11 because Calendar months start at zero; this value goes to the adapter.
     */
    int currentFragmentMonth =Calendar.DECEMBER;
    HashMap<Integer, Integer> map = new HashMap<>();
    /**
     * This has an effect only before onCreateView, since the adapter reads the month once when it
     * is created.
     */
    public void setCurrentFragmentMonth(int currentFragmentMonth) {
        this.currentFragmentMonth = currentFragmentMonth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView =inflater.inflate(R.layout.fragment_december_, null);
        Animation_text=rootView.findViewById(R.id.MarqueeText);
        // Selecting the TextView lets its marquee text scroll.
        Animation_text.setSelected(true);
        gv=rootView.findViewById(R.id.gridView1);
        StringValueHelper.click_advertise(getActivity(),Animation_text);
        mDBHelper = new DatabaseHelper(getActivity());
        File database = getActivity().getApplicationContext().getDatabasePath("ppp1");
        // Only the file's existence is tested, so an existing file is never copied over.
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();

            // Copy db
            if (DatabaseHelper.copyDatabase(getActivity())) {
                Toast.makeText(getActivity(), "copy database", Toast.LENGTH_SHORT).show();
            } else {
                // Loading continues after this toast, so the query still runs on a failed copy.
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }

        }
        // The key is passed exactly as spelled, "decm", and getListMonth receives that string
        // unchanged.
        mProductList = mDBHelper.getListMonth("decm");
        currentDate= new CurrentDate();
        custom_fragment = new Custom_Fragment(getActivity(),mProductList,currentFragmentMonth);
        // Five cells per row; for example, 31 items take seven rows, the last holding one cell.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 5);
        gv.setLayoutManager(mLayoutManager);
        gv.setItemAnimator(new DefaultItemAnimator());
        gv.setAdapter(custom_fragment);
        return rootView;
    }
}
