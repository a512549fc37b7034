/*
 * Looks up product operation records by a scanned or typed barcode and opens an editor activity
 * for the chosen record. A barcode can come from the camera capture activity, the handheld scanner
 * manager, or Enter on the barcode field, and each path ends in query.post(); doPost sends the
 * barcode, user id, bill id and a permission-derived selection type, and callback refills the
 * shared dataset and adapter. In truck-loading mode (permission 10001), a bill barcode must first
 * be resolved to billId through the repository, and checkTruckLoadingBillId takes over scans until
 * that id is set. The flags ispdasacn and isshowdialog hold back hardware scans while a lookup or
 * an editor is pending.
 */
package jc.welbelor.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.google.android.material.snackbar.Snackbar;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.TruckLoadingRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

import jc.welbelor.custom.bean.JcOpreateProperty;
import jc.welbelor.custom.bean.Jcdz_PDA_ProductInfo;
import jc.welbelor.custom.bean.TruckLoadingBillBean;
import jc.welbelor.custom.bean.TruckLoadingBillResponse;

public class SearchProductsForOpreate extends BaseActivity implements View.OnClickListener {

    /**
     * Wraps the product lookup: doPost fetches the list and callback applies it, and post() starts
     * one round.
     */
    private Query<List<JcOpreateProperty>> query;
    /**
     * Shared with the adapter and reordered in place by item clicks; callback clears and refills
     * this same list instead of replacing it, so the adapter keeps its reference.
     */
    private List<JcOpreateProperty> dataset;
    private JcAdapter adapter;
    /**
     * Used both for the barcode extra this activity receives and for the record handed to the
     * editor activities.
     */
    public static final String ValueKey = "SearchProductsForOpreate_barcode";
    private String barcode;
    /**
     * Permission parsed as int: 10001 switches on truck loading, 10002 picks the inbound editor in
     * inidialog.
     */
    private int type;
    /**
     * Record last handed to an editor; a result for request 100 writes the returned values into
     * this object, so it must still be the same dataset entry when the editor returns.
     */
    private JcOpreateProperty opreate;
    private Holder hold;
    /**
     * True from a hardware scan until the query callback or a scanner error; while true, hardware
     * scans and Enter on both fields are ignored.
     */
    private boolean ispdasacn=false;
    private SUPOINScanManager manager;
    /**
     * True once an editor is launched and reset by any activity result; hardware scans are dropped
     * meanwhile.
     */
    private boolean isshowdialog=false;
    private boolean isTruckLoading;
    private TruckLoadingRepository loadingRepository;
    /**
     * Resolved truck-loading bill id; 0 means unresolved, which makes checkTruckLoadingBillId
     * treat the next scan as a bill barcode and makes Enter on the product field refuse to query.
     */
    private int billId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingRepository = TruckLoadingRepository.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jczd_bill_scan:
                // Request code 4 marks a bill-barcode scan; its result clears billId and resolves
                // the code as a bill.
                startActivityForResult(new Intent(this, CaptureActivity.class), 4);
                break;
            case R.id.jczd_scan:
                // The result is passed through checkTruckLoadingBillId first, so in truck-loading
                // mode with no bill id the scanned code becomes the bill barcode.
                startActivityForResult(new Intent(this, CaptureActivity.class), CaptureActivity.REQUEST_CODE);
                break;
            case R.id.billNumberTV:
                String billnumber=hold.jcdz_bill_number.getText().toString();
                if (TextUtils.isEmpty(billnumber)){
                    ToastUtils.showToast(this,"请输入单据条码！");
                    return;
                }
                // The boolean result is ignored. Outside truck-loading mode nothing happens; a
                // known id is cleared first, as on Enter, so the typed bill is looked up.
                billId=0;
                hold.idTV.setText("");
                checkTruckLoadingBillId(billnumber);
                break;
        }

    }

    @Override
    public void IniView() {
        setContentView(R.layout.jc_searchproduct);
    }

    @Override
    public void Init() {
        type = StringUtils.getIntFromString(rec.getPermission());
        isTruckLoading = type == 10001;

        // Holder looks views up by id, so it needs the layout set in IniView; its constructor also
        // wires every listener and the scanner.
        hold = new Holder();
        if (isTruckLoading){
            hold.jc_truck_loading.setVisibility(View.VISIBLE);
        }

        dataset = new ArrayList<>();
        // A null result leaves the dataset and list untouched, but ispdasacn is still cleared so
        // hardware scanning resumes.
        query = new Query<>(this, new IQuery<List<JcOpreateProperty>>() {

            @Override
            public List<JcOpreateProperty> doPost(int requestCode, Object... args) {
                return ServerManager.getIntance(SearchProductsForOpreate.this)
                        .setServerTransData(getServerTransData())
                        .queryArray(ServerName.GetData, JcOpreateProperty.class);
            }

            @Override
            public void callback(int requestCode, List<JcOpreateProperty> re) {
                InputTools.HideKeyboard(getWindow().getDecorView());
                if (re != null) {
                    dataset.clear();
                    dataset.addAll(re);
                    if (re.size() == 0) {
                        ToastUtils.showToast(SearchProductsForOpreate.this, "没有数据");
                    }
                    iniadapter();
                }

                ispdasacn = false;
            }
        });

        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // non-empty barcode starts a lookup right away.
        barcode = getIntent().getExtras().getString(
                SearchProductsForOpreate.ValueKey, "");
        if (!TextUtils.isEmpty(barcode)) {
            hold.jcdz_scannumber.setText(barcode);
            query.post();
        }
    }

    /**
     * Built inside doPost, so it reads the barcode field and billId as they are when the request
     * runs. Integer.valueOf requires a numeric permission string; for example, permission 10008
     * gives selection type 7.
     */
    private ServerTransData<Jcdz_PDA_ProductInfo> getServerTransData() {
        Jcdz_PDA_ProductInfo info = new Jcdz_PDA_ProductInfo();
        info.setUserid(SystemCache.getCurrentUser().getUserID());
        info.setBarCode(hold.jcdz_scannumber.getText() + "");
        info.setBillId(billId);
        info.setSelType(getItemViewType(Integer.valueOf(rec.getPermission())));
        return ServerTransData.getIntance(SearchProductsForOpreate.this,
                EntityDataType.Jcdz_PDA_ProductInfo, info, 0);
    }

    /**
     * Creates the adapter and click listener on the first result; later results only notify the
     * existing adapter.
     */
    private void iniadapter() {
        if (adapter == null) {
            adapter = new JcAdapter(this, dataset, Integer.valueOf(rec.getPermission()));
            hold.pro_list.setAdapter(adapter);
            hold.pro_list
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            // 将选中项放到第一个
                            opreate = dataset.get(position);
                            dataset.remove(opreate);
                            dataset.add(0, opreate);
                            // Index 0 is the tapped record's new position after the move, so the
                            // highlight follows it.
                            adapter.setChecked(0);
                            adapter.notifyDataSetChanged();
                            inidialog(opreate);
                        }
                    });
        } else {
            adapter.notifyDataSetChanged();
        }
        if (adapter!=null){
            // A barcode that matches exactly one product opens its editor without a tap; if that
            // record is already submitted, inidialog only shows the toast.
            if (adapter.getCount()==1){
                adapter.setChecked(0);
                opreate= dataset.get(0);
                inidialog(opreate);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity ends the editor-open state, so hardware scans are accepted again.
        isshowdialog=false;
        // For an editor result the highlight is cleared; on cancel the list is redrawn here, and
        // on OK the case 100 branch redraws after updating the record.
        if (requestCode==100){
            if (adapter!=null){
                adapter.setChecked(-1);
                if (resultCode!=Activity.RESULT_OK)
                    adapter.notifyDataSetChanged();
            }
        }
        // data is read only for RESULT_OK, so canceled captures and editors stop here.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case CaptureActivity.REQUEST_CODE:
                String value = data.getStringExtra("resultbarcode");
                // True means the code was taken as a truck-loading bill barcode, so no product
                // lookup runs for it.
                if (checkTruckLoadingBillId(value)){
                    return;
                }
                hold.jcdz_scannumber.setText(value);
                query.post();
                Toast.makeText(this, "条码：" + value, Toast.LENGTH_SHORT)
                        .show();
                break;
            case 4:
                // Clearing the id first forces checkTruckLoadingBillId to look the bill up again;
                // outside truck-loading mode the call does nothing.
                billId=0;
                hold.idTV.setText("");
                checkTruckLoadingBillId(data.getStringExtra("resultbarcode"));
                break;
            case 100:
                // Copies the editor's returned fields into opreate and marks it submitted, so
                // tapping it again shows the already-submitted toast instead of reopening it.
                // opreate is set before every editor launch, so it is non-null here.
                JcOpreateProperty cp = (JcOpreateProperty) data.getSerializableExtra("smbid");
                if (cp != null) {
                    opreate.setPdaid(cp.getPdaid());
                    opreate.setLurulocid(cp.getLurulocid());
                    opreate.setLuruqty(cp.getLuruqty());
                    opreate.setLurulocname(cp.getLurulocname());
                    opreate.isSubmit = true;
                }
                String mes = data.getStringExtra("message");
                // An empty or missing message falls back to a default completion text.
                if (TextUtils.isEmpty(mes)) {
                    mes = "数据提交完成";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage(mes)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create().show();
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 根据单据条码获取单据id
     * @param value 单据条码
     */
    private boolean checkTruckLoadingBillId(final String value) {
        // Runs only in truck-loading mode when the bill field is empty or billId is 0. The lookup
        // is asynchronous: true means the value was consumed and a request started, not that an id
        // was found. The bill field is filled right away.
        if (isTruckLoading&&(TextUtils.isEmpty(hold.jcdz_bill_number.getText().toString())
                ||billId==0)){
            hold.jcdz_bill_number.setText(value);

            DialogUtils.showLoading(this,"获取单号中……");
            loadingRepository.getTruckLoadingBill(this, value, new BaseCallBack<TruckLoadingBillResponse>() {
                @Override
                public void onSuccess(TruckLoadingBillResponse mEntity) {
                    DialogUtils.hideLoading();
                    // Only the first row's id is used. Empty rows or an id of 0 leave billId
                    // unchanged and show no message, so the next scan may again be taken as a bill
                    // barcode.
                    ArrayList<TruckLoadingBillBean> rows=mEntity.getRows();
                    if (rows!=null&&rows.size()>0){
                        int id= rows.get(0).id;
                        if (id!=0){
                            billId=id;
                            hold.idTV.setText("ID:"+id);
                            hold.jcdz_bill_number.setText(value);
                        }
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    // Resetting the id on failure makes the next scan retry the bill lookup.
                    billId=0;
                    hold.idTV.setText("");
                    ToastUtils.showToast(SearchProductsForOpreate.this,httpRsp);
                    DialogUtils.hideLoading();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    private void inidialog(JcOpreateProperty opreate) {
        // A submitted record is not reopened; scanning again fetches a fresh list whose entries
        // are unsubmitted.
        if (opreate.isSubmit) {
            ToastUtils.showToast(this, "已经提交过，\n如再提交请重新扫码");
            return;
        }
        // Both editors return through request code 100, which onActivityResult uses to update
        // opreate.
        if (10002 == type) {
            Intent it = new Intent(this, JcOpreateInEditorDialogActivity.class);
            it.putExtra(ValueKey, opreate);
            startActivityForResult(it, 100);
        }else {
            Intent it = new Intent(this, JcOpreateEditorDialogActivity.class);
            it.putExtra(ValueKey, opreate);
            startActivityForResult(it, 100);
        }
        // Set after launch; onScan drops hardware scans until onActivityResult clears it.
        isshowdialog=true;
    }

    private class Holder {
        TextView idTV;
        TextView billNumberTV;
        LinearLayout jc_truck_loading;
        EditText jcdz_bill_number;
        EditText jcdz_scannumber;
        ImageView jczd_bill_scan;
        ImageView jczd_scan;
        ListView pro_list;
        TextView jc_headtip;

        Holder() {
            idTV=findViewById(R.id.idTV);
            billNumberTV=findViewById(R.id.billNumberTV);
            jc_truck_loading=findViewById(R.id.jc_truck_loading);
            jcdz_bill_number=findViewById(R.id.jcdz_bill_number);
            jcdz_scannumber=findViewById(R.id.jcdz_scannumber);
            jczd_bill_scan=findViewById(R.id.jczd_bill_scan);
            jczd_scan=findViewById(R.id.jczd_scan);
            jc_headtip=findViewById(R.id.jc_headtip);
            pro_list=findViewById(R.id.pro_list);

            billNumberTV.setOnClickListener(SearchProductsForOpreate.this);
            jczd_bill_scan.setOnClickListener(SearchProductsForOpreate.this);
            jczd_scan.setOnClickListener(SearchProductsForOpreate.this);
            // rec.getPermission() must be non-null here; permissions outside these four keep the
            // heading from the layout.
            if (rec != null && rec.getPermission().equals("10001")) {
                jc_headtip
                        .setText("理货信息");
            }
            if (rec != null && (rec.getPermission().equals("10003") ||rec.getPermission().equals("10002"))) {
                jc_headtip
                        .setText("生产信息");
            }
            if (rec != null && rec.getPermission().equals("10004")) {
                jc_headtip
                        .setText("盘点信息");
            }
            jcdz_scannumber
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId,
                                                      KeyEvent event) {
                            // Returns true in every case, so the editor action is always consumed,
                            // including while a hardware-scan lookup is pending.
                            if (!ispdasacn){
                                if (actionId == EditorInfo.IME_ACTION_GO
                                        || actionId == EditorInfo.IME_ACTION_DONE
                                        || (event != null
                                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                                    // In truck-loading mode a product lookup needs a resolved bill
                                    // id, because the request carries billId.
                                    if (isTruckLoading&&billId==0){
                                        ToastUtils.showToast(SearchProductsForOpreate.this,"请先获取单据ID！");
                                        return true;
                                    }
                                    query.post();
                                }
                            }
                            return true;
                        }
                    });
            jcdz_bill_number
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId,
                                                      KeyEvent event) {
                            if (!ispdasacn){
                                if (actionId == EditorInfo.IME_ACTION_GO
                                        || actionId == EditorInfo.IME_ACTION_DONE
                                        || (event != null
                                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                                    String value=hold.jcdz_bill_number.getText().toString();
                                    if (TextUtils.isEmpty(value)){
                                        ToastUtils.showToast(SearchProductsForOpreate.this,"请输入单据条码！");
                                    } else {
                                        // Clearing the id forces a fresh lookup for the typed bill
                                        // barcode, the same as the bill scan result.
                                        billId=0;
                                        hold.idTV.setText("");
                                        checkTruckLoadingBillId(value);
                                    }
                                }
                            }
                            return true;
                        }
                    });

            iniPda();
        }
    }

    /**
     * Creates the scanner manager only once, because of the null check, and routes its results
     * through the same bill check and query as the camera scan.
     */
    private void iniPda() {
        if (manager == null) {
            manager = new SUPOINScanManager(this);
            manager.setResult(new AbsScanResult() {
                @Override
                public void onScan(String result) {
                    // Scans arriving while a lookup is pending or an editor is open are dropped,
                    // not queued.
                    if (!ispdasacn&&!isshowdialog){
                        if (checkTruckLoadingBillId(result)){
                            return;
                        }
                        hold.jcdz_scannumber.setText(result);
                        query.post();
                        // Set after post(); the query callback clears it, and until then further
                        // hardware scans are ignored.
                        ispdasacn=true;
                        Toast.makeText(SearchProductsForOpreate.this, "条码：" + result, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError() {
                    // A scanner error releases the scan lock so the next scan is accepted.
                    ispdasacn=false;
                    Snackbar.make(getWindow().getDecorView(), "条码扫描异常", Snackbar.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (query != null) query.clear();
        super.onDestroy();
    }

    /**
     * Maps a permission code to the selection type sent to the server. For example, 0 and 10001
     * give 1, 10009 gives 9 and 10010 gives 8; any unlisted code gives 0.
     */
    public int getItemViewType(int permisiion) {
        int re = 0;
        switch (permisiion) {
            case 0:
            case 10001:
                re = 1;
                break;
            case 10002:
                re = 2;
                break;
            case 10003:
                re = 3;
                break;
            case 10004:
                re = 4;
                break;
            case 10008:
                re = 7;
                break;
            case 10009:
                re = 9;
                break;
            case 10010:
                re = 8;
                break;
            default:
                break;
        }
        return re;
    }

}
