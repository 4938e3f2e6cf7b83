/*
 * Shows AaratiModel entries as rows with their idd and name, and opens Aarati_Detail when a row is
 * tapped. The row's numeric id goes into the intent as the string extra "ID", and the adapter's
 * key goes along unchanged as "key".
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.main.Aarati_Detail;
import com.selvonix.calender.pojo.AaratiModel;

import java.util.ArrayList;
import java.util.List;

public class ListAratiAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The empty list is replaced by the one given to the constructor, which is kept by reference.
     */
    List<AaratiModel> mProductList = new ArrayList<AaratiModel>();
String key;
    public ListAratiAdapter(Context mContext, List<AaratiModel> mProductList,String key) {
        this.mContext = mContext;
        this.mProductList = mProductList;
        this.key=key;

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
        return mProductList.get(i).getId();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Ignores the recycled view and inflates a new row on every call.
        View v = View.inflate(mContext, R.layout.list_aaratiiitem, null);
        TextView tvId = v.findViewById(R.id.txt_ArratiId);
        tvId.setText(mProductList.get(i).getIdd());
        TextView tvName = v.findViewById(R.id.txt_ArratiName);
        tvName.setText(mProductList.get(i).getName());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id travels as a String, so the receiving screen must read "ID" as a string
                // extra and parse it itself.
                String id = String.valueOf(getItemId(i));
                Intent in = new Intent(mContext,Aarati_Detail.class);
                in.putExtra("ID",id);
                in.putExtra("key",key);
                mContext.startActivity(in);

            }
        });
        return v;
    }
}
