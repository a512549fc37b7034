/*
 * Activity showing one stock-take bill: a header with number, storage, employee, date and note,
 * and a body list of scanned products, all read from DisplayBillProperty's singleton. Init loads
 * the bill from the server unless it is already marked as loaded, then starts PDA scanning. Each
 * scan result either highlights the existing row with the same field1 value or appends the product
 * as a new row. Saving first builds one detail entry for each product that has none, then submits
 * the bill and closes with RESULT_OK. The location list used by the adapter's popup is fetched
 * into a static field the first time a scan succeeds while that field is null.
 */
package com.welbelor.commonbillcontent;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.pdascan.PDAScanManager;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.Location;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class TakeStockBillContent extends BaseActivity implements View.OnClickListener {
    private TakeStockBillHolder holder;

    @Override
    public void IniView() {
        setContentView(R.layout.takestock_bill_content);
        ini();
    }

    private void ini() {
        holder = new TakeStockBillHolder();
        holder.lyBottom = (LinearLayout) findViewById(R.id.bill_bottom_btn_content);
        holder.btnScanProduct = (Button) findViewById(R.id.bill_addproductsbarcode);
        holder.btnScanProduct.setOnClickListener(this);
        holder.btnBillSave = (Button) findViewById(R.id.bill_addsave);
        holder.btnBillSave.setOnClickListener(this);
        holder.btnBillPrint = (Button) findViewById(R.id.bill_print);
        holder.btnBillPrint.setOnClickListener(this);

        holder.lyBillBodyHeader = (LinearLayout) findViewById(R.id.billbody_header);
        holder.tvBillBodyHeaderShow = (TextView) findViewById(R.id.billbody_header_show);
        holder.tvBillBodyHeaderShow.setOnClickListener(this);

        holder.lvBillBodyListView = (ListView) findViewById(R.id.billbody_list);
        // The adapter gets this activity as its context because it casts the context back to reach
        // the fragment manager.
        adapter = new TakeStockBillBodyAdapter(this);
        holder.lvBillBodyListView.setAdapter(adapter);
        holder.lvBillBodyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain row tap only moves the highlight; editing needs a tap on the row's
                // quantity or location view.
                adapter.setSelectedPos(position);
            }
        });

        holder.tvBillNumber = (TextView) findViewById(R.id.bill_number_name);
        holder.tvBillStorage = (TextView) findViewById(R.id.bill_storagename);
        holder.tvBillEmp = (TextView) findViewById(R.id.bill_empname);
        holder.tvBillDate = (TextView) findViewById(R.id.bill_date);
        holder.tvBillComment = (TextView) findViewById(R.id.bill_commenttext);
    }

    @Override
    public void Init() {
        hideHeaderRightbtn();
        iniDisplayBill();
        iniBottomButton();
        // billtype is read before beginScanProduct, which passes it to the new PDAScanManager, so
        // these two steps must stay in this order.
        billtype = DisplayBillProperty.getInstance().getBillidx().getBilltype();
        // 打开扫描
        beginScanProduct();
    }

    private void iniBottomButton() {
        this.findViewById(R.id.bill_headereditor).setVisibility(View.GONE);
        this.findViewById(R.id.bill_addproducts).setVisibility(View.GONE);
    }

    private void iniDisplayBill() {
        // A bill already marked as loaded skips the server request and only fills the header
        // views.
        if (!DisplayBillProperty.getInstance().getBillidx().isLoad()) {
            BaseBill baseBill = new BaseBill(this, new SubmitBillFactory(4));
            baseBill.display(new BillOpreateCallBack() {
                @Override
                public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {

                }

                @Override
                public void Success(int resquestcode, Object... result) {
                    // A non-null result marks the bill loaded and bound, so a later Init skips the
                    // fetch; a null result or an Error hides the bottom button bar instead.
                    if (result != null) {
                        DisplayBillProperty.getInstance().getBillidxJustClass().setLoad(true);
                        DisplayBillProperty.getInstance().getBillidxJustClass().setbind(true);
                        setDisplayData();
                    } else {
                        holder.lyBottom.setVisibility(View.GONE);
                    }
                }

                @Override
                public void Error(int resquestcode) {
                    holder.lyBottom.setVisibility(View.GONE);
                }
            });
        } else {
            setDisplayData();
        }
    }

    private void setDisplayData() {
        BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
        holder.tvBillNumber.setText(billIndex.getBillnumber());
        holder.tvBillStorage.setText(billIndex.getSin_name());
        holder.tvBillEmp.setText(billIndex.getE_name());
        // Only the first 10 characters are shown, so a 19-character date-time string keeps its
        // date part, while strings of 10 characters or fewer are shown unchanged.
        holder.tvBillDate.setText(billIndex.getBilldate().length() > 10 ? billIndex.getBilldate().substring(0, 10) : billIndex.getBilldate());
        holder.tvBillComment.setText(billIndex.getNote());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bill_addproductsbarcode) {
            beginScanProduct();
        } else if (id == R.id.bill_addsave) {
            // Details are built before the emptiness check and the save, so the submitted bill
            // carries a detail line for each counted product.
            setProductDetails();
            // An empty body shows a toast and sends nothing; the screen stays open.
            if (DisplayBillProperty.getInstance().getDataset().size() > 0) {
                BaseBill baseBill = new BaseBill(this, SubmitBillFactory.getInstance(2));
                baseBill.save(new BillOpreateCallBack() {


                    @Override
                    public void Error(int resquestcode) {

                    }

                    @Override
                    public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {

                    }

                    @Override
                    public void Success(int resquestcode, Object... result) {
                        // Only a successful save returns RESULT_OK and closes the screen; an Error
                        // leaves the activity open with nothing shown.
                        TakeStockBillContent.this.setResult(Activity.RESULT_OK);
                        TakeStockBillContent.this.finish();
                    }

                });
            } else {
                ToastUtils.showToast("单据表体为空,请盘点商品！");
                return;
            }
        } else if (id == R.id.billbody_header_show) {
            // Toggles the body header between visible and gone and switches the button label to
            // match.
            if (holder.lyBillBodyHeader.getVisibility() == View.VISIBLE) {
                holder.lyBillBodyHeader.setVisibility(View.GONE);
                holder.tvBillBodyHeaderShow.setText("展开表头");
            } else {
                holder.lyBillBodyHeader.setVisibility(View.VISIBLE);
                holder.tvBillBodyHeaderShow.setText("隐藏表头");
            }
        }
    }

    private PDAScanManager manager;

    private void beginScanProduct() {
        // Each call builds a new manager and replaces the field; it runs from Init and again from
        // every press of the scan button.
        manager = new PDAScanManager(this, ServerParams.JCDZTakeStockProduct, billtype);
        manager.setOnScanResult(new PDAScanManager.OnScanResultListener() {
            @Override
            public void onResult(ProductsProperty data) {
                if (data != null) {
                    // The location list is requested only while the static field is null; the
                    // query is asynchronous, so the field stays null until its callback runs.
                    if (listLocations == null) {
                        queryLocation();
                    }
                    int selectpos = checkProduct(data);
                    // Setting the adapter again makes the list rebuild its rows; then either the
                    // matched row is highlighted or, for a new product, the last row, e.g. three
                    // rows become four and position 3 is selected.
                    holder.lvBillBodyListView.setAdapter(adapter);
                    if (selectpos != -1) {
                        adapter.setSelectedPos(selectpos);
                    } else {
                        adapter.setSelectedPos(adapter.getCount() - 1);
                    }
                }
            }

            @Override
            public void onFailed() {
                ToastUtils.showToast("无此商品！");
            }
        });
    }

    /**
     * Returns the index of the first product whose field1 equals the scanned one; on no match the
     * scanned product is appended and -1 is returned. A repeated scan neither adds a row nor
     * changes the stored quantity.
     */
    private int checkProduct(ProductsProperty data) {
        List<ProductsProperty> products = DisplayBillProperty.getInstance().getDataset();
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getField1().equals(data.getField1())) {
                return i;
            }
        }
        DisplayBillProperty.getInstance().getDataset().add(data);
        return -1;
    }

    /**
     * Only products whose detail list is null or empty get a new detail entry, so products that
     * already have details are left unchanged and a second save does not duplicate lines.
     */
    private void setProductDetails() {
        for (ProductsProperty data : DisplayBillProperty.getInstance().getDataset()) {
            if (data.getDetail() == null || data.getDetail().size() <= 0) {
                // The counted quantity is also copied into discountprice.
                data.setDiscountprice(data.getQuantity());
                ProductsEditorProperty Detailsdata = new ProductsEditorProperty();
                Detailsdata.setP_id(data.getId());
                Detailsdata.setP_code(data.getCode());
                Detailsdata.setP_name(data.getName());
                // The detail entry stores the quantity as text, e.g. 3.0 becomes "3.0".
                Detailsdata.setQuantity(data.getQuantity() + "");
                // The product's unit id is a string and is converted to an int with
                // StringUtils.getIntFromString.
                Detailsdata.setUnitid(StringUtils.getIntFromString(data.getUnitid()));
                Detailsdata.setUnit(data.getUnit());
                Detailsdata.setS_id(data.getS_id());
                Detailsdata.setLocation_id(data.getLocation_id());
                // A product with no detail list yet gets one before its first line is added.
                if (data.getDetail() == null) {
                    data.setDetail(new ArrayList<ProductsEditorProperty>());
                }
                data.getDetail().add(Detailsdata);
            }
        }
    }

    /**
     * Caches the activity's views, looked up once in ini.
     */
    class TakeStockBillHolder {
        TextView tvBillNumber, tvBillEmp;
        TextView tvBillDate, tvBillComment, tvBillStorage;
        Button btnScanProduct, btnBillSave;
        Button btnBillPrint;
        TextView tvBillBodyHeaderShow;
        ListView lvBillBodyListView;
        LinearLayout lyBillBodyHeader, lyBottom;
    }

    private TakeStockBillBodyAdapter adapter;
    /**
     * Bill type of the shown bill, set in Init and handed to every PDAScanManager this activity
     * creates.
     */
    public int billtype;

    private void queryLocation() {
        // doPost asks the server for Location entries with the request built by getServerTranData;
        // callback replaces the static list with whatever was returned.
        new Query<>(this, new IQuery<List<Location>>() {
            @Override
            public List<Location> doPost(int requestCode, Object... params) {
                return ServerManager.getIntance(TakeStockBillContent.this)
                        .setServerTransData(getServerTranData(requestCode))
                        .queryArray(ServerName.GetData, Location.class);
            }

            @Override
            public void callback(int requestCode, List<Location> obj) {
                listLocations = obj;
            }
        }).post(0);
    }

    private ServerTransData<SearchForBasicProperty> getServerTranData(int requestCode) {
        // Builds a basic-data request for locations, scoped to the current user's company id
        // converted from a string to an int.
        SearchForBasicProperty search = new SearchForBasicProperty();
        search.setDataType(ServerParams.BasicLocation);
        search.setLoadType("B");
        search.setBillType(0);
        search.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));

        return ServerTransData.getIntance(this, EntityDataType.BasicSelect, search, 0);
    }

    /**
     * Static, so the adapter's popup can read it and a value fetched once is still present for
     * later instances of this screen, which then skip the query.
     */
    public static List<Location> listLocations;
}
