/*
 * Loads stored notifications on a background thread and hands them to the main thread through a
 * Handler. It keeps them in one list that it shares with the adapter. The header's right button
 * and long presses delete entries after a confirmation dialog, and each deletion updates storage,
 * the list and the empty view. Tapping an entry marks it read, stores it again and opens a screen
 * chosen from its title and JSON payload.
 */
package com.welbelor.aamvp.module.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.overdue.OverdueActivity;
import com.welbelor.aamvp.module.web.BillWebActivity;
import com.welbelor.oa.MessageShowProperty;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.service.NotificationProperty;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationPresenter extends HeaderPresenter implements NotificationContract.Presenter {

    private final NotificationContract.View contentView;
    private final HeaderContract.View headerView;
    private final NotificationUtils notificationUtils;
    /**
     * This is the same list object that the view's adapter gets in bindData. It is only cleared,
     * filled or shrunk in place and never reassigned, so notifyDataSetChanged reflects every
     * change.
     */
    private ArrayList<Notification> data;

    public NotificationPresenter(NotificationContract.View contentView,
                                 HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.contentView.setPresenter(this);
        headerView.setPresenter(this);
        notificationUtils = NotificationUtils.getInstance();
        data = new ArrayList<>();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.notification_title);
        // Labels the header's right button, which clickRightBut answers with the clear-all dialog.
        headerView.showRightTextStringBut(R.string.all_clear);
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        new SureDialog.Builder(headerView.getContext()).createDialog("确认删除全部通知消息？",
                new ItemClickListener() {
                    @Override
                    public void onItemClick(int position, int tag) {
                        // Only tag 0 deletes. Storage is cleared first, then the in-memory list,
                        // and hideEmptyView then receives false because the list is empty.
                        if (tag == 0) {
                            notificationUtils.deleteAll();
                            data.clear();
                            contentView.notifyDataSetChanged();
                            contentView.hideEmptyView(data.size() > 0);
                        }
                    }
                }).show();
    }

    /**
     * The presenter is built in the activity's onCreate on the main thread, so this handler takes
     * messages from the loader thread on the main thread, where views may be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            if (message.obj instanceof List) {
                // Copies the loaded entries into data rather than keeping the loader's list, which
                // preserves the shared list object.
                List<Notification> list = (List<Notification>) message.obj;
                data.clear();
                data.addAll(list);

                contentView.bindData(data);
                contentView.hideLoading();
                contentView.notShowFooter();
                // For example, three loaded entries pass true, and an empty store passes false.
                contentView.hideEmptyView(data.size() > 0);
            }
            return false;
        }
    });

    @Override
    public void loadMore() {
    }

    @Override
    public void search() {
        // Reading runs off the main thread. The result comes back as a message with the list in
        // obj, and the handler ignores an obj that is not a List, such as null.
        contentView.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Notification> list = notificationUtils.getAll();
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.obj = list;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // Skips a position past the end, such as position 3 when data holds three entries.
        if (data.size() > position) {
            Notification notification = data.get(position);
            new SureDialog.Builder(headerView.getContext()).createDialog("确认删除 " +
                            notification.getTitle() + " ？",
                    new ItemClickListener() {
                        @Override
                        public void onItemClick(int position, int tag) {
                            if (tag == 0) {
                                // The list is updated and refreshed before the entry is deleted
                                // from storage. The captured entry decides what is removed, not
                                // the dialog's position argument.
                                data.remove(notification);
                                contentView.notifyDataSetChanged();
                                notificationUtils.delete(notification);
                                contentView.hideEmptyView(data.size() > 0);
                            }
                        }
                    }).show();
        }
        // Returning true consumes the long press, so no item click follows.
        return true;
    }

    @Override
    public void onItemClick(int position) {
        if (data.size() > position) {
            Notification notification = data.get(position);
            notification.setIsRead(true);
            // The entry goes back to add with its read flag set, before any navigation.
            notificationUtils.add(notification);

            Context context = headerView.getContext();
            String title = notification.getTitle();
            // A title that matches none of the three cases leaves only the read flag updated.
            switch (title) {
                case "公告中心":
                    String messageJSON = notification.getData_json();
                    Intent messageIntent = new Intent(context,
                            EnumCenter.message_show.GetEnumCenterClass());
                    // The target screen receives the enum value and the payload parsed into
                    // MessageShowProperty.
                    messageIntent.putExtra("attributes", EnumCenter.message_show);
                    messageIntent.putExtra("MessageShowProperty",
                            (Serializable) GsonUtils.jsonToObject(messageJSON,
                                    MessageShowProperty.class));
                    context.startActivity(messageIntent);
                    break;
                case "审核通知":
                    String json = notification.getData_json();
                    if (!TextUtils.isEmpty(json)) {
                        NotificationProperty property = GsonUtils.jsonToObject(json,
                                NotificationProperty.class);
                        // A payload with noteType 1 opens the web bill view and ends here.
                        // Otherwise the choice depends on getDBVer of the current user.
                        if (property != null && property.noteType == 1) {
                            BillWebActivity.open(context, property);
                            return;
                        }
                    }
                    Intent intent = null;
                    String language = SystemCache.getCurrentUser().getDBVer();
                    // The value is compared with the lower-cased names of T9TY and T9FZ, and
                    // either match sends the raw JSON as billName.
                    if (language.equals(ProductType.T9TY.getName().toLowerCase()) ||
                            language.equals(ProductType.T9FZ.getName().toLowerCase())) {
                        intent = new Intent(context, EnumCenter.billexamine.GetEnumCenterClass());
                        intent.putExtra("attributes", EnumCenter.billexamine);
                        intent.putExtra("billName", json);
                    } else if (!TextUtils.isEmpty(json)) {
                            NotificationProperty property = GsonUtils.jsonToObject(json,
                                    NotificationProperty.class);
                            // Other values need a payload that parses; its bill id, number and
                            // type fill a request bean with fixed state values.
                            if (property != null) {
                                BillDetailRequestBean bean = new BillDetailRequestBean();
                                bean.billID = property.getBillid();
                                bean.billNumber = property.getBillnumber();
                                bean.billType = property.getBilltype();
                                bean.billStates = 2;
                                bean.isAudit = true;
                                bean.position = 0;
                                bean.billProperty = 2;
                                intent = new Intent(context, BillDetailActivity.class);
                                intent.putExtra("BILL_BEAN", bean);
                            }
                    }
                    // For other values with an empty or unparseable payload, no intent is built
                    // and nothing opens.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                    break;
                case "超期应收":
                    context.startActivity(new Intent(context, OverdueActivity.class));
                    break;
            }
        }
    }

}
