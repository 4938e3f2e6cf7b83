/*
 * Shows July as a five-column grid of rows from the bundled ppp1 database. On view creation, a
 * missing database file is first opened for reading and then copied with
 * DatabaseHelper.copyDatabase, and a toast reports success or an error. The July rows are fetched
 * through getListMonth and handed, with currentFragmentMonth, to a Custom_Fragment adapter on a
 * RecyclerView grid. The marquee TextView is then passed to StringValueHelper.click_advertise.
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
import com.selvonix.calender.pojo.NamePojo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class July_Fragment extends Fragment {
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
     * JULY is 6 because Calendar months start at zero; this number goes to the adapter.
     */
    int currentFragmentMonth = Calendar.JULY;
    HashMap<Integer, Integer> map = new HashMap<>();
    /**
     * This must be called before onCreateView, since the adapter reads the month only when it is
     * created.
     */
    public void setCurrentFragmentMonth(int currentFragmentMonth) {
        this.currentFragmentMonth = currentFragmentMonth;
    }
    List<NamePojo> list= new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so layout params on the XML root are ignored.
        View rootView =inflater.inflate(R.layout.fragment_july_, null);
        Animation_text=rootView.findViewById(R.id.MarqueeText);
        // Selection is what makes the marquee text scroll.
        Animation_text.setSelected(true);
        gv=rootView.findViewById(R.id.gridView1);
        mDBHelper = new DatabaseHelper(getActivity());
        File database = getActivity().getApplicationContext().getDatabasePath("ppp1");
        // The copy runs only when the file is absent, so an existing file is never replaced.
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();

            // Copy db
            if (DatabaseHelper.copyDatabase(getActivity())) {
                Toast.makeText(getActivity(), "copy database", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }

        }
        // The key is passed exactly as spelled, "jully", and getListMonth receives that string
        // unchanged.
        mProductList = mDBHelper.getListMonth("jully");
        StringValueHelper.click_advertise(getActivity(),Animation_text);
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
