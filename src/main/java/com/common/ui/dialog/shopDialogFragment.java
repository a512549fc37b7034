/*
 * A dialog that collects a date, an address and a remark for one client. The caller sets id, name,
 * cnumber, csflag and position before the user confirms. On sure, a non-empty date must match
 * "yyyy-MM-dd" or the dialog stays open. If any of the three inputs is non-empty, a Shopclients
 * record is built from them and the caller's fields. Otherwise null is sent. The inputs are
 * cleared before onSureCallback receives the result, and cancel simply reports a cancel.
 */
package com.common.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.property.Shopclients;
import com.welbelor.teenysoftapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class shopDialogFragment extends AlertDialogFragment implements View.OnClickListener {
    public  int index;

    /**
     * id, name, cnumber, position and csflag are not shown in the dialog; they are only copied
     * into the Shopclients record built on sure.
     */
    public  int id;
    public  String name;
    public  String cnumber;
    int position;
    private  String csflag;

    EditText shopDate;
    EditText shop_commentaddress;
    EditText shop_commenttext;

    public static final shopDialogFragment getInstance(FragmentManager manager) {
        shopDialogFragment editorDialogFragment = new shopDialogFragment();
        editorDialogFragment.init(manager);
        return editorDialogFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopdialog_editoralert, container, false);
        shopDate = (EditText)findViewById(R.id.shopDate);
        shop_commentaddress = (EditText)findViewById(R.id.shop_commentaddress);
        shop_commenttext = (EditText)findViewById(R.id.shop_commenttext);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.dialog_title)).setText(title);
            findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        }
        index=1;
        return mView;
    }

    @Override
    public void onClick(View v) {
        if (getOnCallbackListener() != null) {
            switch (v.getId()) {
                case R.id.btn_cancle:
                    issure = true;
                    getOnCallbackListener().onCancleCallback();
                    break;
                case R.id.btn_sure:
                    // An empty date is allowed; only non-empty text is checked against the format.
                    String date = shopDate.getText().toString().trim();
                    if(!TextUtils.isEmpty(date)){
                        if(!checkDate(date)){
                            ToastUtils.showToast("请填写正确的日期格式！");
                            // The return skips dismiss(), so a badly formatted date leaves the
                            // dialog open with everything typed still in place.
                            return;
                        }
                    }
                    String remark = shop_commenttext.getText().toString().trim();
                    String address = shop_commentaddress.getText().toString().trim();
                    Shopclients shopclients=null;
                    // The record is built only if at least one input is non-empty. With all three
                    // empty the listener receives null.
                    if(!TextUtils.isEmpty(date)||!TextUtils.isEmpty(remark)||!TextUtils.isEmpty(address)){
                        shopclients=new Shopclients();
                        shopclients.setId(id);
                        shopclients.setcName(name);
                        shopclients.setcNumber(cnumber);
                        shopclients.setCsflag(csflag);
                        shopclients.setAddress(address);
                        shopclients.setDate(date);
                        shopclients.setRemark(remark);
                        shopclients.setPostion(position);
                    }
                    // The inputs are cleared only after their values have been copied into the
                    // record.
                    shopDate.setText("");
                    shop_commentaddress.setText("");
                    shop_commenttext.setText("");
                    getOnCallbackListener().onSureCallback(shopclients);
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show(manager, "shopDialogFragment");
    }

    /**
     * 检测整个日期格式是否正确
     *
     * @param str
     * @return
     */
    public static boolean checkDate(String str) {
        // Returns false when parsing throws. With setLenient(false), out-of-range fields such as
        // month 13 fail instead of rolling over.
        boolean flag = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.setLenient(false);
            // parse(String) only needs a parseable start, so text after a valid date does not make
            // the check fail.
            format.parse(str);
        } catch (ParseException e) {
            flag = false;
        }
        return flag;
    }

    /**
     * These setters only feed the record assembled on sure, so they must be called before the user
     * confirms.
     */
    public void setId(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCnumber() {
        return cnumber;
    }
    public void setCnumber(String cnumber) {
        this.cnumber = cnumber;
    }
    public String getCsflag() {
        return csflag;
    }
    public void setCsflag(String csflag) {
        this.csflag = csflag;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
