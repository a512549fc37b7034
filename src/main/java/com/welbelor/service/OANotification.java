/*
 * Fetches an OA message for the current user and turns it into a NotificationProperty that opens
 * the message-show screen. getNotificationPropertyFromServer queries the server with the type-0
 * request from gettrans and skips replies that are null or have a non-positive id. For a real
 * message it caches the message as JSON, reduces the body to plain text, and builds an Intent
 * carrying the message and its cache timestamp. Null is returned when there is nothing to show.
 */
package com.welbelor.service;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.oa.MessageShowParams;
import com.welbelor.oa.MessageShowProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;

public class OANotification extends BaseTNotify {
    private Context context;

    public static OANotification getInstance(Context context){
        return new OANotification(context);
    }

    public OANotification(Context context){
        this.context=context.getApplicationContext();
    }

    @Override
    public NotificationProperty getNotificationPropertyFromServer() {
        ServerManager sm= ServerManager.getIntance(context);

        NotificationProperty notification = null;
        MessageShowProperty message= null;

        message= sm.setServerTransData(gettrans()).query(ServerName.GetData,MessageShowProperty.class);
        // An id of 0 or less counts as no message, so nothing is cached or shown for it.
        if(message!=null && message.getId() > 0) {

            // Datetime is copied from the creation date before serializing, so the cached JSON
            // carries it.
            message.setDatetime(message.getCreatedate());

            String oaJson = GsonUtils.objectToJson(message);
            // The value saveOa returns identifies the cached entry and is passed on as
            // NOTIFICATION_TIME_MILLIS.
            long time = NotificationUtils.getInstance().saveOa(message.getTitle(), oaJson);

            notification=new NotificationProperty();
            // Takes the text between "<BODY>" (6 chars) and the escaped closing tag; a body
            // without both markers is used whole.
            int bodyStart=message.getBody().indexOf("<BODY>");
            int bodyEnd=message.getBody().lastIndexOf("<\\/BODY>");
            // For example, "<BODY> Hi <\/BODY>" gives bodyStart 0 and bodyEnd 10, so
            // substring(6,10) is " Hi " and trims to "Hi".
            String bodyText=(bodyStart>=0 && bodyEnd>=bodyStart+6)
                    ? message.getBody().substring(bodyStart+6,bodyEnd).trim()
                    : message.getBody().trim();
            // Html.fromHtml turns the remaining markup into styled text, and concatenating it with
            // an empty string keeps only the plain characters.
            notification.setBody(""+ Html.fromHtml(bodyText));
            notification.setTitle(message.getTitle());
            notification.setDatetime(message.getCreatedate());
            notification.setType(ServerProperty.SERVER_OANotification);
            notification.setEcenter(EnumCenter.message_show);

            // The class comes from the same EnumCenter value that is sent as the "attributes"
            // extra, so the screen and its attributes stay paired.
            notification.setCls(EnumCenter.message_show.GetEnumCenterClass());
            Intent intent=new Intent(context,notification.getCls());

            intent.putExtra("attributes",notification.getEcenter());
            intent.putExtra("MessageShowProperty",message);
            intent.putExtra("NOTIFICATION_TIME_MILLIS",time);

            notification.setIntent(intent);
        }

        return notification;
    }

    /**
     * Same request shape as the audit query, but with message type 0; the employee id is parsed by
     * StringUtils.
     */
    private ServerTransData<MessageShowParams> gettrans(){
        MessageShowParams param=new MessageShowParams();

        param.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));       //员工id
        param.setMesid(0);    //消息id （0 获取所有消息）
        param.setType(0);  //消息类型（固定为0）

        ServerTransData<MessageShowParams> trans=new ServerTransData<MessageShowParams>(context, EntityDataType.MessageOpreate_Query,param,0);

        return trans;
    }
}
