/*
 * An Android screen for building and submitting a plan of client visits. It collects a plan name,
 * a comment, begin and end dates, a handler employee and a list of clients picked in
 * Shopclientlist. On save it serializes one ShopbillIdx header plus one ShopbillDrf per client row
 * and posts them with request code 1020. When that request ends, EndNetWorkThread resets the form
 * and sets replare to 1, and ResultCloseActivity hands replare back to the calling screen. DataSet
 * is one list shared by reference with the row adapter, and both date fields share one calendar
 * listener that is steered by the type field.
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.common.view.NoScrollListView;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.property.ShopbillDrf;
import com.welbelor.property.ShopbillIdx;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ShopPatrolmanSave extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the raw list from the most recent client-picker result and is overwritten on each
     * return; the converted rows are appended to DataSet, not stored here.
     */
    private List<CommonBillHeaderProperty> DataSetExit = new ArrayList<>();
    /**
     * The list the adapter shows and the save step serializes; it is edited in place and followed
     * by notifyDataSetChanged, so it must never be replaced by another list object.
     */
    private List<ShopPatrolManListDetailProperty> DataSet = new ArrayList<>();
    ShopClientDetailApter adapter;
    /**
     * Captured once when the activity is built, so the reset after each save puts both dates back
     * to this same day even if the screen stays open past midnight.
     */
    DateTime nowdate = DateTime.now(TimeZone.getDefault());
    LinearLayout emp_select;
    TextView shop_empname, shopBeginDate, shopEndDate;
    EditText shoppatrolman_ProjectName,shop_commenttext;
    CaldroidFragment dialogCaldroidFragment;
    NoScrollListView listView = null;
    int empid;
    int type; // 0 For start Date; 1 For endDate
    /**
     * Starts at 0 and is set to 1 after a save succeeds; ResultCloseActivity returns it in the
     * "replare" extra.
     */
    int replare;
    TextView client_type;
    /**
     * -1 means no client-type filter; Shopclientlist only narrows the search for 0 or 1.
     */
    int clientType = -1;
    /**
     * Popup items built by clientSelect; the popup reads them by position, so they must exist
     * before the type field is first tapped.
     */
    List<DataPopupItem> data;
    DataPopupWindow datapop;

    @Override
    public void IniView() {
        setContentView(R.layout.shoppatrolmansave);
    }

    @Override
    public void Init() {
        replare = 0;
        // Runs before the header is wired so the client-type popup data is ready before any click
        // can reach it.
        clientSelect();
        iniShopHeader();
        IniListView();
    }

    void IniListView() {
        listView = (NoScrollListView) findViewById(R.id.client_List);
        // The adapter gets the same DataSet reference, which is why later in-place changes only
        // need a notify call.
        adapter = new ShopClientDetailApter(this, DataSet);
        listView.setAdapter(adapter);
    }

    public void iniShopHeader() {
        shoppatrolman_ProjectName = (EditText)findViewById(R.id.shoppatrolman_ProjectName);
        shop_commenttext = (EditText)findViewById(R.id.shop_commenttext);
        emp_select = (LinearLayout) findViewById(R.id.emp_select);
        shop_empname = (TextView) findViewById(R.id.shop_empname);
        shopBeginDate = (TextView) findViewById(R.id.shopBeginDate);
        shopEndDate = (TextView) findViewById(R.id.shopEndDate);
        client_type = (TextView)findViewById(R.id.client_type);
        // The date4j pattern "YYYY-MM-DD" gives the same text that SimpleDateFormat("yyyy-MM-dd")
        // parses back when a date field is tapped; if either pattern changes, the parse fails and
        // the calendar dialog does not open.
        shopBeginDate.setText(nowdate.format("YYYY-MM-DD"));
        shopEndDate.setText(nowdate.format("YYYY-MM-DD"));
        shopBeginDate.setOnClickListener(this);
        shopEndDate.setOnClickListener(this);
        emp_select.setOnClickListener(this);
        findViewById(R.id.shopclient_type_content).setOnClickListener(this);
        shop_empname.setText(SystemCache.getCurrentUser().getENAME());
        // The handler defaults to the logged-in user; the employee picker can replace both the
        // shown name and empid.
        empid = StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID());
        findViewById(R.id.select_client).setOnClickListener(this);
        findViewById(R.id.shoppartrolsave).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.select_client:
                intent = new Intent(this,Shopclientlist.class);
                // Sent as a string because Shopclientlist reads it with getStringExtra and
                // Integer.parseInt.
                intent.putExtra("clientType",""+clientType);
                startActivityForResult(intent,WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);
                break;
            case R.id.back:
                ResultCloseActivity();
                break;
            case R.id.shoppartrolsave:

                // Moves focus off whichever row view holds it before DataSet is read for the save.
                listView.clearFocus();
                listView.requestFocus();

                if(TextUtils.isEmpty(shoppatrolman_ProjectName.getText())){
                    ToastUtils.showToast("请填写计划名称！");
                    return;
                }

                if(TextUtils.isEmpty(shop_empname.getText())){
                    ToastUtils.showToast("请选择经手人！");
                    return;
                }

                ServerTransParam param = getDataHead(EntityDataType.XDPlan, EnumServerAction.Save);

                ShopbillIdx idx = new ShopbillIdx();

                // The input man is always the logged-in user, while E_id is empid, which may be a
                // different employee chosen through emp_select.
                idx.setInputman(StringUtils.getDoubleFromString(SystemCache.getCurrentUser().getEID()));
                idx.setBeginDate(shopBeginDate.getText().toString());
                idx.setEndDate(shopEndDate.getText().toString());
                idx.setE_id(empid);
                idx.setPlanName(shoppatrolman_ProjectName.getText().toString());
                idx.setPlanComment(shop_commenttext.getText().toString());
                String idx_Detail = BeanUtils.EntityToString(idx,ServerParams.BillIdx);
                List<Object> drfList = new ArrayList<>();
                // One ShopbillDrf per row, in list order; an empty list sends the header alone.
                if(DataSet != null && DataSet.size() > 0){
                    for(ShopPatrolManListDetailProperty property : DataSet){
                        drfList.add(ShopbillDrf.PropertyToShopbillDrf(property));
                    }
                }

                // For example, with two clients the detail is the header string, a comma, then the
                // array string of the two rows; with no clients it is just the header string.
                String drf_Dateil = drfList.size() > 0 ? idx_Detail + "," + BeanUtils.EntityArrayToString(drfList, ServerParams.BillDrf) : idx_Detail;

                param.setDetail(drf_Dateil);

                // Request code 1020 is what EndNetWorkThread checks before it resets the form.
                StartNetWorkThread(ServerName.SetData.getFunName(),
                        param.toString(),
                        EnumServerType.PostJosn,
                        1020);
                break;
            case R.id.shopBeginDate:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH is zero-based and Caldroid's MONTH argument is one-based, so
                    // January (0) is passed as 1; the calendar opens on the current month, not on
                    // the month of the shown date.
                    bundle.putInt(CaldroidFragment.MONTH,cal.get(Calendar.MONTH) +1);
                    bundle.putInt(CaldroidFragment.YEAR,cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE,true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);

                    dialogCaldroidFragment.setArguments(bundle);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // Parses the field's current text only to highlight that day; a ParseException
                    // skips the rest of this branch, so no dialog appears.
                    Date date = format.parse(shopBeginDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopPatrolmanSave.this, R.color.bill_title_color)),date);

                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");

                    dialogCaldroidFragment.setCaldroidListener(listener);

                    // Set after the dialog is shown; the shared listener reads it only when a day
                    // is tapped, so the begin field is the one updated.
                    type = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.shopEndDate:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    bundle.putInt(CaldroidFragment.MONTH,cal.get(Calendar.MONTH) +1);
                    bundle.putInt(CaldroidFragment.YEAR,cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE,true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);

                    dialogCaldroidFragment.setArguments(bundle);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = format.parse(shopEndDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopPatrolmanSave.this, R.color.bill_title_color)),date);

                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");

                    dialogCaldroidFragment.setCaldroidListener(listener);

                    // Routes the shared listener's result to the end field.
                    type = 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.shopclient_type_content:
                // The popup is built once and reused on later taps.
                if(datapop == null){
                    datapop = new DataPopupWindow(this,data,getWindow().getDecorView());
                    datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            client_type.setText(data.get(position).getTitle());
                            // Item values come from clientSelect: 0, 1 or -1, stored as Integer,
                            // so the cast holds for those items.
                            clientType =  (Integer)data.get(position).getValue();
                            datapop.dismiss();
                        }
                    });
                }
                datapop.showAsDropDown(v);
                break;
            case R.id.emp_select:
                intent = new Intent(this, EnumCenter.employee.GetEnumCenterClass());
                // These extras configure the employee picker; its choice comes back in
                // onActivityResult under BILLSELECTEMPBACK_TYPE.
                intent.putExtra("flag", 103);
                intent.putExtra("attributes", EnumCenter.employee);
                intent.putExtra("EnumCenter", rec);
                startActivityForResult(intent, WelbeLorProperty.BILLSELECTEMPBACK_TYPE);
                break;
            default:
                break;
        }
    }

    @Override
    public void WindowBackBtn() {
        // ResultCloseActivity sets the result and calls finish before the base back handling runs.
        ResultCloseActivity();
        super.WindowBackBtn();
    }

    /**
     * Returns replare under result code 1020, so the caller can tell whether at least one plan was
     * submitted while this screen was open.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("replare", replare);
        intent.putExtras(bundle);
        setResult(1020, intent);
        finish();
    }

    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        if(Code == 1020){
            shoppatrolman_ProjectName.setText("");
            shop_commenttext.setText("");
            shopBeginDate.setText(nowdate.format("YYYY-MM-DD"));
            shopEndDate.setText(nowdate.format("YYYY-MM-DD"));
            // Clearing in place keeps the adapter bound to the same list; an empty list then shows
            // no client rows.
            DataSet.clear();
            if(adapter == null){
                adapter = new ShopClientDetailApter(this,DataSet);
                listView.setAdapter(adapter);
            }else{
                adapter.notifyDataSetChanged();
            }
            replare = 1;
            ToastUtils.showToast("提交成功");
        }
    }

    /**
     * One listener serves both date dialogs; type, set when a dialog opens, decides which field
     * receives the chosen day.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.format(date);
            if(shopBeginDate != null && type == 0){
                shopBeginDate.setText(format.format(date));;
            }
            if(shopEndDate != null && type == 1){
                shopEndDate.setText(format.format(date));
            }
            // Dismisses the dialog after a day is tapped, so a single tap both sets and closes.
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

    /**
     * Dispatches on requestCode only; resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE:
                try {
                    // If the picker returned no selection, its null list converts to an empty
                    // result and nothing is added. Any exception here, such as a null data intent,
                    // leaves DataSet unchanged.
                    DataSetExit = (List<CommonBillHeaderProperty>) data.getSerializableExtra("SelectedClients");
                    List<ShopPatrolManListDetailProperty> result = CommonBillHeadertoShopPatrol(DataSetExit);
                    // Appends rather than replaces, so picking the same client again adds a second
                    // row with the same id.
                    if(result != null && result.size() >0) DataSet.addAll(result);

                    if(adapter == null){
                        adapter = new ShopClientDetailApter(this,DataSet);
                        listView.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception E) {
                }
                break;
            case WelbeLorProperty.BILLSELECTEMPBACK_TYPE:
                try {
                    CommonBillHeaderProperty data_id = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    shop_empname.setText(data_id.getName());
                    // Both the shown name and empid come from the picked record, keeping the name
                    // and the saved E_id in step.
                    empid = data_id.getId();
                } catch (Exception ec) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Items are added in the order 0, 1, -1; that order is the order the popup lists them, and the
     * click handler maps position to value through it.
     */
    public void clientSelect(){
        List<String> name = new ArrayList<String>();
        name.add("全部");
        name.add("门店");
        name.add("往来单位");
        data = new ArrayList<>();
        DataPopupItem item = new DataPopupItem();
        item.setTitle("门店");
        item.setValue(0);
        data.add(item);
        DataPopupItem item1 = new DataPopupItem();
        item1.setTitle("往来单位");
        item1.setValue(1);
        data.add(item1);
        DataPopupItem item2 = new DataPopupItem();
        item2.setTitle("全部");
        item2.setValue(-1);
        data.add(item2);

    }


    /**
     * Converts picker records into plan rows, one per record. A null or empty input yields an
     * empty list. Address falls back from getAddress to getAdress when the first is empty. The
     * client id fills both Cid and PlanId. A non-numeric Csflag makes Integer.parseInt throw, and
     * in onActivityResult the catch then drops the whole batch.
     */
    public List<ShopPatrolManListDetailProperty> CommonBillHeadertoShopPatrol(List<CommonBillHeaderProperty> list) {
        List<ShopPatrolManListDetailProperty> result = new ArrayList<>();
        if (list != null && list.size() > 0){
            for (CommonBillHeaderProperty item : list) {
                ShopPatrolManListDetailProperty Shop = new ShopPatrolManListDetailProperty();
                String address = item.getAddress();
                if(!TextUtils.isEmpty(address)){
                    Shop.setAdress(address);
                }else{
                    Shop.setAdress(item.getAdress());
                }
                Shop.setCname(item.getName());
                Shop.setCid(item.getId());
                Shop.setStartDate(item.getDatef());
                Shop.setComment(item.getRemack());
                Shop.setCtype(Integer.parseInt(item.getCsflag()));
                Shop.setPlanId(item.getId());
                result.add(Shop);
            }
        }
     return result;
    }

    /**
     * Returns the live DataSet itself, so changes made through it show up in the save.
     */
    public List<ShopPatrolManListDetailProperty> getDateSet() {
        return DataSet;
    }

    /**
     * Removes by index only; the caller must refresh the adapter, and an index outside the list
     * throws IndexOutOfBoundsException.
     */
    public void delete(final int postion) {
        DataSet.remove(postion);
    }
}
