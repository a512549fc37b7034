/*
 * Lists the inventory-count plans stored locally and lets the user download fresh plans or open
 * the upload screen. Init wires both buttons and the list, then fills the list from the PDPlan
 * DAO. Tapping a plan copies its id and storage into the shared DisplayBillProperty bill index,
 * then opens the bill header screen. When a download completes, iniData reloads the table so the
 * adapter shows the new rows.
 */
package com.welbelor.commonPDbill;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.PDPlan;
import com.dradaza.inigreendao.GreenGD;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.syncdata.SyncData;
import com.welbelor.syncdata.SyncDataInfo;
import com.welbelor.syncdata.SyncDataUploadActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class PDPlanActivity extends BaseActivity implements View.OnClickListener{

    private Button downloadPlan, UploadPlan;
    private ListView listView;
    /**
     * iniData replaces this list on each load, and the click listener reads rows from it by
     * position, so it must stay the same list the adapter is showing.
     */
    List<PDPlan> dataSet = new ArrayList<PDPlan>();
    PDPlanAdapter adapter;
    SyncData syncPlan;
    @Override
    public void Init() {
        downloadPlan = (Button) findViewById(R.id.download_plan);
        UploadPlan = (Button) findViewById(R.id.upload_plan_bill);
        downloadPlan.setOnClickListener(this);
        UploadPlan.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.plan_listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                int orderId = dataSet.get(position).getPlanID().intValue();
                DisplayBillProperty.getInstance().getBillidx().setOrder_id(orderId);
                // The plan's single storage is used as both the in and the out storage of the
                // bill, by id here and by name below.
                DisplayBillProperty.getInstance().getBillidx().setSin_id(dataSet.get(position).getS_id());
                DisplayBillProperty.getInstance().getBillidx().setSout_id(dataSet.get(position).getS_id());

                DisplayBillProperty.getInstance().getBillidx().setSin_name(dataSet.get(position).getSName());
                DisplayBillProperty.getInstance().getBillidx().setSout_name(dataSet.get(position).getSName());

                Intent intent = new Intent(PDPlanActivity.this, EnumCenter.BillHead.GetEnumCenterClass());
                startActivityForResult(intent, 0);
            }
        });

        // Must run after listView is found above, because iniData sets the adapter on it.
        iniData();

    }

    @Override
    public void IniView() {
        setContentView(R.layout.pd_plan_layout);
    }

    private void iniData() {
        dataSet = GreenGD.getGDS().getPDPlanDao().loadAll();
        // The first load creates the adapter and attaches it to the list. Later loads hand the new
        // list to the existing adapter, so the ListView keeps the same adapter.
        if (adapter == null) {
            adapter = new PDPlanAdapter(dataSet, this);
            listView.setAdapter(adapter);
        } else {
            adapter.setDataSet(dataSet);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_plan:
                downloadPlan();
                break;
            case R.id.upload_plan_bill:
                Intent intent = new Intent(this, SyncDataUploadActivity.class);
                // Opens the shared upload screen with isPlan set to true.
                intent.putExtra("isPlan", true);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    private void downloadPlan() {
        List<SyncDataInfo> list = new ArrayList<SyncDataInfo>();
        // Two tables are synced, plan headers first and then plan details, and each name fills all
        // three text fields of its SyncDataInfo.
        list.add(new SyncDataInfo("PDPlan","PDPlan", "PDPlan",true));
        list.add(new SyncDataInfo( "PDPlanDetail", "PDPlanDetail","PDPlanDetail",true));

        syncPlan = new SyncData(this , list, SystemCache.getCurrentUser().getAccDB(), true);
        syncPlan.beginSyncData();
        syncPlan.setmOnResult(new SyncData.onResult() {
            @Override
            public void result(float progress, String curName) {}
            @Override
            public void onCompleted() {
                // On success the list is rebuilt from the freshly stored plans. On error only a
                // message is shown, and the list keeps its old rows.
                Toast.makeText(PDPlanActivity.this, "盘点计划下载成功！", Toast.LENGTH_SHORT).show();
                iniData();
            }
            @Override
            public void error(String curName) {
                Toast.makeText(PDPlanActivity.this, "盘点计划下载错误！", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
