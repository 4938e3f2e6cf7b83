/*
 * Binds MuhurtModel entries to list rows, filling seven text fields per row: idd, date, day, good,
 * bad, marriage and home. A new row is inflated for each call, and the rows have no click
 * handling. getItemId hands back the model's numeric id, and getCount and getItem read the list
 * kept by reference from the constructor.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.pojo.MuhurtModel;

import java.util.List;

public class ListMuhurtAdapter extends BaseAdapter {

    Context mContext;
    List<MuhurtModel> mProductList;

    public ListMuhurtAdapter(Context mContext, List<MuhurtModel> mProductList) {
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
        // Returns the model's own id rather than the row position.
        return mProductList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is ignored, so each call builds a new row from list_muhurtitem.
        View v = View.inflate(mContext, R.layout.list_muhurtitem, null);
        TextView tvId = v.findViewById(R.id.txt_muhurtId);
        tvId.setText( mProductList.get(i).getIdd());
        TextView tvDate = v.findViewById(R.id.txt_muhurtName);
        tvDate.setText(mProductList.get(i).getDate());
        TextView tvDay = v.findViewById(R.id.txt_muhurtVar);
        tvDay.setText(mProductList.get(i).getDay());
        TextView tvGood = v.findViewById(R.id.txt_muhurtgood);
        tvGood.setText(mProductList.get(i).getGood());
        TextView tvBad = v.findViewById(R.id.txt_muhurtbad);
        tvBad.setText(mProductList.get(i).getBad());
        TextView tvMarriage = v.findViewById(R.id.txt_muhurtmarriage);
        tvMarriage.setText(mProductList.get(i).getMarriage());
        TextView tvHome = v.findViewById(R.id.txtmuhurthome);
        tvHome.setText(mProductList.get(i).getHome());
        return v;
    }
}
