/*
 * Screen that looks up a loading bill by its number, shows its header fields and product rows, and
 * hands them on to the start-loading screen. A number can come from the hardware scanner, from the
 * camera scan result or from the lookup field's Enter key. Each of these calls query.post(0): its
 * doPost builds the request from the lookup field, fetches JSON and parses head and bodylist, and
 * its callback fills the header views and the list adapter. The picker result, the quantity
 * editor, F2 and the floating button all read or change the shared head and bodylist fields. Init
 * needs the scan and hold objects that IniView creates.
 */
package jc.welbelor.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.view.NoScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.InputTools;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.pdascan.PDAScan;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.List;

import jc.welbelor.custom.bean.Jcdz_LoadBill_SendLoadCarBil;
import jc.welbelor.custom.bean.Jczb_LH_BillBody_Product;
import jc.welbelor.custom.bean.Jczb_LH_BillHead;

public class JcSendLoadCar extends BaseActivity implements View.OnClickListener{

    private String billnumber = "DDLH-20170313-118";
    private PDAScan scan;
    /**
     * Gate for hardware scans only. A scan that starts a lookup clears it, and the end of the
     * callback sets it again, so scans that arrive while a lookup is running are dropped. The
     * lookup field and camera paths post without checking it.
     */
    private boolean issearched = true;
    private holdView hold;
    private Query<String> query;
    private JcSendLoadCarAdapter adapter;
    private List<Jczb_LH_BillHead> headlist;
    /**
     * Created on the first parse and then refilled in place, because the adapter keeps a reference
     * to this very list object.
     */
    private List<Jczb_LH_BillBody_Product> bodylist;
    /**
     * The first parsed header, stamped with the current user. Picker and quantity edits are
     * written into this same object before it is passed to the start-loading screen.
     */
    private Jczb_LH_BillHead head;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void IniView() {
        this.setContentView(R.layout.jc_sendloadcar);
        hold = new holdView();
        scan = PDAScan.getInstance(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // F2 opens the start-loading screen with request code 10, and only when rows are loaded;
        // the code 10 result then clears the screen. The key is passed on to super in every case.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_F2){
            if (bodylist != null && bodylist.size() > 0){
                StaticCommon.JumpActivity(this, EnumCenter.JcStartLoadCar, new String[]{"values", "head"},
                        new Object[]{bodylist, head},10);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void Init() {
        scan.setonPDAScanListener(new PDAScan.onPDAScanListener() {
            @Override
            public void onSuccess(String barcode) {
                // Only one hardware scan at a time may start a lookup; the scanned text goes into
                // the lookup field because the request reads its value from there.
                if (issearched) {
                    issearched = false;
                    hold.jcdz_lihuonumber.setText(barcode);
                    query.post(0);
                }
            }

            @Override
            public void onFailed() {
                Snackbar.make(getWindow().getDecorView(), R.string.jcdz_pdascan_error, Snackbar.LENGTH_SHORT).show();
            }
        });

        query = new Query<String>(this, new IQuery<String>() {
            @Override
            public String doPost(int requestCode, Object... obj) {
                String json = ServerManager.getIntance(JcSendLoadCar.this).setServerTransData(getServerTransData()).queryString(ServerName.GetData);
                try {
                    // The same JSON is parsed twice, with 0 for the header type and 1 for the body
                    // type.
                    headlist = BeanUtils.json2beans(json, Jczb_LH_BillHead.class, 0);
                    // Only the first header is used. When none is parsed, head keeps the object
                    // from the previous lookup.
                    if (headlist != null && headlist.size() > 0){
                        head = headlist.get(0);
                        // The current user's EID, converted to int with 0 passed as the fallback,
                        // and the user's name are recorded as the sender on the header.
                        head.setFheid(StaticCommon.StringToInt(SystemCache.getCurrentUser().getEID(),0));
                        head.setFhename(SystemCache.getCurrentUser().getENAME());
                    }
                    // Later lookups clear and refill the existing list rather than replacing it,
                    // so the adapter built on it sees the new rows after notifyDataSetChanged.
                    if (bodylist == null) {
                        bodylist = BeanUtils.json2beans(json, Jczb_LH_BillBody_Product.class, 1);
                    }else{
                        bodylist.clear();
                        bodylist.addAll(BeanUtils.json2beans(json, Jczb_LH_BillBody_Product.class, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The raw JSON is handed to callback, which ignores it and reads the fields set
                // above instead.
                return json;
            }

            @Override
            public void callback(int requestCode, String result) {
                try {
                    InputTools.HideKeyboard(hold.jcdz_lihuonumber);
                    // sethead returns early for a null head, so the header views keep their
                    // previous text.
                    hold.sethead(head);
                    if (bodylist != null && bodylist.size() > 0){

                        // The adapter is created on the first non-empty result and only notified
                        // after that. An empty result notifies an existing adapter so the
                        // previous rows disappear.
                        if (adapter == null){
                            adapter = new JcSendLoadCarAdapter(JcSendLoadCar.this, bodylist);
                            hold.jcdz_prolist.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }else if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    // Scans are accepted again only after the views have been updated.
                    issearched = true;
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Builds the lookup request from the logged-in user's id and whatever text is currently in the
     * lookup field.
     */
    private ServerTransData<Jcdz_LoadBill_SendLoadCarBil> getServerTransData(){
        Jcdz_LoadBill_SendLoadCarBil param = new Jcdz_LoadBill_SendLoadCarBil();
        param.setUserid(SystemCache.getCurrentUser().getUserID());
        // Appending "" turns the field's Editable into a String.
        param.setBillnumber(hold.jcdz_lihuonumber.getText() + "");
        return ServerTransData.getIntance(this, EntityDataType.Jcdz_LoadBill_SendLoadCarBil, param, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the data read below always comes from a
        // successful return.
        if (resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            // Request 3 is the camera scan. The barcode is written to the lookup field, which the
            // query reads, so the scanned value becomes the query parameter.
            case CaptureActivity.REQUEST_CODE:
                billnumber = data.getStringExtra("resultbarcode");
                hold.jcdz_lihuonumber.setText(billnumber);
                query.post(0);
                break;
            // Request 10 comes back from the start-loading screen opened by F2. The header fields
            // and rows are cleared, but head itself is kept.
            case 10:
                if (hold != null){
                    hold.setinihead();
                }
                break;
            // Request 100 returns the picked product for the template field. It is stored on head
            // only when a bill has already been loaded.
            case 100:
                CommonBillHeaderProperty pro = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                hold.jcdz_mubanpro.setText(pro.getName());
                if (head != null){
                    head.setBoardpid(pro.getId());
                    head.setBoardpname(pro.getName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jczd_scan:
                this.startActivityForResult(new Intent(this, CaptureActivity.class), CaptureActivity.REQUEST_CODE);
                break;
            // Opens the product picker with flag 100; its selection comes back through request 100
            // in onActivityResult.
            case R.id.jcdz_mubanpro:
                Intent intent = new Intent(this, EnumCenter.infoproductname.GetEnumCenterClass());
                intent.putExtra("flag", 100);
                intent.putExtra("attributes", EnumCenter.infoproductname);
                intent.putExtra("EnumCenter", rec);
                this.startActivityForResult(intent, 100);
                break;
            // Unlike F2, this launch passes no request code, so returning from it does not clear
            // the screen.
            case R.id.fab:
                if (bodylist != null && bodylist.size() > 0){
                    StaticCommon.JumpActivity(this, EnumCenter.JcStartLoadCar, new String[]{"values", "head"}, new Object[]{bodylist, head});
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The scanner is released and the query cleared before the base class is destroyed.
        scan.onFree();
        if (query != null){
            query.clear();
        }
        super.onDestroy();
    }

    /**
     * Holds the screen's views, wires their listeners and writes loaded header data into them.
     */
    protected class holdView {
        EditText jcdz_lihuonumber;
        EditText jcdz_billnumber;
        EditText jcdz_carnumber;
        TextView jcdz_loaddate;
        TextView jcdz_mubanpro;
        EditText jcdz_mubanpro_qty;
        EditText jcdz_send_employee;
        NoScrollListView jcdz_prolist;
        AppBarLayout app_bar_layout;
        ImageView jczd_scan;
        LinearLayout jcdz_mubanpro_c;
        Toolbar toolbar;
        FloatingActionButton fab;
        CollapsingToolbarLayout collapsingToolbarLayout;


        holdView() {
            jcdz_lihuonumber = (EditText) findViewById(R.id.jcdz_lihuonumber);
            jcdz_billnumber = (EditText) findViewById(R.id.jcdz_billnumber);
            jcdz_carnumber = (EditText) findViewById(R.id.jcdz_carnumber);
            jcdz_loaddate = (TextView) findViewById(R.id.jcdz_loaddate);
            jcdz_send_employee = (EditText)findViewById(R.id.jcdz_send_employee);
            jcdz_mubanpro_c = (LinearLayout) findViewById(R.id.jcdz_mubanpro_c);
            jcdz_mubanpro = (TextView) findViewById(R.id.jcdz_mubanpro);
            jcdz_mubanpro.setOnClickListener(JcSendLoadCar.this);
            jcdz_mubanpro_qty = (EditText) findViewById(R.id.jcdz_mubanpro_qty);
            jcdz_prolist = (NoScrollListView) findViewById(R.id.jcdz_prolist);
            app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);
            jczd_scan = (ImageView) findViewById(R.id.jczd_scan);
            jczd_scan.setOnClickListener(JcSendLoadCar.this);
            findViewById(R.id.jczd_scan).setOnClickListener(JcSendLoadCar.this);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            fab = (FloatingActionButton) findViewById(R.id.fab);
            fab.setOnClickListener(JcSendLoadCar.this);
            collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
            // The title is invisible while the app bar is expanded and white once it collapses.
            collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

            jcdz_lihuonumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Go, Done or an Enter key-down starts a lookup. The ACTION_DOWN check makes
                    // one Enter press post only once.
                    if ((actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN))) {
                        query.post(0);
                    }
                    // Returning true consumes every editor action on this field, including ones
                    // that did not start a lookup.
                    return true;
                }
            });

            jcdz_mubanpro_qty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Enter is matched without an action check, so the key-down and the key-up
                    // both write the same value.
                    if ((actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                        // The board quantity is written to head only on Enter, Go or Done, so a
                        // value typed without confirming is not saved. It is skipped when no bill
                        // has been loaded.
                        if (head != null){
                            head.setBoardqty(StaticCommon.todouble(v.getText()));
                        }
                    }
                    // Returning false lets the default editor action still run.
                    return false;
                }
            });

            setSupportActionBar(toolbar);

            app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    // The action bar is hidden only while the app bar is fully expanded; it is
                    // shown when collapsed and in between.
                    if (state == State.EXPANDED) {
                        getSupportActionBar().hide();
                    } else if (state == State.COLLAPSED) {
                        getSupportActionBar().show();
                    } else {
                        getSupportActionBar().show();
                    }
                }
            });
            // Prefills the sender with the current user's name, the same name that doPost writes
            // into head.
            jcdz_send_employee.setText(SystemCache.getCurrentUser().getENAME());
        }

        public void sethead(Jczb_LH_BillHead head){
            if (head == null){
                return;
            }
            jcdz_billnumber.setText(head.getBillnumber());
            jcdz_carnumber.setText(head.getCarnumber());
            jcdz_loaddate.setText(head.getBillloaddate());
            jcdz_mubanpro.setText(head.getBoardpname());
            // Appending "" renders the quantity as text.
            jcdz_mubanpro_qty.setText(head.getBoardqty() + "");
        }

        public void setinihead(){
            // Clears the header views and empties bodylist in place so the adapter shows no rows.
            // head and the lookup field are left unchanged.
            jcdz_billnumber.setText(null);
            jcdz_carnumber.setText(null);
            jcdz_loaddate.setText(null);
            jcdz_mubanpro.setText(null);
            jcdz_mubanpro_qty.setText(null);
            if (bodylist != null){
                bodylist.clear();
            }
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }
}
