/*
 * Shows a cyan expandable list of six Marathi headings built in prepareListData, with twelve child
 * rows under the first heading only. Tapping headings 1 to 5 opens a separate screen for each
 * (Horo_Main, Sankshti, Muhurt, Aarati, Holiday), while heading 0 is left to expand normally.
 * Expanding any group shows its heading text in a toast.
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ExpandlistAdapter;
import com.selvonix.calender.panchang.Muhurt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Panchang extends AppCompatActivity {
    ExpandableListView expListView;
    ExpandlistAdapter listAdapter;
    /**
     * Maps a heading's text to its child rows; the key must be the exact string in listDataHeader,
     * trailing spaces included.
     */
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchang);
        expListView = findViewById(R.id.lvExp);
        expListView.setBackgroundColor(Color.CYAN);
        // Must run before the adapter is built, since it creates both collections the adapter is
        // given.
        prepareListData();
        listAdapter = new ExpandlistAdapter(this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Position 1 uses a separate if, while 2 to 5 form one chain; position 0 matches
                // nothing and gets only the default handling.
                if (groupPosition == 1) {
                    Intent intent = new Intent(Panchang.this, Horo_Main.class);
                    startActivity(intent);
                }
                if (groupPosition == 2) {
                    Intent intent = new Intent(Panchang.this, Sankshti.class);
                    startActivity(intent);
                }
                else if(groupPosition==3){
                    Intent intent = new Intent(Panchang.this, Muhurt.class);
                    startActivity(intent);
                }else if(groupPosition==4){
                    Intent intent = new Intent(Panchang.this, Aarati.class);
                    startActivity(intent);
                }
                else if(groupPosition==5){
                    Intent intent = new Intent(Panchang.this, Holiday.class);
                    startActivity(intent);
                }

                // Returning false leaves the click unconsumed, so the list still does its own
                // expand or collapse after any launch above.
                return false;
            }
        });

        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // groupPosition indexes listDataHeader directly, so headings and list positions
                // must stay in the same order.
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition), Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });


    }

    /**
     * Rebuilds both collections from scratch; headings are added in display order, which the click
     * positions in onCreate rely on.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("पंचांग ");
        listDataHeader.add("भविष्य ");
        listDataHeader.add("संकष्टी चतुर्थी तारखा ");
        listDataHeader.add("मुहूर्त  ");
        listDataHeader.add("आरती संग्रह ");
        listDataHeader.add("महत्वाच्या सुट्या ..");

        // Adding child data
        List<String> panchang = new ArrayList<String>();

        panchang.add("जानेवारी");
        panchang.add("फेब्रुवारी");
        panchang.add("मार्च ");
        panchang.add("एप्रिल ");
        panchang.add("मे ");
        panchang.add("जून ");
        panchang.add("जुलै");
        panchang.add("ऑगस्ट ");
        panchang.add("सप्टेंबर ");
        panchang.add("ऑक्टोंबर");
        panchang.add("नोव्हेंबर ");
        panchang.add("डिसेंबर");

        // Only heading 0 is given child rows; headings 1 to 5 have no map entry.
        listDataChild.put(listDataHeader.get(0), panchang); // Header, Child data




    }
}
