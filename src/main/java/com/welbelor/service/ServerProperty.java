/*
 * Integer type codes for notification properties, also used as notification ids and request codes
 * before Android 7.0.
 */
package com.welbelor.service;

public class ServerProperty {

    public final static int SERVER_Notification=1;

    public final static int SERVER_OANotification=2;

    public final static int SERVER_MESSAGE_TYPE_ADUIT = 3;

    public final static int SERVER_MESSAGE_TYPE_OVERDUE = 4;

}
