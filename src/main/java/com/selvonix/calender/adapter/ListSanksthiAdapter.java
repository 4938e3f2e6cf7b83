/*
 * Feeds a ListView with sankashti rows from a list, inflating list_sankshtiitem for each position
 * and filling its number, date and moonrise views from the SankshtiModel there.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.pojo.SankshtiModel;

import java.util.List;

/**
 * Shows one sankashti chaturthi per row: its number, its date with the weekday, and the moonrise.
 */
public class ListSanksthiAdapter extends BaseAdapter {

    Context mContext;
    List<SankshtiModel> mProductList;

    public ListSanksthiAdapter(Context mContext, List<SankshtiModel> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int i) {
        return mProductList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the model's numeric id as the row id, separate from the displayed number idd.
        return mProductList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call with no parent; the view argument passed in is not
        // read.
        View v = View.inflate(mContext, R.layout.list_sankshtiitem, null);
        TextView tvId = v.findViewById(R.id.txt_sankshtiId);
        tvId.setText(mProductList.get(i).getIdd());
        TextView tvDate = v.findViewById(R.id.txt_sankshtiDate);
        // Date and weekday are joined with one space, so date "12 Mar" and day "Tue" show as "12
        // Mar Tue".
        tvDate.setText(mProductList.get(i).getDate() + " " + mProductList.get(i).getDay());
        TextView tvMoon = v.findViewById(R.id.txt_sankshtiMoonrise);
        tvMoon.setText(mProductList.get(i).getMoonrise());
        return v;
    }
}
