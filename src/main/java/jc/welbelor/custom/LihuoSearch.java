/*
 * Looks up lihuo entries for a bill number and lists them with LihuoAdapter. The number can be
 * typed and confirmed from the keyboard, filled in from the camera scan screen, or read by the
 * hardware scanner. Each path puts the number in the input field and calls query.post. doPost
 * builds a request from the field and the current user and fetches an array of JcProductProperty
 * from the server. The callback then hides the keyboard, shows the result and re-enables hardware
 * scanning, and onDestroy releases the scanner, the query and the adapter.
 */
package jc.welbelor.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.google.android.material.snackbar.Snackbar;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.util.List;

import jc.welbelor.custom.bean.JcProductProperty;
import jc.welbelor.custom.bean.Jcdz_LoadBill_SendLoadCarBil;

public class LihuoSearch extends BaseActivity implements View.OnClickListener {

    private Query<List<JcProductProperty>> query;
    private Holder hold;
    private int permission = 0;
    private SUPOINScanManager manager;
    private LihuoAdapter adapter;

    @Override
    public void IniView() {
        setContentView(R.layout.jc_lihuosearch);
    }

    /**
     * Holder finds its views with findViewById, so it works only after the layout from IniView has
     * been set.
     */
    @Override
    public void Init() {
        iniPda();
        hold = new Holder();
        query = new Query<List<JcProductProperty>>(this, new IQuery<List<JcProductProperty>>() {
            @Override
            public List<JcProductProperty> doPost(int callbackCode, Object... datas) {
                // The request is built when doPost runs, so it carries whatever bill number is in
                // the input field at that moment.
                return ServerManager.getIntance(getApplicationContext()).setServerTransData(getServerTransData()).queryArray(ServerName.GetData,JcProductProperty.class);
            }

            @Override
            public void callback(int callbackCode, List<JcProductProperty> result) {
                InputTools.HideKeyboard(getWindow().getDecorView());
                iniAdapter(result);
                // Clearing the flag lets the hardware scanner start the next query.
                ispdasacn = false;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The first result becomes the adapter's list directly. Later results are copied into that
     * same list by setDataSet.
     */
    private void iniAdapter(List<JcProductProperty> result) {
        if (adapter == null) {
            adapter = new LihuoAdapter(result, LihuoSearch.this);
            hold.list.setAdapter(adapter);
        } else {
            adapter.setDataSet(result);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera scan returns without touching the field or posting.
        if(resultCode != RESULT_OK) return ;
        switch (requestCode){
            case CaptureActivity.REQUEST_CODE:
                String barcode = data.getStringExtra("resultbarcode");
                // The scanned code is written to the field before posting because the request
                // reads the bill number from there.
                hold.jcdz_lihuonumber.setText(barcode);
                query.post();
                Toast.makeText(this, "条码：" + barcode, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Each resource is checked for null before it is released.
        if(manager!=null) manager.destroy();
        if(query!=null) query.clear();
        if(adapter!=null) adapter.clear();
        super.onDestroy();
    }

    /**
     * Set when a hardware scan starts a query, and cleared in the query callback or on a scanner
     * error. While it is set, further hardware scans are dropped, so the scanner starts only one
     * query at a time. For example, two quick scans post once, for the first code.
     */
    private boolean ispdasacn = false;

    /**
     * The scanner is created only once; a second call keeps the existing manager and its listener.
     */
    private void iniPda() {
        if (manager == null) {
            manager = new SUPOINScanManager(this);
            manager.setResult(new AbsScanResult() {
                @Override
                public void onScan(String barcode) {
                    if (!ispdasacn) {
                        ispdasacn = true;
                        hold.jcdz_lihuonumber.setText(barcode);
                        query.post();
                        Toast.makeText(LihuoSearch.this, "条码：" + barcode, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError() {
                    ispdasacn = false;
                    Snackbar.make(getWindow().getDecorView(), "条码扫描异常", Snackbar.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jczd_scan:
                startActivityForResult(new Intent(this, CaptureActivity.class), CaptureActivity.REQUEST_CODE);
                break;
        }
    }

    /**
     * Looks up the screen's views and wires up the scan button and the input field's keyboard
     * action.
     */
    private class Holder {
        EditText jcdz_lihuonumber;
        ImageView jczd_scan;
        ListView list;

        public Holder() {
            jcdz_lihuonumber = (EditText) findViewById(R.id.jcdz_lihuonumber);
            jczd_scan = (ImageView) findViewById(R.id.jczd_scan);
            jczd_scan.setOnClickListener(LihuoSearch.this);

            list = (ListView) findViewById(R.id.list);


            jcdz_lihuonumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Enter counts only on key down, so one press posts once instead of on both
                    // key down and key up.
                    if (actionId == EditorInfo.IME_ACTION_GO ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        query.post(0);
                    }

                    // Returning true consumes every editor action from this field, including those
                    // that do not post.
                    return true;
                }
            });


        }
    }

    /**
     * Fills in the user id from the cached current user, the bill number from the input field as
     * text, and type 1.
     */
    private ServerTransData<Jcdz_LoadBill_SendLoadCarBil> getServerTransData() {
        Jcdz_LoadBill_SendLoadCarBil requestParam = new Jcdz_LoadBill_SendLoadCarBil();
        requestParam.setUserid(SystemCache.getCurrentUser().getUserID());
        requestParam.setBillnumber(hold.jcdz_lihuonumber.getText()+"");
        requestParam.setType(1);
        return ServerTransData.getIntance(getApplicationContext(), EntityDataType.Jcdz_LoadBill_SendLoadCarBil, requestParam);
    }
}
