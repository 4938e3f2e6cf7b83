/*
 * Lists PanchakModel entries in the aarati row layout, showing each entry's numeric id as text
 * together with its name. Tapping a row opens the panchang Aarati_Detail screen with the id as the
 * string extra "ID"; unlike the aarati list, no key extra is sent. Rows are inflated fresh for
 * each call.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.panchang.Aarati_Detail;
import com.selvonix.calender.panchang.Panchak;
import com.selvonix.calender.pojo.AaratiModel;
import com.selvonix.calender.pojo.PanchakModel;

import java.util.ArrayList;
import java.util.List;

public class ListPanchakAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The constructor that takes a PanchakModel list replaces this empty list with its argument.
     */
    List<PanchakModel> mProductList = new ArrayList<PanchakModel>();

    public ListPanchakAdapter(Context mContext, List<PanchakModel> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;


    }

    public ListPanchakAdapter(Panchak mContext, List<AaratiModel> mProductList) {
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
        View v = View.inflate(mContext, R.layout.list_aaratiiitem, null);
        TextView tvId = v.findViewById(R.id.txt_ArratiId);
        // The numeric id is converted to text, because passing a number straight to setText would
        // be treated as a resource id.
        tvId.setText(String.valueOf(mProductList.get(i).getId()));
        TextView tvName = v.findViewById(R.id.txt_ArratiName);
        tvName.setText(mProductList.get(i).getName());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent as a String, so the detail screen has to read "ID" as a string extra.
                String id = String.valueOf(getItemId(i));
                Intent in = new Intent(mContext, Aarati_Detail.class);
                in.putExtra("ID",id);
                mContext.startActivity(in);

            }
        });
        return v;
    }
}
