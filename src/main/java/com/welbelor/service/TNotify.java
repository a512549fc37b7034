/*
 * Contract for notifiers: build a notification property, then post it.
 */
package com.welbelor.service;

import android.content.Context;

public interface TNotify {
    NotificationProperty getNotificationPropertyFromServer();
    void notity(Context context, NotificationProperty notificationProperty);
}
