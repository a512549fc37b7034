/*
 * Edits an existing visit plan passed in as the "shopPlan" intent extra. Init fills the header
 * fields from that plan and requests the plan's client rows from the server under code 1015. The
 * user can change the dates in a calendar dialog, pick another handler, and append clients from a
 * client list screen. Saving posts the header and every row in DataSet as one request under code
 * 1020, and both server replies come back through EndNetWorkThread, which dispatches on those
 * codes. When the screen closes, the replare flag goes back to the caller with result code 1020.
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
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.property.ShopPlan;
import com.welbelor.property.ShopbillDrf;
import com.welbelor.property.ShopbillIdx;
import com.welbelor.propertyparams.BillGetXDPlanListDetailParam;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShopPatrolmanEdit extends BaseActivity implements View.OnClickListener {
    /**
     * Query parameters for loading the plan's rows; Init sets the user id and plan id before
     * startSearchData serializes them through toString.
     */
    BillGetXDPlanListDetailParam bg = new BillGetXDPlanListDetailParam();
    TextView shop_empname;
    /**
     * Handler id sent as e_id on save; it starts from the plan's eid and is replaced when the
     * employee picker returns a selection.
     */
    int empid;
    TextView shopBeginDate;
    TextView shopEndDate;

    TextView client_type;
    /**
     * Popup options built by clientSelect, with values 0, 1 and -1; the click handler casts each
     * value to Integer.
     */
    List<DataPopupItem> data;
    DataPopupWindow datapop;
    LinearLayout emp_select;
    /**
     * Holds the last list returned by the client picker; it is converted and appended to DataSet,
     * never shown directly.
     */
    private List<CommonBillHeaderProperty> DataSetExit = new ArrayList<CommonBillHeaderProperty>();
    /**
     * Rows shown in the list and sent on save; server rows from the 1015 reply and picked clients
     * are both appended here, so nothing in this class clears it.
     */
    private List<ShopPatrolManListDetailProperty> DataSet = new ArrayList<ShopPatrolManListDetailProperty>();
    NoScrollListView listView = null;
    ShopPatrolmanEditApter adapter;
    // set to 1 once the plan has been saved, reported back to the caller
    int replare;
    EditText shoppatrolman_ProjectName;
    EditText shop_commenttext;
    /**
     * Init dereferences this right away, so the activity must be started with a "shopPlan" extra.
     */
    ShopPlan shopPlan = null;

    @Override
    public void IniView() {
        this.setContentView(R.layout.shoppatrolmansave);

    }

    @Override
    public void Init() {
        // Order matters: views are bound and prefilled, bg is filled, and IniListView sets up
        // listView before startSearchData, so the 1015 reply always finds a list and an adapter.
        replare = 0;
        this.setHeaderTitleText("巡访修改");

        shopPlan = (ShopPlan) this.getIntent().getSerializableExtra("shopPlan");
        empid = shopPlan.getEid();
        emp_select = (LinearLayout) this.findViewById(R.id.emp_select);
        shop_empname = (TextView) this.findViewById(R.id.shop_empname);
        shopBeginDate = (TextView) this.findViewById(R.id.shopBeginDate);
        shopEndDate = (TextView) this.findViewById(R.id.shopEndDate);
        client_type = (TextView) this.findViewById(R.id.client_type);
        shoppatrolman_ProjectName = (EditText) this.findViewById(R.id.shoppatrolman_ProjectName);
        shop_commenttext = (EditText) this.findViewById(R.id.shop_commenttext);
        shop_empname.setText(shopPlan.getEname());
        // Plan dates are cut to the part before the first space; the calendar handlers later parse
        // this text as yyyy-MM-dd.
        shopBeginDate.setText(DateToString(shopPlan.getBeginDate()));
        shopEndDate.setText(DateToString(shopPlan.getEndDate()));
        shoppatrolman_ProjectName.setText(shopPlan.getPlanName());
        shop_commenttext.setText(shopPlan.getRemark());
        shopBeginDate.setOnClickListener(this);
        shopEndDate.setOnClickListener(this);
        emp_select.setOnClickListener(this);
        this.findViewById(R.id.select_client).setOnClickListener(this);
        this.findViewById(R.id.shoppartrolsave).setOnClickListener(this);
        this.findViewById(R.id.shopclient_type_content).setOnClickListener(this);

        this.findViewById(R.id.back).setOnClickListener(this);
        // The cached user id is a string, so it is converted to int for the query.
        bg.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        bg.setPlanid(shopPlan.getId());


        clientSelect();
        IniListView();
        startSearchData();


    }

    @Override
    public void WindowBackBtn() {
        // The result is set before super handles the back action, so a hardware back still reports
        // replare.
        ResultCloseActivity();
        super.WindowBackBtn();
    }

    /**
     * Packs replare into the result intent under code 1020 and finishes; a caller sees 0 unless a
     * 1020 reply arrived first.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putInt("replare", replare);
        intent.putExtras(data);
        ShopPatrolmanEdit.this.setResult(1020, intent);
        ShopPatrolmanEdit.this.finish();
    }

    private void startSearchData() {
        // The detail is bg's JSON wrapped under the BillIdx key; code 1015 routes the reply to the
        // row-loading branch.
        ServerTransParam sp = this.getDataHead(EntityDataType.ShopPatrolManListDetail, EnumServerAction.Query);
        sp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(this.bg.toString(), ServerParams.BillIdx));
        this.StartNetWorkThread(ServerName.GetData.getFunName(), sp.toString(), EnumServerType.PostJosn, 1015);
    }

    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        // Base handling runs first, then the request code picks which reply this is.
        super.EndNetWorkThread(NetMessage, Code);
        switch (Code) {
            case 1015:
                ShopPatrolmanEditApter shapter;
                // T3 and JC databases return the remark as "plan_comment"
                boolean isT3 = true;
                // isT3 stays true when either check holds and becomes false only when the database
                // is neither T3 nor JC.
                if (!DBVersionUtils.isT3() && !DBVersionUtils.isJC()) {
                    isT3 = false;
                }

                JosnFactory json = null;
                json = new JosnFactory(NetMessage, true);
                List<Map<String, String>> mList = null;
                // Only the first table of the reply is read; a null list leaves DataSet and the
                // view unchanged.
                mList = json.GetJsonIndexForTableListMap(0);
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        ShopPatrolManListDetailProperty property = new ShopPatrolManListDetailProperty();
                        property.setPlanId(StringUtils.getIntFromString(mList.get(i).get("id")));
                        property.setCid(StringUtils.getIntFromString(mList.get(i).get("cid")));
                        property.setCtype(StringUtils.getIntFromString(mList.get(i).get("ctype")));
                        property.setCname(mList.get(i).get("cname"));
                        // Only the start date is trimmed to its date part; edate is stored as
                        // received.
                        property.setStartDate(this.DateToString(mList.get(i).get("sdate")));
                        property.setEndDate(mList.get(i).get("edate"));
                        property.setStatue(StringUtils.getIntFromString(mList.get(i).get("status")));
                        if (isT3) {
                            property.setComment(mList.get(i).get("plan_comment"));
                        } else {
                            property.setComment(mList.get(i).get("comment"));
                        }
                        property.setAdress(mList.get(i).get("address"));
                        // Each row is appended to whatever DataSet already holds, and the adapter
                        // is refreshed once per row.
                        DataSet.add(property);
                        // IniListView already created the adapter, so this normally takes the
                        // notify branch.
                        if (adapter == null) {
                            shapter = new ShopPatrolmanEditApter(this, DataSet);
                            adapter = shapter;
                            listView.setAdapter(shapter);
                        } else {
                            shapter = adapter;
                            shapter.notifyDataSetChanged();
                        }

                    }
                }
                break;
            case 1020:
                // Any reply routed under 1020 marks the plan as saved for the result sent back on
                // close.
                replare = 1;
                ToastUtils.showToast("修改成功");
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopBeginDate:
                try {

                    // The calendar opens on the current month; Calendar months run 0 to 11, so the
                    // +1 gives the 1 to 12 value passed to Caldroid, for example 0 for January
                    // becomes 1.
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // The field's current text is parsed to highlight that day; if it is not
                    // yyyy-MM-dd, ParseException skips the rest, and no dialog is shown.
                    Date date = formatter.parse(shopBeginDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopPatrolmanEdit.this, R.color.bill_title_color)), date);
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // Tells the shared listener to write the picked date into the begin field; the
                    // end branch sets 1.
                    type = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.shopEndDate:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = formatter.parse(shopEndDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopPatrolmanEdit.this, R.color.bill_title_color)), date);
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    type = 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.back:
                ResultCloseActivity();
                break;
            case R.id.emp_select:
                // Opens the employee picker with flag 103; its answer comes back in
                // onActivityResult under BILLSELECTEMPBACK_TYPE.
                Intent intentemp = new Intent(ShopPatrolmanEdit.this,
                        EnumCenter.employee.GetEnumCenterClass());
                intentemp.putExtra("flag", 103);
                intentemp.putExtra("attributes", EnumCenter.employee);
                intentemp.putExtra("EnumCenter",rec);
                startActivityForResult(intentemp, WelbeLorProperty.BILLSELECTEMPBACK_TYPE);
                break;
            case R.id.select_client:
                Intent intent = new Intent(ShopPatrolmanEdit.this, Shopclientlist.class);
                // The current client type goes across as a string, "-1" until the popup sets
                // another value.
                intent.putExtra("clientType", clientType + "");
                startActivityForResult(intent, WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);
                break;
            case R.id.shopclient_type_content:

                // The popup is built once and reused; picking an item sets both the label and
                // clientType from that item.
                if (datapop == null) {
                    datapop = new DataPopupWindow(this, data,
                            this.getWindow().getDecorView());
                    datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            client_type.setText(data.get(position).getTitle());
                            clientType = (Integer) data.get(position).getValue();
                            datapop.dismiss();
                        }
                    });
                }
                datapop.showAsDropDown(v);
                break;

            case R.id.shoppartrolsave:
                // Focus is cleared on the adapter's current view before the form and the rows are
                // read for saving.
                if (adapter != null &&
                        adapter.current != null) {
                    adapter.current.clearFocus();
                }
                // Only the plan name and the handler name are required; the dates and rows are not
                // checked here.
                if (TextUtils.isEmpty(shoppatrolman_ProjectName.getText())) {
                    ToastUtils.showToast("请填写计划名称！");
                    return;
                }
                if (TextUtils.isEmpty(shop_empname.getText())) {
                    ToastUtils.showToast("请选择经手人！");
                    return;
                }
                ServerTransParam sp = this.getDataHead(EntityDataType.XDPlan, EnumServerAction.Save);
                ShopbillIdx idx = new ShopbillIdx();
                // Unlike Init, this uses Integer.parseInt, so a non-numeric user id throws here.
                idx.setIntUserID(Integer.parseInt(SystemCache.getCurrentUser().getUserID()));
                idx.setPlan_id(shopPlan.getId());
                idx.setBeginDate(shopBeginDate.getText().toString());
                idx.setEndDate(shopEndDate.getText().toString());
                idx.setE_id(empid);
                idx.setPlanName(shoppatrolman_ProjectName.getText().toString());
                idx.setPlanComment(shop_commenttext.getText().toString());
                // The header is serialized under the BillIdx key; rows, if any, are appended after
                // a comma under the BillDrf key, and the joined text becomes the detail.
                String shopbillidxString = BeanUtils.EntityToString(idx, ServerParams.BillIdx);
                List<Object> shopbillDrfs = new ArrayList<>();
                if (DataSet != null && DataSet.size() > 0) {
                    for (ShopPatrolManListDetailProperty property : DataSet) {
                        ShopbillDrf drf = ShopbillDrf.PropertyToShopbillDrf(property);
                        // Every row is tied to the edited plan's id, whatever plan id it carried
                        // before.
                        drf.setPlan_id(shopPlan.getId());
                        shopbillDrfs.add(drf);
                    }
                }
                if (shopbillDrfs.size() > 0) {
                    String shopbillDrfString = BeanUtils.EntityArrayToString(shopbillDrfs, ServerParams.BillDrf);
                    shopbillidxString = shopbillidxString + "," + shopbillDrfString;
                }
                sp.setDetail(shopbillidxString);
                // Code 1020 routes the reply to the branch that sets replare.
                this.StartNetWorkThread(ServerName.SetData.getFunName(), sp.toString(), EnumServerType.PostJosn, 1020);
                break;

        }
    }

    /**
     * Starts at -1, the same value as the third popup item.
     */
    int clientType = -1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in either branch, including a null data intent from a cancelled picker, is
        // caught and ignored, leaving the fields unchanged.
        switch (requestCode) {
            case WelbeLorProperty.BILLSELECTEMPBACK_TYPE:
                try {
                    CommonBillHeaderProperty serializableExtra = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    shop_empname.setText(serializableExtra.getName());
                    // The picked handler replaces both the shown name and the id sent on save.
                    empid = serializableExtra.getId();
                } catch (Exception e) {

                }
                break;
            case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE:
                try {
                    DataSetExit = (List<CommonBillHeaderProperty>) data.getSerializableExtra("SelectedClients");
                    // Picked clients are appended after the existing rows, so picking the same
                    // client twice adds it twice.
                    List<ShopPatrolManListDetailProperty> shopPlanDetais = CommonBillHeadertoShopPatrol(DataSetExit);
                    if (shopPlanDetais != null && shopPlanDetais.size() > 0) {
                        DataSet.addAll(shopPlanDetais);
                    }
                    if (adapter == null) {
                        adapter = new ShopPatrolmanEditApter(this, DataSet);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Selects which field the calendar fills: 0 for the begin date, 1 for the end date.
     */
    int type;
    final CaldroidListener listener = new CaldroidListener() {

        // Writes the picked date as yyyy-MM-dd into the field chosen by type, then closes the
        // dialog.
        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String data = formatter.format(date);
            if (shopBeginDate != null && type == 0) {
                shopBeginDate.setText(formatter.format(date));
            }
            if (shopEndDate != null && type == 1) {
                shopEndDate.setText(formatter.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }

        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onCaldroidViewCreated() {

        }

        @Override
        public void onChangeMonth(int month, int year) {

        }
    };


    /**
     * Set by each date click and read by the listener to dismiss the dialog after a pick.
     */
    CaldroidFragment dialogCaldroidFragment;

    /**
     * Builds the client-type popup items: value 0 and value 1 for the two client kinds, and -1 for
     * all.
     */
    public void clientSelect() {
        List<String> list = new ArrayList<String>();
        list.add("门店");
        list.add("往来单位");
        data = new ArrayList<DataPopupItem>();
        DataPopupItem property1 = new DataPopupItem();
        property1.setTitle("门店");
        property1.setValue(0);
        data.add(property1);

        DataPopupItem property2 = new DataPopupItem();
        property2.setTitle("往来单位");
        property2.setValue(1);
        data.add(property2);
        DataPopupItem property4 = new DataPopupItem();
        property4.setTitle("全部");
        property4.setValue(-1);
        data.add(property4);
    }

    /**
     * Binds the list view and attaches an adapter over DataSet; later loads only notify it.
     */
    void IniListView() {
        listView = (NoScrollListView) this.findViewById(R.id.client_List);
        if (adapter == null) {
            adapter = new ShopPatrolmanEditApter(this, DataSet);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps picker results to list rows; csflag is parsed as the row's ctype, so a non-numeric flag
     * throws, and the client id fills both cid and planId. A null or empty input gives an empty
     * list.
     */
    public List<ShopPatrolManListDetailProperty> CommonBillHeadertoShopPatrol(List<CommonBillHeaderProperty> commonBillHeaderProperty) {
        List<ShopPatrolManListDetailProperty> shopPlanDetailProperties = new ArrayList<>();
        if (commonBillHeaderProperty != null && commonBillHeaderProperty.size() > 0) {
            for (CommonBillHeaderProperty property : commonBillHeaderProperty) {
                ShopPatrolManListDetailProperty shopPlanDetailProperty = new ShopPatrolManListDetailProperty();
                shopPlanDetailProperty.setAdress(property.getAdress());
                shopPlanDetailProperty.setCname(property.getName());
                shopPlanDetailProperty.setCid(property.getId());
                shopPlanDetailProperty.setStartDate(property.getDatef());
                shopPlanDetailProperty.setComment(property.getRemack());
                shopPlanDetailProperty.setCtype(Integer.parseInt(property.getCsflag()));
                shopPlanDetailProperty.setPlanId(property.getId());
                shopPlanDetailProperties.add(shopPlanDetailProperty);
            }
        }
        return shopPlanDetailProperties;
    }

    /**
     * Returns the live DataSet, not a copy, so callers see and change the same rows that are
     * saved.
     */
    public List<ShopPatrolManListDetailProperty> getDateSet() {
        return DataSet;
    }

    /**
     * Removes by index without refreshing the adapter, so the caller must notify the list; an
     * index outside 0 to size-1 throws.
     */
    public void delete(int postion) {
        DataSet.remove(postion);
    }

    // keeps only the date part of a "date time" string
    public String DateToString(String string) {
        // Null or empty input gives ""; otherwise the text before the first space is kept, so
        // "<date> <time>" becomes "<date>".
        if(string!=null&&!string.equals("")){
            return string.substring(0,string.indexOf(" "));
        }
        else{
            return "";
        }
    }
}
