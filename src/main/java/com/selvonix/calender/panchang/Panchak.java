/*
 * Opens the panchak screen: onCreate sets the layout and finds its list view, but this code builds
 * no helper, list or adapter, so those fields stay null and the list has no adapter.
 */
package com.selvonix.calender.panchang;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.selvonix.calender.R;
import com.selvonix.calender.adapter.ListPanchakAdapter;
import com.selvonix.calender.database.DatabaseHelper;
import com.selvonix.calender.pojo.AaratiModel;

import java.util.List;

public class Panchak extends AppCompatActivity {

    ListView listView   ;
    DatabaseHelper mDBHelper   ;
    List<AaratiModel> mProductList   ;
    ListPanchakAdapter adapter   ;





    @Override
    protected void onCreate (Bundle savedInstanceState ){
        super.onCreate (savedInstanceState );
        setContentView (R.layout. activity_panchak );
        listView= findViewById (R.id. listview);

    }

}
