/*
 * Edits one patrol entry's address, comment and start date, then hands the entry back to the
 * screen that opened it. Init binds the views and shows today's date, then fills the fields from
 * the ShopPatrolManListDetailProperty in the launching Intent, if there is one. Tapping the date
 * opens a Caldroid dialog, and its listener writes the picked day into the date TextView. Tapping
 * save copies the three fields into that same entry object, and ResultCloseActivity returns it.
 * The date text is both what is shown and what is stored, so it must stay in yyyy-MM-dd form for
 * the picker to parse it.
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ShopClientAddDatial extends BaseActivity implements View.OnClickListener {

    TextView shopstartDate;
    EditText shop_commentaddress;
    EditText shop_commenttext;
    Button shopclientsave;

    /**
     * Entry received through the Intent extra and returned on close; it stays null when none was
     * passed.
     */
    ShopPatrolManListDetailProperty s = null;
    @Override
    public void IniView() {
        setContentView(R.layout.shopclienteditdatial);

    }


    @Override
    public void Init() {
        shop_commentaddress=(EditText) this.findViewById(R.id.shop_commentaddress);
        shop_commenttext=(EditText) this.findViewById(R.id.shop_commenttext);
        shopstartDate=(TextView) this.findViewById(R.id.shopstartDate);
        shopclientsave=(Button) this.findViewById(R.id.shopclientsave);
        // date4j's YYYY-MM-DD pattern gives the same text as the yyyy-MM-dd SimpleDateFormat used
        // by the picker, so this default date parses when the dialog opens.
        final DateTime nowdate=DateTime.now(TimeZone.getDefault());
        shopstartDate.setText(nowdate.format("YYYY-MM-DD"));
        shopstartDate.setOnClickListener(this);
        shopclientsave.setOnClickListener(this);
        s= (ShopPatrolManListDetailProperty) getIntent().getSerializableExtra("ShopPatrolManListDetailProperty");
        if(s!=null){
            shop_commentaddress.setText(s.getAdress());
            shop_commenttext.setText(s.getComment());
            // Only a non-empty start date replaces today's date, and the text shown comes from
            // getSdate rather than getStartDate.
            if(!TextUtils.isEmpty(s.getStartDate())){
                shopstartDate.setText(s.getSdate());
            }
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shopstartDate:
                try {
                    // Show the caldroid date picker dialog
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are zero-based, so adding one gives the 1 to 12 month the
                    // fragment takes; the dialog opens on the current month whatever date is
                    // shown.
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    //是否显示六周
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
                    // If the shown text is not in yyyy-MM-dd form, parse throws, the catch only
                    // prints the trace, and no dialog appears.
                    Date d=formatter.parse(shopstartDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopClientAddDatial.this, R.color.bill_title_color)),d);
                    dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
                    // Setting the listener after show still works, because onSelectDate only fires
                    // on a later tap.
                    dialogCaldroidFragment.setCaldroidListener(listener);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                 break;
            default:

                 break;
            case R.id.shopclientsave:
                // s is null when the screen was opened without an entry; the fields are then
                // not stored and the screen closes with no entry.
                if(s!=null){
                    s.setAdress(shop_commentaddress.getText().toString());
                    s.setStartDate(shopstartDate.getText().toString());
                    s.setComment(shop_commenttext.getText().toString());
                }
                ResultCloseActivity();
                break;
        }
    }

    public void ResultCloseActivity(){

        Intent intent = new Intent();
        // When s is null the caller receives the extra with no entry; it tells this result apart
        // by code 2012.
        intent.putExtra("ShopPatrolManListDetailProperty", s);
        this.setResult(2012, intent);
        this.finish();
    }

    /**
     * Kept in a field so the listener can dismiss the dialog once a day is picked.
     */
    CaldroidFragment dialogCaldroidFragment;
    final CaldroidListener listener = new CaldroidListener() {

        // Formats the tapped day as yyyy-MM-dd into the date field, which save then stores, and
        // closes the dialog; the other callbacks do nothing.
        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
            formatter.format(date);
            if(shopstartDate!=null){
                shopstartDate.setText(formatter.format(date));
            }
            if(shopstartDate!=null){
                shopstartDate.setText(formatter.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }

        @Override
        public void onChangeMonth(int month, int year) {

        }

        @Override
        public void onCaldroidViewCreated() {

        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

    };
}
