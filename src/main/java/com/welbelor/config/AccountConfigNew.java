/*
 * Lets the user manage saved server entries. It loads them from the local database and adds them
 * through an entry dialog or by scanning a code; it can also edit or delete one entry, clear them
 * all, and show the selected entry as a scannable code. When getIpList returns a list, the adapter
 * holds that same mData list, so both share every change, and each change is written back through
 * sqlLiteRemberIP. Saving an entry flagged as selected also rewrites the cached HTTP base URL. On
 * leaving through back, a non-empty list is saved again, and RESULT_OK is set when that save
 * succeeds.
 */
package com.welbelor.config;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.print.setting.BarcodeDialog;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class AccountConfigNew extends BaseActivity implements View.OnClickListener {
    private List<RemberIPProperty> mData;
    private ListView mServerList;
    private AccountConfigListAdapter adapter;
    private ImageButton account_config_add;
    private ImageButton account_config_modify;
    private ImageView accountConfigDeleteAll;
    /**
     * Database helper created in iniData; every single save, delete and whole-list write goes
     * through it.
     */
    SqlLiteRemberIP sqlLiteRemberIP;
    private LinearLayout mBtnBack;


    @Override
    public void IniView() {
        setContentView(R.layout.account_config);
    }

    @Override
    public void Init() {
        initViewAndEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the views, loads mData and only then builds the adapter; iniData must run first
     * because the adapter keeps whatever list reference it is given at construction.
     */
    private void initViewAndEvent() {
        TextView deviceTV = (TextView) findViewById(R.id.deviceTV);
        // Shows the device's unique id from FunctionUtils after a fixed label.
        deviceTV.setText("设备号：" + FunctionUtils.getUniqueID());
        mServerList = (ListView) findViewById(R.id.server_list);
        account_config_add = (ImageButton) findViewById(R.id.account_config_add);
        account_config_modify = (ImageButton) findViewById(R.id.account_config_modify);
        accountConfigDeleteAll = (ImageView) findViewById(R.id.account_config_delete_all);
        mBtnBack = (LinearLayout) findViewById(R.id.back);

        accountConfigDeleteAll.setOnClickListener(this);
        account_config_add.setOnClickListener(this);
        account_config_modify.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        iniData();
        adapter = new AccountConfigListAdapter(mData, this) {
            @Override
            public void del(final RemberIPProperty obj,final int position) {
                AccountConfigDialog dialog = AccountConfigDialog.newInstance(AccountConfigNew.this,obj);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setOnDialogClick(new AccountConfigDialog.OnDialogClick() {
                    @Override
                    public void onSave(Object obj) {
                        List<RemberIPProperty> listData = adapter.getDataSet();
                        // Position was fixed when the icon was tapped, so the bounds check keeps a
                        // list that has since shrunk from throwing.
                        if (listData != null && listData.size() > position) {
                            listData.set(position,(RemberIPProperty) obj);
                            // Writes mData, which is the adapter's list when the database returned
                            // one, so the replaced entry is included in the write.
                            sqlLiteRemberIP.insertList(mData);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(R.string.config_save_success);
                        }
                    }
                    @Override
                    public void onDelete(Object obj) {

                    }
                });
            }
        };
        mServerList.setAdapter(adapter);
        mServerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The first tap on a row only moves the highlight; tapping the row that is already
                // highlighted shows its name, IP, port and card as JSON inside a code dialog.
                if (adapter.getSelected() != position) {
                    adapter.setSelected(position);
                } else {
                    RemberIPProperty info = mData.get(position);
                    if (info != null) {
                        Address address = new Address();
                        address.setServerName(info.getServerName());
                        address.setIp(info.getIp());
                        address.setPort(info.getPort());
                        address.setCard(info.getCard());
                        new BarcodeDialog.Builder(AccountConfigNew.this).createDialog(GsonUtils.objectToJson(address))
                                .show();
                    }
                }
                // Clears every flag and then sets only the tapped one, so the stored list has
                // exactly one selected entry when it is written.
                for (RemberIPProperty _info : mData) {
                    _info.setIsSelected(false);
                }

                mData.get(position).setIsSelected(true);
                sqlLiteRemberIP.insertList(mData);
            }
        });
        mServerList.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // A long press asks for confirmation and consumes the press by returning true, so
                // no item click follows it.
                AlertDialogFragment alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
                alert.setTitle(AccountConfigNew.this.getString(R.string.alert_title));
                alert.setMessage(AccountConfigNew.this.getString(R.string.server_address_del));

                alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                    @Override
                    public void onSureCallback(Object... objects) {
                        RemberIPProperty info = mData.get(position);
                        sqlLiteRemberIP.delete(info);
                        mData.remove(position);
                        // After the removal, the highlight moves to the first entry still flagged,
                        // to 0 if none is, or to -1 when the list is now empty; for example,
                        // removing the flagged entry from three leaves two unflagged entries and
                        // selects 0.
                        int firstSelected = 0;
                        int count = mData.size();
                        if (count > 0) {
                            for (int j = 0; j < count; j++) {
                                if (mData.get(j).getIsSelected()) {
                                    firstSelected = j;
                                    break;
                                }
                            }
                        } else {
                            firstSelected = -1;
                        }
                        adapter.setSelected(firstSelected);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(R.string.server_address_delsuccess);
                    }

                    @Override
                    public void onCancleCallback() {
                    }
                });
                alert.show();
                return  true;
            }
        });
    }


    private void iniData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        sqlLiteRemberIP = new SqlLiteRemberIP(this);
        mData = sqlLiteRemberIP.getIpList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Nothing is written for an empty list, and the screen closes whether or not the
                // save succeeds; RESULT_OK is set only after a successful write.
                if (mData != null && mData.size() > 0) {
                    if (sqlLiteRemberIP.insertList(mData)) {
                        setResult(RESULT_OK);
                    }
                }
                finish();
                break;
            case R.id.account_config_add:
                // A null entry opens the dialog with empty fields for a new server.
                AccountConfigDialog dialog = AccountConfigDialog.newInstance(this,null);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setOnDialogClick(new AccountConfigDialog.OnDialogClick() {
                    @Override
                    public void onSave(Object obj) {
                        RemberIPProperty ip = (RemberIPProperty) obj;
                        // The first entry added to an empty list is flagged and highlighted, which
                        // also makes saveIpData update the cached base URL.
                        if (mData == null || mData.size() == 0) {
                            ip.setIsSelected(true);
                            adapter.setSelected(0);
                        }
                        // The entry joins the list and the screen only once the database insert
                        // succeeds.
                        if (saveIpData(obj)) {
                            mData.add(ip);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(R.string.config_save_success);
                        }
                    }
                    @Override
                    public void onDelete(Object obj) {

                    }
                });
                break;
            case R.id.account_config_modify:
                // Starts the scanner; its result comes back in onActivityResult under
                // CaptureActivity.REQUEST_CODE.
                CaptureActivity.open(this);
                break;
            case R.id.account_config_delete_all:
                AlertDialogFragment alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
                alert.setTitle(AccountConfigNew.this.getString(R.string.alert_title));
                alert.setMessage(AccountConfigNew.this.getString(R.string.server_address_delall));

                alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                    @Override
                    public void onSureCallback(Object... objects) {
                        // 执行sql
                        boolean rel = sqlLiteRemberIP.deleteAll();
                        // The shared list is cleared only after the database delete reports
                        // success, so a failed delete leaves the list as it is shown.
                        if (rel) {
                            adapter.getDataSet().clear();
                            adapter.notifyDataSetChanged();

                            ToastUtils.showToast(R.string.server_address_delsuccess);
                        }
                    }

                    @Override
                    public void onCancleCallback() {

                    }
                });
                alert.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and a scan that returns no data, are ignored without a
        // message.
        if (requestCode == CaptureActivity.REQUEST_CODE) {
            if (data != null) {
                String resultbarcode = data.getStringExtra("resultbarcode");
                if (!TextUtils.isEmpty(resultbarcode)) {
                    Address address = GsonUtils.jsonToObject(resultbarcode, Address.class);
                    // The scanned text must parse as an Address with a non-empty IP and a non-null
                    // port and card; the server name may be missing.
                    if (address != null && !TextUtils.isEmpty(address.getIp())
                            && address.getPort() != null && address.getCard() != null) {
                        RemberIPProperty ip = new RemberIPProperty();
                        ip.setServerName(address.getServerName());
                        // The pattern matches runs of whitespace, so every space, tab or line
                        // break is dropped; a port read as "80 80" becomes "8080".
                        ip.setIp(address.getIp().replaceAll("\\s*", ""));
                        ip.setPort(address.getPort().replaceAll("\\s*", ""));
                        ip.setCard(address.getCard().replaceAll("\\s*", ""));

                        if (mData == null || mData.size() == 0) {
                            ip.setIsSelected(true);
                            adapter.setSelected(0);
                        }
                        if (saveIpData(ip)) {
                            mData.add(ip);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(R.string.config_save_success);
                        }
                    } else {
                        ToastUtils.showToast(this, "解析失败！");
                    }
                } else {
                    ToastUtils.showToast(this, "解析失败！");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Follows the same save-on-leave rule as the back control in the header.
        if (mData != null && mData.size() > 0) {
            if (sqlLiteRemberIP.insertList(mData)) {
                setResult(RESULT_OK);
            }
        }
        super.onBackPressed();
    }

    /**
     * Replaces an entry by deleting it and then inserting it; the result depends only on the
     * insert, so a failed delete still returns true when the insert works.
     */
    private boolean saveIpData(Object obj) {
        boolean res = true;
        RemberIPProperty ip = (RemberIPProperty) obj;
        sqlLiteRemberIP.delete(ip);
        if (sqlLiteRemberIP.insert(ip)) {
            if (ip.getIsSelected()) {
                SystemCache.getInstance(this).setHttpurl("http://" + ip.getIp().trim() + ":" + ip.getPort().trim() + "/svc/");
            }
        } else {
            res = false;
        }
        return res;
    }
}
