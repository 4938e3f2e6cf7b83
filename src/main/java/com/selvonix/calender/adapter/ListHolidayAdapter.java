/*
 * Feeds a ListView with holidays from a list, inflating list_holidayitem for each row and filling
 * its three text views from the HolidayModel at that position.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.pojo.HolidayModel;

import java.util.List;

/**
 * Shows one holiday per row: its number, its name, and its date with the weekday.
 */
public class ListHolidayAdapter extends BaseAdapter {

    Context mContext;
    List<HolidayModel> mProductList;

    public ListHolidayAdapter(Context mContext, List<HolidayModel> mProductList) {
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
        // The row id is the model's numeric id, not the position, while the shown number comes
        // from the text field idd.
        return mProductList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = View.inflate(mContext, R.layout.list_holidayitem, null);
        TextView tvId = v.findViewById(R.id.txt_holidayId);
        tvId.setText(mProductList.get(i).getIdd());
        TextView tvName = v.findViewById(R.id.txt_holidayName);
        tvName.setText(mProductList.get(i).getName());
        TextView tvDate = v.findViewById(R.id.txt_holidayDate);
        // Date and weekday share one view, separated by a space, so date "26 Jan" and day "Monday"
        // give "26 Jan Monday".
        tvDate.setText(mProductList.get(i).getDate() + " " + mProductList.get(i).getDay());
        return v;
    }
}
