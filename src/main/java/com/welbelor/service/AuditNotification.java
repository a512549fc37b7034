/*
 * Polls the server for a pending bill-audit message for the current user and turns it into a
 * NotificationProperty ready to post. getNotificationPropertyFromServer sends the request built by
 * gettrans and picks the target screen from the user's database product type. It then rewrites the
 * title and body, stores the message in the local notification cache, and attaches an Intent
 * carrying a bill request and the cache timestamp. A null reply yields null, and nothing is
 * stored.
 */
package com.welbelor.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.oa.MessageShowParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;

public class AuditNotification extends BaseTNotify {
    private Context context;

    public static AuditNotification getInstance(Context context){
        return new AuditNotification(context);
    }

    public AuditNotification(Context context){
        this.context=context.getApplicationContext();
    }

    @Override
    public NotificationProperty getNotificationPropertyFromServer() {

        ServerManager sm= ServerManager.getIntance(context);

        NotificationProperty np= sm.setServerTransData(gettrans()).query(ServerName.GetData,NotificationProperty.class);
        if(np!=null) {
           String dbname= SystemCache.getCurrentUser().getDBVer();
            // Only the T9TY and T9FZ products, compared by their lowercased enum names, go to the
            // bill-examine center; every other database version opens BillDetailActivity.
            if(dbname.equals(ProductType.T9TY.getName().toLowerCase())||dbname.equals(ProductType.T9FZ.getName().toLowerCase())){
                np.setEcenter(EnumCenter.billexamine);
                np.setCls(EnumCenter.billexamine.GetEnumCenterClass());
            }else {
                np.setCls(BillDetailActivity.class);
            }
            np.setTitle("["+np.getTitle()+"]审核通知");

            // getTitle here already returns the bracketed title set on the line above, so the body
            // embeds that wrapped form.
            String notficationContentStr = "有编号为[" + np.getBillnumber() + "]的" + np.getTitle() + "单据需要审核！";
            np.setBody(notficationContentStr);
            np.setType(ServerProperty.SERVER_MESSAGE_TYPE_ADUIT);

            String oaJson = GsonUtils.objectToJson(np);
            oaJson = TextUtils.isEmpty(oaJson) ? "" : oaJson;

            // The value saveAudit returns travels in the Intent as NOTIFICATION_TIME_MILLIS, which
            // ties the opened screen to this cached entry.
            long time = NotificationUtils.getInstance().saveAudit(notficationContentStr, oaJson);

            BillDetailRequestBean bean = new BillDetailRequestBean();
            bean.billID = np.getBillid();
            bean.billNumber = np.getBillnumber();
            bean.billType = np.getBilltype();
            // State, position and property are the same fixed values for every audit notice; only
            // the bill id, number and type come from the reply.
            bean.billStates = 2;
            bean.isAudit = true;
            bean.position = 0;
            bean.billProperty = 2;

            // The Intent targets whichever class was chosen above, so it has to be built after
            // setCls.
            Intent intent = new Intent(context, np.getCls());
            intent.putExtra("BILL_BEAN", bean);
            intent.putExtra("NOTIFICATION_TIME_MILLIS", time);

            np.setIntent(intent);
        }
        return np;

    }

    /**
     * Builds the audit-type query for the current employee, whose id string is converted to an int
     * by StringUtils.
     */
    private ServerTransData<MessageShowParams> gettrans(){
        MessageShowParams param=new MessageShowParams();
        param.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));       //员工id
        param.setMesid(0);    //消息id （0 获取所有消息）
        param.setType(1);  //落单审核类型（固定为1）

        return new ServerTransData<MessageShowParams>(context, EntityDataType.MessageOpreate_Query,param,0);
    }

}
