/*
 * Shows the twelve month pages in a ViewPager, building each month fragment by class name from
 * MONTHS and starting on today's month. The options menu maps each item to an Intent: another
 * screen, Aarati with a "key" extra naming a type, or a plain-text share. That Intent is then
 * started in one place.
 */
package com.selvonix.calender.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.selvonix.calender.R;
import com.selvonix.calender.fragments.April_Fragment;
import com.selvonix.calender.fragments.Augest_Fragment;
import com.selvonix.calender.fragments.December_Fragment;
import com.selvonix.calender.fragments.Februwary_Fragment;
import com.selvonix.calender.fragments.January_Fragment;
import com.selvonix.calender.fragments.July_Fragment;
import com.selvonix.calender.fragments.June_Fragment;
import com.selvonix.calender.fragments.March_Fragment;
import com.selvonix.calender.fragments.May_Fragment;
import com.selvonix.calender.fragments.November_Fragent;
import com.selvonix.calender.fragments.Octomber_Fragment;
import com.selvonix.calender.fragments.Septmember_Fragment;
import com.selvonix.calender.helper.StringValueHelper;
import com.selvonix.calender.horo.Horo_Main;

import java.util.Calendar;

/**
 * The month calendar: one page a month, opened at the current month, with a menu of the other
 * screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Order matters: index 0 is January through 11 for December, matching the zero-based
     * Calendar.MONTH used below and the page positions.
     */
    static final Class<?>[] MONTHS = {January_Fragment.class, Februwary_Fragment.class, March_Fragment.class,
            April_Fragment.class, May_Fragment.class, June_Fragment.class, July_Fragment.class, Augest_Fragment.class,
            Septmember_Fragment.class, Octomber_Fragment.class, November_Fragent.class, December_Fragment.class};
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager);
        // getCount bounds positions to 0..11, so MONTHS[position] never goes out of range.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragment.instantiate creates the class by name through its public no-argument
                // constructor, so each month fragment needs one.
                return Fragment.instantiate(MainActivity.this, MONTHS[position].getName());
            }

            @Override
            public int getCount() {
                return MONTHS.length;
            }
        });
        // Calendar.MONTH is zero-based, so in March it returns 2 and the pager opens on
        // March_Fragment.
        viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each case only picks the Intent; the single startActivity after the switch launches it,
        // and unknown items go to the superclass without starting anything.
        switch (item.getItemId()) {
            case R.id.menu_panchang:
                intent = new Intent(this, Panchang.class);
                break;
            case R.id.menu_horo:
                intent = new Intent(this, Horo_Main.class);
                break;
            case R.id.menu_jain:
                // The "key" extra is one of the four type names that DatabaseHelper.getListAarati
                // takes: "jain", "bhajan", "tirthnakr" or "sanmati".
                intent = new Intent(this, Aarati.class).putExtra("key", "jain");
                break;
            case R.id.menu_bhajan:
                intent = new Intent(this, Aarati.class).putExtra("key", "bhajan");
                break;
            case R.id.menu_tirthnakr:
                intent = new Intent(this, Aarati.class).putExtra("key", "tirthnakr");
                break;
            case R.id.menu_sanmati:
                intent = new Intent(this, Aarati.class).putExtra("key", "sanmati");
                break;
            case R.id.menu_holiday:
                intent = new Intent(this, Holiday.class);
                break;
            case R.id.menu_information:
                intent = new Intent(this, Informatio_Acivity.class);
                break;
            case R.id.menu_reminder:
                intent = new Intent(this, Set_Reminder.class);
                break;
            case R.id.menu_share:
                // Sends StringValueHelper.shareText as plain text through ACTION_SEND for another
                // app to handle.
                intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, StringValueHelper.shareText);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }
}
