/*
 * Fills a RecyclerView grid with one cell per Month_Model day entry and opens a dialog with that
 * entry's full details when a cell is tapped. onCreateViewHolder inflates the custom_jan cell, and
 * Holder looks up its views once. onBindViewHolder first resets a reused cell, then applies the
 * red-date, hidden-row, marker and today-highlight rules. Each cell's click listener passes the
 * bound entry to popup, which inflates custom_jan1 for every tap and fills it through the
 * adapter's own view fields.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonix.calender.R;
import com.selvonix.calender.pojo.Month_Model;

import java.util.Calendar;
import java.util.List;

public class Custom_Fragment extends RecyclerView.Adapter<Custom_Fragment.Holder> {

    Context context;
    List<Month_Model> list;
    /**
     * Compared against Calendar.MONTH, so it must use the same zero-based numbering (January is
     * 0); -1 turns the today highlight off.
     */
    int currentFragmentMonth = -1;
    /**
     * Set again by popup on every tap, so they always point at the most recently opened dialog,
     * never at a grid cell.
     */
    LinearLayout lin_sunset,lin_marathi_month,lin_man;
    TextView marati_month, good_bad_day, date, holiday, sunrise, sunset, holiday1, sanksthi, p_a, panchak;
    private Holder holder;

    /**
     * The activity serves as the context for inflating cells, reading resources and colours,
     * loading the blink animation and building dialogs.
     */
    public Custom_Fragment(FragmentActivity activity, List<Month_Model> dayList, int currentFragmentMonth) {
        this.context = activity;
        this.list = dayList;
        this.currentFragmentMonth = currentFragmentMonth;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_jan, null, false);
        return new Holder(view);
    }

    /**
     * Reloaded on every bind, so this field only ever holds the animation loaded for the latest
     * bound cell.
     */
    Animation animation1;

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The position indexes the list directly, so the list must not change without the adapter
        // being told.
        final Month_Model dayEntry = list.get(position);
        // A reused cell first gets back the layout's plain look, which the checks below change.
        holder.date.setTextColor(context.getResources().getColor(R.color.day_text));
        holder.lin_man.setBackgroundColor(context.getResources().getColor(R.color.day_cell));
        // Stops a blink left over from a cell that showed today's date in an earlier bind.
        holder.date.clearAnimation();
        // Restores the rows and the enabled state that an earlier empty entry may have switched
        // off.
        holder.lin_sunset.setVisibility(View.VISIBLE);
        holder.lin_marathi_month.setVisibility(View.VISIBLE);
        holder.lin_man.setEnabled(true);
        holder.p_a.setVisibility(View.GONE);
        holder.marati_month.setText(dayEntry.getMarathi_month());
        holder.sanksthi.setText(dayEntry.getSanksthi());
        holder.panchak.setText(dayEntry.getPanchak());
        holder.good_bad_day.setText(dayEntry.getGood_bad_day());
        // String.valueOf turns null into "null", which is four characters, so a missing holiday
        // never turns the date red; "Diwali" (6 characters) does, while "Holi" (4) does not.
        if (String.valueOf(dayEntry.getHoliday()).length() > 5 || String.valueOf(dayEntry.getHoliday1()).length() > 5) {
            holder.date.setTextColor(Color.RED);
        }
        holder.date.setText(dayEntry.getIdd());
        holder.holiday.setText(dayEntry.getHoliday());
        holder.holiday1.setText(dayEntry.getHoliday1());
        holder.sunrise.setText(dayEntry.getSunrise());
        holder.sunset.setText(dayEntry.getSunset());
        // Uses the device's current date and default time zone; MONTH is zero-based, so March
        // gives 2.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        animation1 =
                AnimationUtils.loadAnimation(context.getApplicationContext(),
                        R.anim.blink);

        // A null sunset or month becomes "null" here, not "", so only an actually empty string
        // hides both rows and disables the cell.
        if ("".equals(String.valueOf(dayEntry.getSunset())) || "".equals(String.valueOf(dayEntry.getMarathi_month()))) {
            holder.lin_sunset.setVisibility(View.GONE);
            holder.lin_marathi_month.setVisibility(View.GONE);
            holder.lin_man.setEnabled(false);
        }
        // Trimming and ignoring case let " P " match as well; a null value becomes "null" and
        // matches neither marker.
        if(String.valueOf(dayEntry.getP_a()).trim().equalsIgnoreCase("p")){
            Drawable d = context.getResources().getDrawable(R.drawable.white_circle);
            holder.p_a.setVisibility(View.VISIBLE);
            holder.p_a.setBackgroundDrawable(d);
        }
        if(String.valueOf(dayEntry.getP_a()).trim().equalsIgnoreCase("a"))
        {
            Drawable d = context.getResources().getDrawable(R.drawable.white_shape);
            holder.p_a.setVisibility(View.VISIBLE);
            holder.p_a.setBackgroundDrawable(d);
        }
        // Highlight today's date when this page shows the current month
        if (String.valueOf(day).equals(dayEntry.getEng_id()) && currentFragmentMonth != -1) {
            // For a match, the page month must use the same numbering as month; for example, a
            // March page needs currentFragmentMonth 2.
            if (month == currentFragmentMonth && year == 2018) {
                holder.lin_man.setBackgroundColor(Color.WHITE);
                holder.date.startAnimation(animation1);
            }
        }

        // A new listener is set on every bind, so a reused cell always opens the entry it
        // currently shows.
        holder.lin_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup(view, dayEntry);
            }
        });

        // Runs last, so the first five cells (positions 0 to 4) get red date text whatever the
        // earlier checks chose.
        if (position>=0 && position<=4){
            holder.date.setTextColor(Color.RED);
        }
    }

    /**
     * Builds a fresh dialog for each tap; because there is no reset step here, views keep their
     * layout defaults unless a rule below changes them.
     */
    private void popup(View v, Month_Model dayEntry) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.app_name);
        dialogBuilder.setIcon(R.drawable.shantisgar1);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_jan1, null);
        dialogBuilder.setView(dialogView);
        marati_month = dialogView.findViewById(R.id.marati_month);
        good_bad_day = dialogView.findViewById(R.id.good_bad_day);
        date = dialogView.findViewById(R.id.date);
        holiday = dialogView.findViewById(R.id.holiday);
        sunrise = dialogView.findViewById(R.id.sunrise);
        sunset = dialogView.findViewById(R.id.sunset);
        holiday1 = dialogView.findViewById(R.id.holiday1);
        sanksthi = dialogView.findViewById(R.id.sanksthi);
        p_a = dialogView.findViewById(R.id.p_a);
        panchak = dialogView.findViewById(R.id.panchak);
        lin_man = dialogView.findViewById(R.id.lin_man);
        lin_marathi_month=dialogView.findViewById(R.id.lin_marathi_month);
        lin_sunset=dialogView.findViewById(R.id.lin_sunset);

        // Uses the same five-character holiday rule as the grid cell.
        if (String.valueOf(dayEntry.getHoliday()).length() > 5 || String.valueOf(dayEntry.getHoliday1()).length() > 5) {
            date.setTextColor(Color.RED);
        }
        if(String.valueOf(dayEntry.getP_a()).trim().equalsIgnoreCase("p")){
            Drawable d = context.getResources().getDrawable(R.drawable.white_circle);
            p_a.setVisibility(View.VISIBLE);
            p_a.setBackgroundDrawable(d);
        }
        if(String.valueOf(dayEntry.getP_a()).trim().equalsIgnoreCase("a"))
        {
            Drawable d = context.getResources().getDrawable(R.drawable.white_shape);
            p_a.setVisibility(View.VISIBLE);
            // Only the "a" marker clears the text; with "p", whatever text the layout holds stays
            // visible.
            p_a.setText("");
            p_a.setBackgroundDrawable(d);
        }

        // A null value turns into the string "null", so this check skips it and the layout's own
        // text remains.
        if (!String.valueOf(dayEntry.getPanchak()).equals("null")) {
            panchak.setText(dayEntry.getPanchak().trim());
        }
        if (!String.valueOf(dayEntry.getHoliday()).equals("null")) {
            holiday.setText(dayEntry.getHoliday().trim());
        }
        // Unlike panchak, holiday and good_bad_day, a missing holiday1 or sanksthi is explicitly
        // blanked.
        if (!String.valueOf(dayEntry.getHoliday1()).equals("null")) {
            holiday1.setText(String.valueOf(dayEntry.getHoliday1()).trim());
        } else {
            holiday1.setText("");
        }
        if (!String.valueOf(dayEntry.getSanksthi()).equals("null")) {
            sanksthi.setText(String.valueOf(dayEntry.getSanksthi()).trim());
        } else {
            sanksthi.setText("");
        }
        if (!String.valueOf(dayEntry.getGood_bad_day()).equals("null")) {
            good_bad_day.setText(String.valueOf(dayEntry.getGood_bad_day()).trim());
        }
        // These four values are trimmed without a null check, so each must be non-null or trim
        // throws a NullPointerException.
        date.setText(dayEntry.getIdd().trim());
        marati_month.setText(dayEntry.getMarathi_month().trim());
        sunrise.setText(dayEntry.getSunrise().trim());
        sunset.setText(dayEntry.getSunset().trim());
        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so it matches the list as it is at that moment.
        return list.size();
    }


    /**
     * Looks up each child view once per inflated cell, so binding does not search the view tree
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView marati_month, good_bad_day, date, holiday, sunrise, sunset, holiday1, sanksthi, p_a, panchak;
        LinearLayout lin_man,lin_marathi_month,lin_sunset;

        public Holder(View itemView) {
            super(itemView);
            this.marati_month = itemView.findViewById(R.id.marati_month);
            this.good_bad_day = itemView.findViewById(R.id.good_bad_day);
            this.date = itemView.findViewById(R.id.date);
            this.holiday = itemView.findViewById(R.id.holiday);
            this.sunrise = itemView.findViewById(R.id.sunrise);
            this.sunset = itemView.findViewById(R.id.sunset);
            this.holiday1 = itemView.findViewById(R.id.holiday1);
            this.sanksthi = itemView.findViewById(R.id.sanksthi);
            this.p_a = itemView.findViewById(R.id.p_a);
            this.panchak = itemView.findViewById(R.id.panchak);
            this.lin_man = itemView.findViewById(R.id.lin_man);
            this.lin_marathi_month=itemView.findViewById(R.id.lin_marathi_month);
            this.lin_sunset=itemView.findViewById(R.id.lin_sunset);
        }
    }
}
