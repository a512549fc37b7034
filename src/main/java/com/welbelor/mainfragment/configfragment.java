/*
 * Shows a settings screen whose rows either open other screens or switch boolean options kept in
 * the system config cache, plus a dialog that sets the function-center column count in a SQLite
 * config table. onCreateView inflates the layout and runs Ini, which builds the Holder and
 * registers this fragment as the listener for each row. onResume then reads each cached flag into
 * the Holder. onClick picks the value to store from the Holder's mirrored field, saves it and
 * redraws the toggle. ColumnOperate and seekbarListener share CurrentCount and ParamsCount: the
 * first loads them from the database, the slider changes CurrentCount, and the dialog's confirm
 * button writes it back.
 */
package com.welbelor.mainfragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.common.sqllite.SqlLiteBase;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.handscan.HandScanSettingActivity;
import com.welbelor.aamvp.module.print.setting.PrintSettingActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.mimeograph.PrintSetupActivity;
import com.welbelor.paramsenum.ConfigParams;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

public class configfragment extends Fragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView. The Holder constructor looks up every row through it, so
     * it must be set before Ini runs; inside onClick the parameter of the same name hides it.
     */
    private View v = null;
    Holder hold;

    /**
     * Shared by ColumnOperate and its dialog callback: db is first opened readable for the lookup
     * and replaced with a writable handle when the user confirms.
     */
    Cursor cur;
    SQLiteDatabase db;
    /**
     * Column count shown and saved by the dialog. It starts at 4, is overwritten by a non-empty
     * stored value, and then follows every slider move. It is not reset between dialogs, so if no
     * stored value is found the last count stays.
     */
    private int CurrentCount = 4;//当前需要设置的列数
    /**
     * Set once a config row for the column count is found, after which the confirm handler updates
     * instead of inserting. Nothing sets it back to false, so it stays true for the rest of this
     * fragment instance.
     */
    private boolean ParamsCount = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tapconfig, container, false);
        // Ini must follow the inflate because the Holder constructor calls v.findViewById.
        Ini();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every toggle from the cache each time the screen comes back, so the Holder flags
        // that onClick reads match what is stored.
        inidatabind();
    }

    /**
     * Builds the Holder, then registers this fragment as the click listener for each row; onClick
     * tells the rows apart by view id.
     */
    public void Ini() {
        hold = new Holder();
        hold.logoutRL.setOnClickListener(this);
        hold.config_account.setOnClickListener(this);
        hold.config_cloumn.setOnClickListener(this);
        hold.config_about.setOnClickListener(this);
        hold.config_showoften.setOnClickListener(this);
        hold.billproduct_showdirectory.setOnClickListener(this);
        hold.billproduct_edit_quantity.setOnClickListener(this);
        hold.billScanRow.setOnClickListener(this);
        hold.traceRow.setOnClickListener(this);
        hold.print_set.setOnClickListener(this);
        hold.print_cloud_set.setOnClickListener(this);
        hold.handScanSet.setOnClickListener(this);
        hold.clearCacheLL.setOnClickListener(this);
        hold.bindingLL.setOnClickListener(this);

        // 自动打印下架
        if (PermissionUtils.isAutoPrint()) {
            // The auto-print row gets a listener only when PermissionUtils.isAutoPrint() is true;
            // otherwise it is hidden. Its toggle is still set by inidatabind either way.
            hold.print_open.setOnClickListener(this);
        } else {
            hold.print_open.setVisibility(View.GONE);
        }
    }

    /**
     * For each flag, an empty cached string falls back to the param's isNovalue(); anything else
     * goes through Boolean.parseBoolean, so only "true" in any letter case gives true, and text
     * such as "1" or "yes" gives false. onClick stores a boolean plus "", so its values read back
     * as "true" or "false".
     */
    private void inidatabind() {
        BaseSystemCacheSqllite systemCacheSqllite = SystemCache.getCacheConfig(getActivity());
        hold.setShowOften(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.SHOWOFTENFUN)) ?
                SystemConfigParam.SHOWOFTENFUN.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.SHOWOFTENFUN)));
        hold.setPrintOfte(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.PRINGDOWN)) ?
                SystemConfigParam.PRINGDOWN.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.PRINGDOWN)));
        hold.setShowdirectory(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY)) ?
                SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY)));
        hold.setProductEditQuantity(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.PRODUCTEDIT)) ?
                SystemConfigParam.PRODUCTEDIT.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.PRODUCTEDIT)));
        hold.setBillScanRow(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.BILL_SCAN_ROW)) ?
                SystemConfigParam.BILL_SCAN_ROW.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.BILL_SCAN_ROW)));
        hold.setTraceRow(TextUtils.isEmpty(systemCacheSqllite.getValue(SystemConfigParam.TRACE_ROW)) ?
                SystemConfigParam.TRACE_ROW.isNovalue() : Boolean.parseBoolean(systemCacheSqllite.getValue(SystemConfigParam.TRACE_ROW)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Each case matches a row id registered in Ini; any other id reaches default and does
        // nothing.
        switch (v.getId()) {
            // Quits only when the host activity is Main; under any other host the tap is ignored.
            case R.id.logoutRL:
                // 退出系统
                if (getActivity() instanceof Main) {
                    ((Main) getActivity()).quit();
                }
                break;
            case R.id.config_account:
                //账户设置
                StaticCommon.JumpActivity(getActivity(), EnumCenter.AccountConfig.GetName());
                break;
            case R.id.config_cloumn:
                //列操作
                ColumnOperate();
                break;
            // config_about was looked up with R.id.about, so this case handles taps on that row.
            case R.id.about:
                //关于
                StaticCommon.JumpActivity(getActivity(), EnumCenter.AboutApp.GetName());
                break;
            // The toggle rows share one pattern: the Holder flag, kept in step by its setter,
            // picks the value to store. When the flag is true the param's no-value is saved and
            // shown, otherwise its yes-value. The two branches save and redraw in opposite orders
            // but end with the cache and the toggle agreeing.
            case R.id.config_showoften:
                //config_showoften
                if (hold.SHOWOFTENFUN) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.SHOWOFTENFUN, SystemConfigParam.SHOWOFTENFUN.isNovalue() + "");
                    hold.setShowOften(SystemConfigParam.SHOWOFTENFUN.isNovalue());
                } else {
                    hold.setShowOften(SystemConfigParam.SHOWOFTENFUN.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.SHOWOFTENFUN, SystemConfigParam.SHOWOFTENFUN.isYesvalue() + "");
                }
                break;
            case R.id.billproduct_showdirectory:
                //showbilldirectory
                if (hold.SHOWDIRECTORY) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY, SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY.isNovalue() + "");
                    hold.setShowdirectory(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY.isNovalue());
                } else {
                    hold.setShowdirectory(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY, SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY.isYesvalue() + "");
                }
                break;
            case R.id.billproduct_edit_quantity:
                //productedit
                if (hold.PRODUCTEDIT) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.PRODUCTEDIT, SystemConfigParam.PRODUCTEDIT.isNovalue() + "");
                    hold.setProductEditQuantity(SystemConfigParam.PRODUCTEDIT.isNovalue());
                } else {
                    hold.setProductEditQuantity(SystemConfigParam.PRODUCTEDIT.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.PRODUCTEDIT, SystemConfigParam.PRODUCTEDIT.isYesvalue() + "");
                }
                break;
            case R.id.billScanRow:
                // 手持扫描开单
                if (hold.BILL_SCAN_ROW) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.BILL_SCAN_ROW, SystemConfigParam.BILL_SCAN_ROW.isNovalue() + "");
                    hold.setBillScanRow(SystemConfigParam.BILL_SCAN_ROW.isNovalue());
                } else {
                    hold.setBillScanRow(SystemConfigParam.BILL_SCAN_ROW.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.BILL_SCAN_ROW, SystemConfigParam.BILL_SCAN_ROW.isYesvalue() + "");
                }
                break;
            case R.id.traceRow:
                // 同款追溯
                if (hold.TRACE_ROW) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.TRACE_ROW, SystemConfigParam.TRACE_ROW.isNovalue() + "");
                    hold.setTraceRow(SystemConfigParam.TRACE_ROW.isNovalue());
                } else {
                    hold.setTraceRow(SystemConfigParam.TRACE_ROW.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.TRACE_ROW, SystemConfigParam.TRACE_ROW.isYesvalue() + "");
                }
                break;
            // Reachable only when isAutoPrint() held during Ini, because otherwise the row is
            // hidden and has no listener.
            case R.id.print_open:
                //打开自动打印下架的开关
                if (hold.PRINGDOWN) {
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.PRINGDOWN, SystemConfigParam.PRINGDOWN.isNovalue() + "");
                    hold.setPrintOfte(SystemConfigParam.PRINGDOWN.isNovalue());
                } else {
                    hold.setPrintOfte(SystemConfigParam.PRINGDOWN.isYesvalue());
                    SystemCache.getCacheConfig(getActivity()).save(SystemConfigParam.PRINGDOWN, SystemConfigParam.PRINGDOWN.isYesvalue() + "");
                }
                break;
            case R.id.print_set:
                //进入打印设置
                startActivity(new Intent(getActivity(), PrintSetupActivity.class));
                break;
            case R.id.print_cloud_set:
                startActivity(new Intent(getActivity(), PrintSettingActivity.class));
                break;
            case R.id.handScanSet:
                //进入手持扫描设置
                HandScanSettingActivity.open(getContext());
                break;
            // Clears the image loader's cache and the ImageUtils cache; ImageUtils and the toast
            // get the application instance rather than the activity.
            case R.id.clearCacheLL:
                //清空缓存
                UniversalImageLoaderClass.getIntance().clearCache();
                ImageUtils.clearCache(WelbeLorApplication.getInstance());
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "清除完成！");
                break;
            // Passes this fragment's context to BindingDeviceDialog.Builder and calls createDialog
            // on it.
            case R.id.bindingLL:
                //绑定新设备
                new BindingDeviceDialog.Builder(getContext())
                        .createDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Holds the looked-up row views and, for each toggle, a Boolean mirror of its state. In this
     * file only the setters change those mirrors, and each setter also updates the checked state
     * and background. onClick can therefore use the mirrors to decide the next stored value.
     */
    private class Holder {
        /**
         * 退出账号
         */
        RelativeLayout logoutRL;
        /**
         * 账户设置
         */
        LinearLayout config_account;
        /**
         * 关于
         */
        LinearLayout config_about;
        /**
         * 列操作
         */
        LinearLayout config_cloumn;
        /**
         * 常用功能
         */
        LinearLayout config_showoften;
        ToggleButton config_showoften_toggle_button;

        /**
         * 显示商品目录
         */
        LinearLayout billproduct_showdirectory;
        ToggleButton product_showdirectory_button;

        /**
         * 开单商品单击编辑
         */
        LinearLayout billproduct_edit_quantity;
        ToggleButton product_edit_quantity;
        /**
         * 手持扫描开单
         */
        LinearLayout billScanRow;
        ToggleButton billScanRowBut;

        /***
         * 同款追溯
         */
        LinearLayout traceRow;
        ToggleButton traceRowBut;

        /**
         * 自动打印下架
         */
        LinearLayout print_open;
        ToggleButton print_open_button;
        /**
         * 打印标题
         */
        TextView printTitle;
        /**
         * 打印设置
         */
        LinearLayout print_set;
        /**
         * 打印云设置
         */
        LinearLayout print_cloud_set;
        /**
         * 手持扫描设置
         */
        LinearLayout handScanSet;

        /**
         * 清空缓存
         */
        final LinearLayout clearCacheLL;
        /**
         * 绑定新设备
         */
        final LinearLayout bindingLL;
        /**
         * The mirrors start false and are overwritten by inidatabind on every onResume.
         */
        Boolean PRINGDOWN = false;
        Boolean SHOWOFTENFUN = false;
        Boolean SHOWDIRECTORY = false;
        Boolean PRODUCTEDIT = false;
        Boolean BILL_SCAN_ROW = false;// 手持扫描开单
        Boolean TRACE_ROW = false;// 同款追溯
        int printSet;

        /**
         * Runs inside Ini, after onCreateView has inflated v. Each lookup expects the id to exist
         * in the tapconfig layout, and a cast throws ClassCastException at runtime if the view has
         * another type.
         */
        public Holder() {
            logoutRL = (RelativeLayout) v.findViewById(R.id.logoutRL);
            config_account = (LinearLayout) v.findViewById(R.id.config_account);
            config_cloumn = (LinearLayout) v.findViewById(R.id.config_cloumn);
            config_about = (LinearLayout) v.findViewById(R.id.about);
            config_showoften = (LinearLayout) v.findViewById(R.id.config_showoften);
            billproduct_showdirectory = (LinearLayout) v.findViewById(R.id.billproduct_showdirectory);
            billproduct_edit_quantity = (LinearLayout) v.findViewById(R.id.billproduct_edit_quantity);
            billScanRow = (LinearLayout) v.findViewById(R.id.billScanRow);
            traceRow = (LinearLayout) v.findViewById(R.id.traceRow);
            printTitle = (TextView) v.findViewById(R.id.printTitle);
            print_cloud_set = v.findViewById(R.id.print_cloud_set);
            print_set = (LinearLayout) v.findViewById(R.id.print_set);
            handScanSet = v.findViewById(R.id.handScanSet);
            config_showoften_toggle_button = (ToggleButton) v.findViewById(R.id.config_showoften_toggle_button);
            print_open = (LinearLayout) v.findViewById(R.id.print_open);
            print_open_button = (ToggleButton) v.findViewById(R.id.print_open_button);
            product_showdirectory_button = (ToggleButton) v.findViewById(R.id.product_showdirectory);
            product_edit_quantity = (ToggleButton) v.findViewById(R.id.product_edit_quantity);
            billScanRowBut = (ToggleButton) v.findViewById(R.id.billScanRowBut);
            traceRowBut = (ToggleButton) v.findViewById(R.id.traceRowBut);
            clearCacheLL = (LinearLayout) v.findViewById(R.id.clearCacheLL);
            bindingLL = (LinearLayout) v.findViewById(R.id.bindingLL);
        }

        /**
         * Unlike the setters for directory, edit, scan and trace, setShowOften and setPrintOfte
         * choose the blue background by comparing the value with the param's isYesvalue() instead
         * of testing it directly. For example, a true argument draws blue only if isYesvalue() is
         * also true.
         */
        public void setShowOften(boolean isshowoften) {
            config_showoften_toggle_button.setChecked(isshowoften);
            SHOWOFTENFUN = isshowoften;
            if (isshowoften == SystemConfigParam.SHOWOFTENFUN.isYesvalue()) {
                config_showoften_toggle_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                config_showoften_toggle_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }

        /**
         * Sets the checked state, the PRINGDOWN mirror and the background together, so after a
         * call the toggle and the flag agree.
         */
        public void setPrintOfte(boolean isshow) {
            print_open_button.setChecked(isshow);
            PRINGDOWN = isshow;
            if (isshow == SystemConfigParam.PRINGDOWN.isYesvalue()) {
                print_open_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                print_open_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }

        /**
         * Blue means true and gray means false, tested on the value itself; the scan, trace and
         * edit setters below follow the same rule.
         */
        public void setShowdirectory(Boolean isshow) {
            product_showdirectory_button.setChecked(isshow);
            SHOWDIRECTORY = isshow;
            if (isshow) {
                product_showdirectory_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                product_showdirectory_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }

        public void setProductEditQuantity(Boolean isshow) {
            product_edit_quantity.setChecked(isshow);
            PRODUCTEDIT = isshow;
            if (isshow) {
                product_edit_quantity.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                product_edit_quantity.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }

        public void setBillScanRow(Boolean isshow) {
            billScanRowBut.setChecked(isshow);
            BILL_SCAN_ROW = isshow;
            if (isshow) {
                billScanRowBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                billScanRowBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }

        public void setTraceRow(Boolean isshow) {
            traceRowBut.setChecked(isshow);
            TRACE_ROW = isshow;
            if (isshow) {
                traceRowBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_blue));
            } else
                traceRowBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.corners_gray));
        }
    }

    /**
     * Reads the stored column count, then shows a dialog with a slider. The WHERE clause is built
     * by joining the param name into the string. The number of matching rows decides insert versus
     * update later, and when several rows match, the last one with a non-empty value sets
     * CurrentCount.
     */
    public void ColumnOperate() {
        final SqlLiteBase msql = new SqlLiteBase(getActivity());
        // db is kept in the field, and the confirm callback later reopens it writable through the
        // same helper.
        db = msql.getReadableDatabase();
        String[] columns = new String[]{"id", "Name", "value"};
        String selection = "Name" + "=" + "'" + ConfigParams.center_column.getParamname() + "'";
        cur = db.query(ConfigParams.center_column.getParamtablename(), columns, selection, null,
                null, null, null);
        // Any match marks the row as present, even one whose value is empty.
        if (cur.getCount() > 0) {
            ParamsCount = true;
        }
        while (cur.moveToNext()) {
            // Empty values are skipped, so CurrentCount keeps its previous value, which is 4 on
            // first use.
            if (cur.getString(cur.getColumnIndex("value")).length() > 0) {
                CurrentCount = StringUtils.getIntFromString(cur.getString(cur.getColumnIndex("value")));
            }
        }
        // The cursor is closed before the dialog appears; the dialog needs only CurrentCount and
        // ParamsCount.
        cur.close();

        final View View = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_config_column_count, null);
        // The slider is wired before the dialog is shown so that it opens at CurrentCount.
        seekbarListener(View);
        new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                .setView(View)
                .setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener()//添加确定按钮
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)//确定按钮的响应事件
                    {
                        // Counts below 2 are refused with a toast and nothing is written; the
                        // dialog still closes as usual. For example, sliding to 1 and confirming
                        // saves nothing.
                        if(CurrentCount < 2){
                            ToastUtils.showToast("功能中心列不能小于2列！保存失败！");
                            return;
                        }
                        db = msql.getWritableDatabase();
                        // Without an existing row, a new row goes into the config table with NULL
                        // first, then the name, the count, the param's comment and an empty
                        // string. Otherwise only the value column is updated. For example, with a
                        // row present and the slider at 3, value becomes '3'.
                        if (ParamsCount == false) {
                            String sql = " insert into " + "config"
                                    + " values (NULL," + "'" + ConfigParams.center_column.getParamname()
                                    + "','" + CurrentCount + "','" + ConfigParams.center_column.getParamcomment() + "','" + "" + "');";
                            db.execSQL(sql);
                        } else {
                            String sql = " update " + "config" + " set " + "value" + "='" + CurrentCount + "'" + " where " + "Name" + "=" + "'" + ConfigParams.center_column.getParamname() + "'";
                            db.execSQL(sql);
                        }
                        // Nothing here applies the new count to the running app; the message asks
                        // the user to log in again.
                        ToastUtils.showToast("保存完成！请重新登录！");
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
    }

    /**
     * Sets the slider and label from CurrentCount before attaching the listener, so that first
     * setProgress call does not reach the listener; SeekBar keeps the value within its own range.
     */
    public void seekbarListener(View view) {
        SeekBar bar = (SeekBar) view.findViewById(R.id.config_column_size);
        bar.setProgress(CurrentCount);
        final TextView mTextView = (TextView) view.findViewById(R.id.config_column_left_title);
        mTextView.setText("当前列数:" + CurrentCount + "列");
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Every change, including ones not made by the user, updates both the label and
                // CurrentCount, so confirm saves whatever the slider last showed. For example,
                // dragging to 5 shows 5 columns and sets CurrentCount to 5.
                mTextView.setText("当前列数:" + progress + "列");
                CurrentCount = progress;
            }
        });
    }

}
