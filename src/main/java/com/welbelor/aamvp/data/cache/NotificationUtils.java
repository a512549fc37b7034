/*
 * Keeps notification records in the shared cache database. Each save inserts an unread record
 * stamped with a time, then posts an EventBus message so the main screen can refresh its
 * notification icon. The time returned is the key that later lets updateNotification mark the
 * record read when a system notification is opened. getAll sorts records newest first, and
 * getOverdue filters them by the overdue title.
 */
package com.welbelor.aamvp.data.cache;

import android.content.Intent;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.dao.NotificationDao;
import com.welbelor.aamvp.module.main.messages.MainMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通知消息的本地记录: 公告、审核和超期应收三类, 按标题区分, 以保存时间标识一条记录
 */
public class NotificationUtils {

    /**
     * The title is the only field that tells the three kinds apart. These strings must stay
     * identical to those stored in existing records.
     */
    public static final String TITLE_OA = "公告中心";
    public static final String TITLE_AUDIT = "审核通知";
    public static final String TITLE_OVERDUE = "超期应收";

    private static NotificationUtils instance;

    public static synchronized NotificationUtils getInstance() {
        if (instance == null) {
            instance = new NotificationUtils();
        }
        return instance;
    }

    private NotificationDao getDao() {
        return CacheDaoSession.get().getNotificationDao();
    }

    /**
     * 全部通知, 新的在前
     */
    public List<Notification> getAll() {
        List<Notification> list = new ArrayList<>(getDao().loadAll());
        // Sorts by time, descending, because the comparison is compare(n2, n1); a record at time
        // 2000 comes before one at 1000. Long.compare avoids the overflow that subtracting two
        // longs could hit.
        Collections.sort(list, (n1, n2) -> Long.compare(n2.getTime(), n1.getTime()));
        return list;
    }

    public void add(Notification notification) {
        getDao().insertOrReplace(notification);
    }

    public void delete(Notification notification) {
        getDao().delete(notification);
    }

    public void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * @return 保存时间, 用来标识这条记录
     */
    public long saveOa(String content, String json) {
        // The current time doubles as the identifier. Two saves within the same millisecond get
        // the same time, and updateNotification then marks both as read.
        return save(TITLE_OA, System.currentTimeMillis(), content, json);
    }

    public long saveAudit(String content, String json) {
        return save(TITLE_AUDIT, System.currentTimeMillis(), content, json);
    }

    /**
     * The caller supplies the time, so it decides which value identifies the record. Nothing is
     * returned, and data_json is stored as "".
     */
    public void saveOverdue(long time, String content) {
        save(TITLE_OVERDUE, time, content, "");
    }

    private long save(String title, long time, String content, String json) {
        Notification notification = new Notification();
        notification.setTitle(title);
        notification.setTime(time);
        notification.setContent(content);
        notification.setData_json(json);
        notification.setIsRead(false);
        getDao().insert(notification);
        // The event is posted after the insert, so listeners that read the table see the new
        // unread record.
        EventBus.getDefault().post(new MainMessage.updateNotificationIcon());
        return time;
    }

    /**
     * 已保存的超期应收通知
     */
    public List<Notification> getOverdue() {
        List<Notification> list = new ArrayList<>();
        for (Notification notification : getDao().loadAll()) {
            if (TITLE_OVERDUE.equals(notification.getTitle())) {
                list.add(notification);
            }
        }
        return list;
    }

    /**
     * 从系统通知打开时, 把 intent 带的保存时间对应的记录标为已读
     */
    public void updateNotification(Intent intent) {
        // A missing extra reads as 0, which is treated as "no record to mark".
        long time = intent.getLongExtra(Constant.NOTIFICATION_TIME_MILLIS, 0);
        if (time == 0) {
            return;
        }
        // Loads every record and compares times in memory. Every record whose time matches is
        // marked read, not just the first one.
        for (Notification notification : getDao().loadAll()) {
            if (notification.getTime() == time) {
                notification.setIsRead(true);
                getDao().update(notification);
            }
        }
    }

    /**
     * 超期应收通知打开后标为已读
     */
    public void updateNotificationOverdue(Intent intent) {
        // Uses the same time lookup as updateNotification, so an overdue record is found by the
        // time the caller saved it with.
        updateNotification(intent);
    }
}
