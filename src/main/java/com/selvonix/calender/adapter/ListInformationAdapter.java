/*
 * Lists Advertise_Model notices, with each row showing the id, the title with its message, and the
 * time followed by a fixed suffix and the end date. Tapping a row builds a dialog from
 * popup_notification that repeats all of this text in one line. The dialog cannot be cancelled;
 * only its button closes it, and that button's listener holds the dialog in a local final
 * variable.
 */
package com.selvonix.calender.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.pojo.Advertise_Model;

import java.util.List;

public class ListInformationAdapter extends BaseAdapter {

    Context mContext;
    List<Advertise_Model> mProductList;
    /**
     * Overwritten each time a row is tapped, so these always refer to the last dialog that was
     * opened.
     */
    TextView txt_msg;
    Button btn;

    public ListInformationAdapter(Context mContext, List<Advertise_Model> mProductList) {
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
        // The id is held as a String and parsed here; "12" gives 12L, while non-numeric text
        // throws a NumberFormatException.
        return Long.parseLong(mProductList.get(i).getId());
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View v = View.inflate(mContext, R.layout.list_info, null);
        TextView tvId = v.findViewById(R.id.htxtId);
        TextView tvName = v.findViewById(R.id.htxtNm);
        tvId.setText(mProductList.get(i).getId());
        tvName.setText(mProductList.get(i).getTitle()+" "+mProductList.get(i).getMsg());

        TextView tvTime = v.findViewById(R.id.htxtVar);
        // The suffix is joined directly to getTo_dt with no space between them.
        tvTime.setText(mProductList.get(i).getTime()+" वा."+mProductList.get(i).getTo_dt());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                dialogBuilder.setTitle(R.string.app_name);
                dialogBuilder.setIcon(R.drawable.shantisgar1);
                // Non-cancelable both on the builder and on the created dialog, so Back and
                // touches outside the dialog do not close it.
                dialogBuilder.setCancelable(false);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View dialogView = inflater.inflate(R.layout.popup_notification, null);
                txt_msg = dialogView.findViewById(R.id.txt_msg);
                txt_msg.setText(mProductList.get(i).getTitle()+" "+mProductList.get(i).getMsg()+" "+mProductList.get(i).getTime()+" वा."+mProductList.get(i).getTo_dt());

                btn = dialogView.findViewById(R.id.btn);

                dialogBuilder.setView(dialogView);
                final AlertDialog b = dialogBuilder.create();
                b.setCancelable(false);
                b.show();

                // The listener is attached after show(), which still works because it dismisses
                // the captured dialog b.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                    }
                });
            }
        });
        return v;
    }
}
