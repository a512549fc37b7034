/*
 * Builds a sales order and submits it to the server, or sends it to a print preview. The header
 * popup (viewpop) edits the bill header held in index: date, number, comment, client, warehouse,
 * employee, department, account and deposit. Product rows come back from selection, barcode and
 * editor activities through onActivityResult. They are kept in two parallel collections that the
 * swipe list's adapter displays, and UpdateBill_Total copies the adapter's totals back into index.
 * Saving validates everything and posts index, the detail lines and a handle record with request
 * code 14; EndNetWorkThread then resets the screen for a new bill. inibillheader needs index to
 * exist, which IniView creates.
 */
package com.welbelor.centerbill;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ListItemChildCallback;
import com.welbelor.adapter.SaleOrderProductsListAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.mimeograph.ProphesyActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillHandleProperty;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.swipelistview.BaseSwipeListViewListener;
import com.welbelor.widgetpaint.swipelistview.SwipeListView;

import hirondelle.date4j.DateTime;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

//销售订单
public class SaleOrder extends BaseActivity {
    /**
     * Found and configured lazily by loadlistview, so it stays null until the first product rows
     * are loaded.
     */
    private SwipeListView SaleOrderlist;
    /**
     * Displays listdataset and supplies the totals read by UpdateBill_Total; a new instance is
     * bound after each row deletion and after each submission.
     */
    SaleOrderProductsListAdapter productsListAdapter;
    LinearLayout bill_addmenuproducts, bill_addmenuproductsbarcode, bill_headermenu, bill_save, bill_print;
    Button bill_date;
    TextView bill_number, bill_comment, billClient, billEmp, billDmp, billAccount;
    EditText yf_money;
    TextView bill_total_qtyvalue, bill_total_value;
    CaldroidFragment dialogCaldroidFragment;
    BillIndex index;
    BillDrf drf;
    /**
     * Rows keyed by position: keys must stay contiguous from 0 and match the indices of
     * listProductsProperty, because new rows use size() as their key and save and print read rows
     * with get(i) for i below size().
     */
    private Map<Integer, Object> listdataset = new HashMap<Integer, Object>();
    /**
     * Same rows in the same order as listdataset; used for duplicate-id checks, for deletion and
     * for looking up the row handed to the editor.
     */
    private ArrayList<ProductsProperty> listProductsProperty = new ArrayList<ProductsProperty>();
    /**
     * Header popup view; it is inflated once and reused, and inflated again only by
     * inibillheader(1). onActivityResult writes selected names into it.
     */
    View viewpop = null;
    /**
     * Overflow menu view; inflated on the first menu click and again after each submission.
     */
    View viewpopmenu = null;
    /**
     * Lets onWindowFocusChanged show the header popup only on the first focus gain.
     */
    boolean IsOnece = true;
    /**
     * Filled just before print preview; the preview intent carries no extras, so this object is
     * the only carrier of the printed data.
     */
    StampProperty stampProperty = StampProperty.getStampProperty();
    /**
     * Row index recorded when the editor is opened; the editor result replaces the row at this
     * index, so only one edit can be pending at a time.
     */
    int editorposition = 0;
    /**
     * Date picker callbacks: only onSelectDate acts. It writes the chosen day to the date button
     * and to index, then closes the dialog.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            // The yyyy-MM-dd pattern matches the one the date button's click handler parses, so
            // the picked date can be read back when the picker opens again.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(date);
            // bill_date is only assigned once the header popup has been inflated.
            if (bill_date != null) {
                bill_date.setText(formatter.format(date));
                index.setBilldate(formatter.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }

        @Override
        public void onChangeMonth(int month, int year) {

        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onCaldroidViewCreated() {

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Creates a fresh header with company, department and input user from the cached login user,
     * converted by StringUtils.getIntFromString, and bill type 14. EndNetWorkThread repeats these
     * same steps after a submission, so a change here must be made there as well.
     */
    @Override
    public void IniView() {
        setContentView(R.layout.sale_order);
        index = new BillIndex();
        index.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
        index.setBilltype(14);
        index.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // popwindow is shared by the header popup and the overflow menu, so whichever one is
        // showing is destroyed.
        if (popwindow != null) {
            popwindow.distroyPopupWindow();
        }
        popwindow = null;
    }

    @Override
    public void Init() {
        // The header's right button opens the overflow menu.
        this.setHeaderRight(0, new moreclicklistenerMenu());
        IniBottomBtn();
    }

    /**
     * Finds the total labels lazily. With no adapter, quantity, receivable and deposit in index
     * are all reset to "0". Otherwise the adapter's totals are shown, and index takes quantity and
     * receivable from the label text. In that case the deposit (ssmoney) is left alone, so a
     * deposit already entered survives row changes.
     */
    public void UpdateBill_Total() {
        if (bill_total_value == null) {
            bill_total_value = (TextView) findViewById(R.id.bill_total_value);
        }
        if (bill_total_qtyvalue == null) {
            bill_total_qtyvalue = (TextView) findViewById(R.id.bill_total_qtyvalue);
        }
        if (productsListAdapter == null) {
            bill_total_value.setText("0");
            bill_total_qtyvalue.setText("0");
            index.setQuantity("0");
            index.setYsmoney("0");
            index.setSsmoney("0");
        } else {
            bill_total_value.setText(productsListAdapter.getAllTotal() + "");
            bill_total_qtyvalue.setText(productsListAdapter.getAllQty() + "");
            index.setQuantity(bill_total_qtyvalue.getText() + "");
            index.setYsmoney(bill_total_value.getText() + "");
        }
    }

    /**
     * All four bottom buttons share listenerMenu, which dispatches on the view id, the same
     * handler the overflow menu entries use.
     */
    public void IniBottomBtn() {
        Button bill_headereditor,
                bill_addproductsbarcode,
                bill_addproducts,
                bill_addsave;
        bill_addsave = (Button) this.findViewById(R.id.bill_addsave);
        bill_headereditor = (Button) this.findViewById(R.id.bill_headereditor);
        bill_addproductsbarcode = (Button) this.findViewById(R.id.bill_addproductsbarcode);
        bill_addproducts = (Button) this.findViewById(R.id.bill_addproducts);
        bill_addsave.setOnClickListener(new listenerMenu());
        bill_headereditor.setOnClickListener(new listenerMenu());
        bill_addproductsbarcode.setOnClickListener(new listenerMenu());
        bill_addproducts.setOnClickListener(new listenerMenu());
    }

    /**
     * The header popup is anchored to headercontent, and a popup can only be shown once its anchor
     * is attached to a window. That is why it is first shown here on focus rather than during
     * creation.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (IsOnece) {
            inibillheader(0);
            IsOnece = false;
        }

    }

    @Override
    public void EndNetWorkErrorThread(int Code) {
        super.EndNetWorkErrorThread(Code);
    }

    /**
     * Dispatches on the request code passed to StartNetWorkThread: 100 appends products parsed
     * from the response, and 14 is the code used by the save request.
     */
    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        switch (Code) {
            case 100:
                JosnFactory factory = new JosnFactory(NetMessage, true);
                // Rows of the response's first table, each a map from column name to string value.
                List<Map<String, String>> strtables = factory.GetJsonIndexForTableListMap(0);
                for (int i = 0; i < strtables.size(); i++) {
                    ProductsProperty productsproperty = new ProductsProperty();
                    productsproperty.setId(StringUtils.getIntFromString(strtables.get(i).get("_id")));
                    productsproperty.setCode(strtables.get(i).get("_code"));
                    productsproperty.setName(strtables.get(i).get("_name"));
                    // The price column must be present and numeric for Double.valueOf to parse it;
                    // quantity starts at 0 until the row is edited.
                    productsproperty.setPrice(Double.valueOf(strtables.get(i).get("price")));
                    productsproperty.setQuantity(0.0);
                    productsproperty.setType(strtables.get(i).get("_type"));
                    productsproperty.setUnitid(strtables.get(i).get("_unitid"));
                    productsproperty.setUnit(strtables.get(i).get("_uname"));
                    // Keying by the current size keeps the map's keys aligned with the list
                    // indices.
                    listdataset.put(listdataset.size(), productsproperty);
                    listProductsProperty.add(productsproperty);
                }
                loadlistview();
                break;
            // Submission succeeded: a new header is built exactly as in IniView, then the menu and
            // a freshly inflated header popup replace the old ones. inibillheader(1) also assigns
            // a new local bill number and today's date.
            case 14:
                ToastUtils.showToast("单据提交完成");
                index = new BillIndex();
                index.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
                index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
                index.setBilltype(14);
                index.setInputman(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
                iniviewpopmenu();
                inibillheader(1);
                // Fresh instances rather than clear(), so the new adapter is bound to the new
                // empty map; both must exist before the adapter is created.
                listdataset = new HashMap<Integer, Object>();
                listProductsProperty = new ArrayList<ProductsProperty>();
                productsListAdapter = new SaleOrderProductsListAdapter(SaleOrder.this, listdataset, new myCallback());
                SaleOrderlist.setAdapter(productsListAdapter);
                UpdateBill_Total();
                break;
        }
    }

    /**
     * Inflating again replaces the menu entry fields; each of the five entries gets its own
     * listenerMenu.
     */
    public void iniviewpopmenu() {
        viewpopmenu = getLayoutInflater().inflate(R.layout.bill_menu, null, false);
        bill_addmenuproducts = (LinearLayout) viewpopmenu.findViewById(R.id.bill_addmenuproducts);
        bill_addmenuproductsbarcode = (LinearLayout) viewpopmenu.findViewById(R.id.bill_addmenuproductsbarcode);
        bill_save = (LinearLayout) viewpopmenu.findViewById(R.id.bill_save);
        bill_headermenu = (LinearLayout) viewpopmenu.findViewById(R.id.bill_headermenueditor);
        bill_print = (LinearLayout) viewpopmenu.findViewById(R.id.bill_print);
        bill_addmenuproducts.setOnClickListener(new listenerMenu());
        bill_addmenuproductsbarcode.setOnClickListener(new listenerMenu());
        bill_save.setOnClickListener(new listenerMenu());
        bill_headermenu.setOnClickListener(new listenerMenu());
        bill_print.setOnClickListener(new listenerMenu());
    }

    /**
     * On the first call, finds the swipe list, sets its left offset and binds the adapter. Later
     * calls only refresh the rows and close any swiped-open row. Totals are recomputed in both
     * cases.
     */
    public void loadlistview() {
        if (SaleOrderlist == null) {
            DisplayMetrics metric = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
            float density = metric.density;
            SaleOrderlist = (SwipeListView) findViewById(R.id.saleOrderlist);
            // 设置可交换
            SaleOrderlist.setOffsetLeft((getWindowManager().getDefaultDisplay().getWidth()) - 100 * density);
            // 设置 item 点击监听
            productsListAdapter = new SaleOrderProductsListAdapter(SaleOrder.this, listdataset, new myCallback());
            SaleOrderlist.setAdapter(productsListAdapter);
            // Tapping a row's front view closes any opened rows before opening the tapped one.
            SaleOrderlist.setSwipeListViewListener(new BaseSwipeListViewListener() {
                @Override
                public void onClickFrontView(int position) {
                    SaleOrderlist.closeOpenedItems();
                    SaleOrderlist.openAnimate(position);
                    super.onClickFrontView(position);
                }
            });
        } else {
            productsListAdapter.notifyDataSetChanged();
            SaleOrderlist.closeOpenedItems();
        }
        UpdateBill_Total();
    }

    /**
     * Dispatches on resultCode, not requestCode, so each child activity identifies its payload by
     * the result code it sets. Any exception, such as null data or a failed cast, is only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean flag = false;
        try {
            switch (resultCode) {
                // The scanned barcode opens product selection with the same extras and request
                // code as the manual add in listenerMenu, plus the barcode.
                case WelbeLorProperty.BILLSCANPRODUCTBACK_TYPE:
                    String result = data.getStringExtra("resultbarcode");
                    ToastUtils.showToast("条码：" + result);

                    Intent intent = new Intent(SaleOrder.this, EnumCenter.products.GetEnumCenterClass());
                    intent.putExtra("flag", 100);
                    intent.putExtra("attributes", EnumCenter.infoproducts);
                    intent.putExtra("s_id", index.getSout_id());
                    intent.putExtra("EnumCenter", rec);
                    intent.putExtra("barcode", result);
                    startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
                    break;
                // Editor result: the row at editorposition is replaced in both collections under
                // the same key, which keeps keys contiguous.
                case WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE:
                    listdataset.remove(editorposition);
                    listdataset.put(editorposition, data.getSerializableExtra("object"));
                    listProductsProperty.set(editorposition, (ProductsProperty) data.getSerializableExtra("object"));
                    productsListAdapter.notifyDataSetChanged();
                    UpdateBill_Total();
                    break;
                // Appends selected products whose id is not already listed. Example: listed ids
                // {5, 7} and selected {7, 9}: 7 matches and is skipped, 9 never matches and
                // becomes key 2. Each appended product joins listProductsProperty before the next
                // is checked, so duplicates inside one selection are collapsed too.
                case 100:
                    List<ProductsProperty> s_productslist = (List<ProductsProperty>) data.getSerializableExtra("SelectedProducts");
                    for (int i = 0; i < s_productslist.size(); i++) {
                        for (ProductsProperty capacity : listProductsProperty) {
                            if (capacity.getId() == s_productslist.get(i).getId()) {
                                flag = true;
                                break;
                            } else {
                                flag = false;
                            }
                        }
                        if (!flag) {
                            listdataset.put(listdataset.size(), s_productslist.get(i));
                            listProductsProperty.add(s_productslist.get(i));
                        }
                    }
                    loadlistview();
                    break;
                // Client selection stores the id in index; billClient also supplies the client
                // name printed on preview.
                case 101:
                    CommonBillHeaderProperty s_client = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    index.setC_id(s_client.getId());
                    if (viewpop != null) {
                        billClient = (TextView) viewpop.findViewById(R.id.bill_clientname);
                        billClient.setText(s_client.getName());
                    }
                    break;
                // Department selection overrides the user's default department set by
                // inibillheader.
                case 102:
                    CommonBillHeaderProperty s_dep = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    index.setDep_id(s_dep.getId());
                    if (viewpop != null) {
                        billDmp = (TextView) viewpop.findViewById(R.id.bill_depname);
                        billDmp.setText(s_dep.getName());
                    }
                    break;
                // Employee selection overrides the current user's employee id set by
                // inibillheader.
                case 103:
                    CommonBillHeaderProperty s_emp = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    index.setE_id(s_emp.getId());
                    if (viewpop != null) {
                        billEmp = (TextView) viewpop.findViewById(R.id.bill_empname);
                    }
                    billEmp.setText(s_emp.getName());
                    break;
                // Warehouse selection: sout_id gates adding, scanning and editing products, and is
                // passed on to those activities.
                case 104:
                    CommonBillHeaderProperty s_st = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    index.setSout_id(s_st.getId());
                    TextView billStoragename;
                    if (viewpop != null) {
                        billStoragename = (TextView) viewpop.findViewById(R.id.bill_storagename);
                        billStoragename.setText(s_st.getName());
                    }
                    break;
                // Account selection: a_id is checked against the deposit before save and print.
                case 105:
                    CommonBillHeaderProperty s_ac = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    index.setA_id(s_ac.getId());
                    if (viewpop != null) {
                        billAccount = (TextView) viewpop.findViewById(R.id.bill_accountname);
                    }
                    billAccount.setText(s_ac.getName());
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * flag 1 forces a fresh inflate; 0 reuses an existing view. Each call resets date, bill
     * number, employee and department to today's date and current-user defaults and writes them
     * into index. Client, warehouse and account ids already in index are not touched. Any open
     * popup is then destroyed and the header popup is shown under headercontent.
     */
    public void inibillheader(int flag) {
        try {
            if (viewpop == null || flag == 1) {
                viewpop = getLayoutInflater().inflate(R.layout.bill_header_pop, null, false);
            }
            viewpop.setSaveEnabled(true);
            viewpop.findViewById(R.id.client_select).setOnClickListener(new BillViewClickListener());
            viewpop.findViewById(R.id.storage_select).setOnClickListener(new BillViewClickListener());
            viewpop.findViewById(R.id.emp_select).setOnClickListener(new BillViewClickListener());
            viewpop.findViewById(R.id.dep_select).setOnClickListener(new BillViewClickListener());
            viewpop.findViewById(R.id.account_select).setOnClickListener(new BillViewClickListener());
            viewpop.findViewById(R.id.bill_number_select).setOnClickListener(new BillPoPViewClickListener());
            TextView yf_moneytext = (TextView) viewpop.findViewById(R.id.yf_moneytext);
            yf_moneytext.setText("预收订金");
            bill_date = (Button) viewpop.findViewById(R.id.bill_date);
            bill_comment = (TextView) viewpop.findViewById(R.id.bill_commenttext);
            bill_number = (TextView) viewpop.findViewById(R.id.bill_number_name);
            yf_money = (EditText) viewpop.findViewById(R.id.yf_money);
            // The deposit reaches index only when this field loses focus; an empty field is first
            // set to "0".
            yf_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (yf_money.getText().length() == 0) {
                            yf_money.setText("0");
                        }
                        index.setSsmoney(getRound(yf_money.getText().toString()));
                    }
                }
            });
            // When the database version string equals "t6", the account selector and account total
            // rows are hidden.
            if (SystemCache.getCurrentUser().getDBVer().equals("t6")) {
                viewpop.findViewById(R.id.account_select).setVisibility(View.GONE);
                viewpop.findViewById(R.id.account_total).setVisibility(View.GONE);
            }
            bill_date.setOnClickListener(new BillPoPViewClickListener());
            // The date4j pattern produces the same year-month-day shape that the date picker
            // parses with SimpleDateFormat.
            DateTime now = DateTime.now(TimeZone.getDefault());
            bill_date.setText(now.format("YYYY-MM-DD"));
            index.setBilldate(bill_date.getText().toString());
            // Bill type 14 is passed to DBVersionUtils.getLocalBillNumber for the default number.
            bill_number.setText(DBVersionUtils.getLocalBillNumber(14));
            index.setBillnumber(bill_number.getText().toString());
            TextView bill_empname = (TextView) viewpop.findViewById(R.id.bill_empname);
            bill_empname.setText(SystemCache.getCurrentUser().getENAME());
            index.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
            TextView bill_depname = (TextView) viewpop.findViewById(R.id.bill_depname);
            bill_depname.setText(SystemCache.getCurrentUser().getDepName());
            index.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
            viewpop.findViewById(R.id.bill_comment).setOnClickListener(new BillPoPViewClickListener());
            // popwindow holds one popup at a time, so the previous one is destroyed before
            // IniPopWindow creates the next.
            if (popwindow != null) {
                popwindow.distroyPopupWindow();
            }
            IniPopWindow(viewpop, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);
            popwindow.ShowAsDropDown(findViewById(R.id.headercontent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the date button, the comment row and the bill number row inside the header popup.
     */
    public class BillPoPViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bill_date:
                    try {
                        dialogCaldroidFragment = new CaldroidFragment();
                        Bundle bundle = new Bundle();
                        Calendar cal = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, so adding 1 yields a month number from 1
                        // to 12.
                        bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                        bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                        bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                        bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                        bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                        dialogCaldroidFragment.setArguments(bundle);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                        // If the button text fails to parse, the exception jumps past show(), so
                        // no picker appears.
                        Date date2 = sdf2.parse(bill_date.getText().toString());
                        dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(SaleOrder.this, R.color.bill_title_color)),
                                date2);
                        dialogCaldroidFragment.show(getSupportFragmentManager(),
                                "CALDROID_DIALOG_FRAGMENT");
                        dialogCaldroidFragment.setCaldroidListener(listener);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // Comment dialog prefilled with the current comment. On confirm, text with special
                // characters is rejected by StaticCommon.isConSpeCharacters; otherwise the text
                // passed through TransactSQLInjection goes to both index and the label. An empty
                // comment is accepted; cancel changes nothing.
                case R.id.bill_comment:
                    try {
                        LayoutInflater inflater = LayoutInflater.from(SaleOrder.this);
                        final View view = inflater.inflate(R.layout.bill_comment_dialog, null);
                        final EditText comment = (EditText) view
                                .findViewById(R.id.bill_comment_edittext);
                        comment.setText(bill_comment.getText());
                        new AlertDialog.Builder(SaleOrder.this, AlertDialog.THEME_HOLO_LIGHT).setView(view)
                                .setPositiveButton(R.string.dialog_sure,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                if (StaticCommon.isConSpeCharacters(comment.getText()
                                                        .toString())) {
                                                    ToastUtils.showToast("包含特殊字符,添加备注失败！");
                                                } else {
                                                    index.setNote(TransactSQLInjection(comment.getText()
                                                            .toString()));
                                                    bill_comment.setText(TransactSQLInjection(comment
                                                            .getText().toString()));
                                                }
                                            }
                                        })
                                .setNegativeButton(R.string.dialog_cancel,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        }).create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Bill number dialog: unlike the comment, an empty value is refused, and it gets
                // the same special-character check and TransactSQLInjection step.
                case R.id.bill_number_select:
                    try {
                        LayoutInflater inflater = LayoutInflater.from(SaleOrder.this);
                        final View billnumberdialog = inflater.inflate(R.layout.bill_number_dialog, null);
                        final EditText billnumberdialogview = (EditText) billnumberdialog
                                .findViewById(R.id.bill_number_edittext);
                        billnumberdialogview.setText(bill_number.getText());
                        new AlertDialog.Builder(SaleOrder.this, AlertDialog.THEME_HOLO_LIGHT).setView(billnumberdialog)
                                .setPositiveButton(R.string.dialog_sure,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                if (billnumberdialogview.getText().toString().length() > 0) {
                                                    if (StaticCommon.isConSpeCharacters(billnumberdialogview
                                                            .getText().toString())) {
                                                        ToastUtils.showToast("包含特殊字符,修改单据编号失败！");
                                                    } else {
                                                        index.setBillnumber(TransactSQLInjection(billnumberdialogview.getText().toString()));
                                                        bill_number.setText(TransactSQLInjection(billnumberdialogview.getText().toString()));
                                                    }
                                                } else {
                                                    ToastUtils.showToast("单据编号不允许为空！修改失败！");
                                                }
                                            }
                                        })
                                .setNegativeButton(R.string.dialog_cancel,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        }).create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    /**
     * Row callbacks from the adapter: flag 1 deletes a row, and flag 2 opens the product editor
     * for it.
     */
    public class myCallback implements ListItemChildCallback {

        public void click(View v, int flag, final int Position) {
            switch (flag) {
                case 1:
                    // Deletion rebuilds the map from the list so keys run from 0 again. Example:
                    // rows a, b, c with b deleted gives list [a, c] and map {0: a, 1: c}.
                    if (listdataset.size() > Position) {
                        listdataset.clear();
                        listProductsProperty.remove(Position);
                        for (int i = 0; i < listProductsProperty.size(); i++) {
                            listdataset.put(listdataset.size(), listProductsProperty.get(i));
                        }
                    }
                    if (SaleOrderlist != null) {
                        SaleOrderlist.closeOpenedItems();
                    }
                    // A new adapter is bound after the rebuild, not just notified, since the map
                    // was cleared and refilled.
                    productsListAdapter = new SaleOrderProductsListAdapter(SaleOrder.this, listdataset,
                            new myCallback());
                    SaleOrderlist.setAdapter(productsListAdapter);
                    UpdateBill_Total();
                    break;
                case 2:
                    // Editing needs both a warehouse and a client, which are sent to the editor
                    // with bill type 14.
                    if (index.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                    } else {
                        if (index.getC_id() <= 0) {
                            ToastUtils.showToast("请先选择往来单位！");
                        } else {
                            editorposition = Position;
                            Class c = EnumCenter.ProductsEditor.GetEnumCenterClass();
                            Intent intent = new Intent(SaleOrder.this, c);
                            intent.putExtra("object", (Serializable) listProductsProperty.get(Position));
                            intent.putExtra("s_id", index.getSout_id());
                            intent.putExtra("c_id", index.getC_id());
                            intent.putExtra("billtype", 14);
                            startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows the overflow menu as a 150 x 178 dp popup (300 x 356 px at density 2), 10 px right of
     * the clicked view. Any existing popup, including the header popup, is destroyed first because
     * both share popwindow.
     */
    public class moreclicklistenerMenu implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (viewpopmenu == null) {
                iniviewpopmenu();
            }
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            if (popwindow == null) {
                IniPopMenuWindow(viewpopmenu, (int) (150 * density),
                        (int) (178 * density));
            } else {
                popwindow.distroyPopupWindow();
                IniPopMenuWindow(viewpopmenu, (int) (150 * density),
                        (int) (178 * density));
            }
            popwindow.ShowAsDropDown(v, 10, 0);

        }
    }

    /**
     * Shared by the bottom buttons and the menu entries. Every instance is separate, so
     * servertransparam, josn and Data hold only what that instance's last save produced.
     */
    public class listenerMenu implements View.OnClickListener {
        ServerTransParam servertransparam;
        String josn = "";
        List<Object> Data;

        @Override
        public void onClick(View v) {
            // Closes the menu or header popup before acting, so a menu choice never leaves it on
            // screen.
            if (popwindow != null) {
                popwindow.distroyPopupWindow();
            }
            switch (v.getId()) {
                case R.id.bill_addmenuproductsbarcode:
                case R.id.bill_addproductsbarcode:
                    // Scanning and adding products both require a warehouse first.
                    if (index.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                    } else {
                        CaptureActivity.open(SaleOrder.this);
                    }
                    break;
                case R.id.bill_addmenuproducts:
                case R.id.bill_addproducts:
                    if (index.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                    } else {
                        Class c = EnumCenter.products.GetEnumCenterClass();
                        Intent intent = new Intent(SaleOrder.this, c);
                        intent.putExtra("flag", 100);
                        intent.putExtra("attributes", EnumCenter.infoproducts);
                        intent.putExtra("s_id", index.getSout_id());
                        intent.putExtra("EnumCenter", rec);
                        startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
                    }
                    break;
                case R.id.bill_addsave:
                case R.id.bill_save:
                    // Validation order: rows must exist and index.getIsOk() must pass. Then
                    // deposit and account must be set together or not at all: a deposit of 50 with
                    // a_id 0 is refused, and a deposit of 0 with a_id 3 is refused.
                    if (listdataset.size() == 0 || !index.getIsOk()) {
                        ToastUtils.showToast("表头或表体数据必填项为空!保存失败!");
                        break;
                    } else if (StaticCommon.todouble(index.getSsmoney()) > 0 && index.getA_id() == 0) {
                        ToastUtils.showToast("存在预收款,会计科目不允许为空!保存失败");
                        break;
                    } else if (StaticCommon.todouble(index.getSsmoney()) <= 0 && index.getA_id() > 0) {
                        ToastUtils.showToast("存在会计科目,存在预收款不允许为0!保存失败!");
                        break;
                    } else {
                        servertransparam = getDataHead(EntityDataType.SaleOrder, EnumServerAction.Save);
                        Boolean error = false;
                        Boolean price = false;
                        servertransparam.setBillID("14");
                        Data = new ArrayList<Object>();
                        // A row with quantity 0 stops the save. Detail lines with zero quantity
                        // are skipped, and any remaining line needs a sale price above 0. Example:
                        // a row with lines (qty 5, price 12) and (qty 0, price 0) yields one
                        // BillDrf without error.
                        for (int i = 0; i < listdataset.size(); i++) {
                            ProductsProperty property = (ProductsProperty) listdataset.get(i);
                            if (property.getQuantity() == 0) {
                                error = true;
                                break;
                            } else {
                                for (int j = 0; j < property.getDetail().size(); j++) {
                                    ProductsEditorProperty editorProperty = property.getDetail().get(j);
                                    if (StaticCommon.todouble(editorProperty.getQuantity()) == 0) {
                                        continue;
                                    } else {
                                        if (StaticCommon.todouble(editorProperty.getSaleprice()) <= 0) {
                                            price = true;
                                            break;
                                        }
                                        drf = BeanUtils.ProductsEditorPropertyToBillDrf(editorProperty);
                                        // Unit id and cost method come from the parent row, not
                                        // from the detail line.
                                        drf.setUnitID(StringUtils.getIntFromString(property.getUnitid()));
                                        drf.setCostmethod(property.getCostmethod());
                                        Data.add(drf);
                                    }
                                }
                                if (price) {
                                    break;
                                }
                            }
                        }
                        if (error) {
                            ToastUtils.showToast("表体商品数量存在为0项!保存失败!");
                            break;
                        } else if (price) {
                            ToastUtils.showToast("表体商品明细行存在单价为0项!保存失败!");
                            break;
                        } else {
                            // Payload is the header JSON, the BillDrf array and the handle record,
                            // joined with commas. It is posted to SetData with request code 14,
                            // which makes EndNetWorkThread reset the bill.
                            josn = BeanUtils.EntityToString(index, ServerParams.BillIdx);
                            josn += "," + BeanUtils.EntityArrayToString(Data, ServerParams.BillDrf);
                            BillHandleProperty handleProperty = new BillHandleProperty();
                            handleProperty.setBillid(index.getBillID());
                            handleProperty.setGuid("");
                            handleProperty.setBilltype(index.getBilltype());
                            handleProperty.setParams("");
                            josn += "," + BeanUtils.EntityToString(handleProperty, ServerParams.BillHandle);
                            servertransparam.setDetail(josn);
                            StartNetWorkThread(ServerName.SetData.getFunName(),
                                    servertransparam.toString(), EnumServerType.PostJosn, 14);
                            break;
                        }
                    }
                // Reshows the existing header popup without inflating it again, so earlier choices
                // stay visible.
                case R.id.bill_headereditor:
                case R.id.bill_headermenueditor:
                    if (popwindow != null) {
                        popwindow.distroyPopupWindow();
                    }
                    IniPopWindow(viewpop, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);
                    popwindow.ShowAsDropDown(findViewById(R.id.headercontent));
                    break;
                case R.id.bill_print:
                    // Same checks as saving, but print only collects rows, in position order, into
                    // a LinkedHashMap and converts no detail lines.
                    if (listdataset.size() == 0 || !index.getIsOk()) {
                        ToastUtils.showToast("表头或表体数据必填项为空!请调整后在预览!");
                        break;
                    } else if (StaticCommon.todouble(index.getSsmoney()) > 0 && index.getA_id() == 0) {
                        ToastUtils.showToast("存在预收款,会计科目不允许为空!请调整后在预览!");
                        break;
                    } else if (StaticCommon.todouble(index.getSsmoney()) <= 0 && index.getA_id() > 0) {
                        ToastUtils.showToast("存在会计科目,存在预收款不允许为0!请调整后在预览!");
                        break;
                    } else {
                        Boolean error = false;
                        Boolean price = false;
                        LinkedHashMap<Integer, ProductsProperty> pdpmap = new LinkedHashMap<Integer, ProductsProperty>();
                        for (int i = 0; i < listdataset.size(); i++) {
                            ProductsProperty property = (ProductsProperty) listdataset.get(i);
                            if (property.getQuantity() == 0) {
                                error = true;
                                break;
                            } else {
                                pdpmap.put(i, property);
                                for (int j = 0; j < property.getDetail().size(); j++) {
                                    ProductsEditorProperty editorProperty = property.getDetail().get(j);
                                    if (StaticCommon.todouble(editorProperty.getQuantity()) == 0) {
                                        continue;
                                    } else {
                                        if (StaticCommon.todouble(editorProperty.getSaleprice()) <= 0) {
                                            price = true;
                                            break;
                                        }
                                    }
                                }
                                if (price) {
                                    break;
                                }
                            }
                        }
                        if (error) {
                            ToastUtils.showToast("表体商品数量存在为0项!请调整后再打印!");
                            break;
                        } else if (price) {
                            ToastUtils.showToast("表体商品明细行存在单价为0项!请调整后再打印!");
                            break;
                        } else {
                            stampProperty.setBillName("销售订单");
                            stampProperty.setClientName(billClient.getText().toString());
                            stampProperty.seteName(((TextView) viewpop.findViewById(R.id.bill_empname)).getText().toString());
                            stampProperty.setBillNumber(index.getBillnumber());
                            // The printed date is the date stored in the bill header.
                            stampProperty.setBillDate(index.getBilldate());
                            stampProperty.setTotal(index.getYsmoney());
                            stampProperty.setSsmoney(index.getSsmoney());
                            stampProperty.setComment(index.getNote());
                            // billAccount is only set once an account has been chosen, so the
                            // account name is printed only in that case.
                            if (billAccount != null) {
                                stampProperty.setAccounts(((TextView) viewpop.findViewById(R.id.bill_accountname)).getText().toString());
                            }
                            stampProperty.setDataSet(pdpmap);
                            Intent prophesy = new Intent(SaleOrder.this, ProphesyActivity.class);
                            startActivity(prophesy);
                            break;
                        }
                    }
            }

        }
    }
}
