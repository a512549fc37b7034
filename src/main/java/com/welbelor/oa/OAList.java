/*
 * Loads a paged list of messages from the server into DataSet and shows them through
 * OAListAdapter. Tapping a row opens message_show with that row's MessageShowProperty. Request
 * type 1 or -1 restarts at page 0 and replaces the list, while type 2 fetches the next page and
 * appends it. PageIndex is the shared page cursor: getData moves it through getServerTransData,
 * and refreshTableCompleted uses the same request type to choose between replacing and appending.
 */
package com.welbelor.oa;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.propertyparams.OAListTrans;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OAList extends PulltofreshActivity<MessageShowProperty> {

    /**
     * The same list instance is handed to the adapter and changed in place, so
     * notifyDataSetChanged shows new rows. It is created in IniView and must exist before any
     * result arrives.
     */
    List<MessageShowProperty> DataSet;
    OAListAdapter adapter;
    /**
     * Page requested last. It starts at 0 and is changed only by getServerTransData.
     */
    int PageIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public ListView setListView() {
        return (ListView) findViewById(R.id.oalist);
    }

    @Override
    public void refreshTableCompleted(int requesttype, List<MessageShowProperty> resultdata) {
        switch (requesttype) {
            case 1:
            case -1:
                // Clearing and then adding replaces the whole list with the first page.
                if (DataSet.size() > 0)
                    DataSet.clear();
                DataSet.addAll(resultdata);
                iniadapter();
                break;
            case 2:
                DataSet.addAll(resultdata);
                iniadapter();
                break;
        }
    }

    public void iniadapter() {
        // The adapter and its item click listener are set up once, on the first result. Later
        // results only notify the adapter.
        if (adapter == null) {
            adapter = new OAListAdapter(this, DataSet);
            getlistview().setAdapter(adapter);
            getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StaticCommon.JumpActivity(OAList.this,
                            EnumCenter.message_show, new String[]{"MessageShowProperty"}, new Serializable[]{(MessageShowProperty) adapter.getItem(position)});
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public List<MessageShowProperty> getData(int requesttype, Object... obj) {
        // The page cursor moves here, because getServerTransData updates PageIndex before the
        // request is built.
        return ServerManager.getIntance(this)
                .setServerTransData(getServerTransData(requesttype))
                .queryArray(ServerName.GetData, MessageShowProperty.class);
    }


    @Override
    public void IniView() {
        setContentView(R.layout.oa_list);
        DataSet = new ArrayList<MessageShowProperty>();
    }

    /**
     * Trace: PageIndex starts at 0, type 2 makes it 1, another type 2 makes it 2, and type 1 or -1
     * resets it to 0. Any other type leaves it as it is.
     */
    private ServerTransData<OAListTrans> getServerTransData(int requesttype){
        OAListTrans param  =  new OAListTrans();
        switch (requesttype){
            case -1:
            case 1:
                // reload from the first page
                PageIndex = 0;
                break;
            case 2:
                PageIndex++;
                break;
        }
       return ServerTransData.getIntance(this, EntityDataType.OA_LIST,param, PageIndex);
    }
}
