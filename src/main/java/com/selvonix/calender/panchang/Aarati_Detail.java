/*
 * Shows the aarati ID passed in by the starting intent and holds a helper that can fetch aarati
 * rows for that ID. onCreate must run first, because it sets aaratiId, which AratiDetail later
 * passes to the database query together with key.
 */
package com.selvonix.calender.panchang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.pojo.AaratiModel;

import java.util.ArrayList;

public class Aarati_Detail extends AppCompatActivity {

    TextView Txt_AratiID,Txt_Arati_Title,Txt_Arati_detail;
    String idText,aarati_name;
    int aaratiId;
    String key;
    public DatabaseHelper myDB;
    public ArrayAdapter<String> arrayAdapter;
    public ArrayList<String> arrayList;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarati_detail);

        Txt_AratiID=findViewById(R.id.txt_arati_id);
        Txt_Arati_Title=findViewById(R.id.txt_aratititle);
        Txt_Arati_detail=findViewById(R.id.txtArrati);

        Intent intent=getIntent();
        idText=intent.getStringExtra("ID");
        // The caller must put "ID" as a decimal string; a missing or non-numeric extra makes
        // parseInt throw, and the activity fails to start.
        aaratiId=Integer.parseInt(idText);
        Txt_AratiID.setText(idText);

    }



    private void AratiDetail() {

        myDB=new DatabaseHelper(this);


        ArrayList<AaratiModel> aaratiList= myDB.get_aaratiDetail_ID(aaratiId,key);
        for(int i=0;i<aaratiList.size();i++)
        {
            aaratiList.get(i).getName();
        }
    }

}
