/*
 * Screen with a single toggle for the print setting stored under SystemConfigParam.PRINGDOWN in
 * the cached config. Init wires the click handler and loads the saved value into the Holder, which
 * keeps the current state and updates the toggle. Each click flips that state and writes it back
 * as text.
 */
package com.welbelor.t3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

public class T3_PrintSetupActivity extends BaseActivity implements View.OnClickListener {
    // 数据库操作的对象
    SQLiteDatabase db;
    Cursor cur;
    Holder hold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        this.setContentView(R.layout.t3_printsetupactivity);
    }

    @Override
    public void Init() {
        // Holder looks up its views in its constructor, so the layout from IniView must already be
        // set.
        hold = new Holder();
        hold.print_open.setOnClickListener(this);

        inidatabind();
    }

    private void inidatabind() {
        // An empty stored value falls back to the parameter's no-value; anything else is parsed
        // with Boolean.valueOf, so text other than "true" (ignoring case) reads as false.
        hold.setPrintOfte(TextUtils.isEmpty(SystemCache.getCacheConfig(this).getValue(SystemConfigParam.PRINGDOWN))?SystemConfigParam.PRINGDOWN.isNovalue():Boolean.valueOf(SystemCache.getCacheConfig(this).getValue(SystemConfigParam.PRINGDOWN)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.print_open:
                // Flips based on the Holder's flag, not the toggle widget, and saves the new value
                // in its string form.
                if (hold.PRINGDOWN) {
                    hold.setPrintOfte(SystemConfigParam.PRINGDOWN.isNovalue());
                    SystemCache.getCacheConfig(this).save(SystemConfigParam.PRINGDOWN,"" + SystemConfigParam.PRINGDOWN.isNovalue());//默认值

                } else {
                    hold.setPrintOfte(SystemConfigParam.PRINGDOWN.isYesvalue());
                    SystemCache.getCacheConfig(this).save(SystemConfigParam.PRINGDOWN,"" + SystemConfigParam.PRINGDOWN.isYesvalue());
                }
                break;

        }
    }

    /**
     * 内部类
     */
    private class Holder{
        LinearLayout print_open;
        ToggleButton print_open_button;
        Boolean PRINGDOWN = false;

        public Holder(){
            print_open = (LinearLayout)findViewById(R.id.print_open);
            print_open_button = (ToggleButton)findViewById(R.id.print_open_button);
        }
        /**
         * Keeps the flag, the toggle's checked state and its blue-or-gray background in step.
         */
        public void setPrintOfte(boolean PRINGDOWN) {
            this.PRINGDOWN = PRINGDOWN;
            print_open_button.setChecked(PRINGDOWN);
            if(PRINGDOWN == true){
                print_open_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            }else{
                print_open_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
            }
        }
    }
}
