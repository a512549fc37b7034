/*
 * Shows one notification_item row: the title text and a marker view driven by whether the
 * notification has been read. setNotification or invalidateAll set dirty bits and schedule a pass.
 * executeBindings then reads the title and read state under the 0x3L mask. It passes the inverted
 * read state to BindingAdapters.showHide for the marker and sets the title. The Notification is
 * not observed, so marking it read shows only after another setNotification or invalidateAll.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a notification's title, with a marker that stays visible until the notification is read.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View used as the marker; only its display is bound, through showHide.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root, the marker and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; the constructor calls this so the first pass
                // always runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (com.welbelor.teenysoftapp.BR.notification == variableId) {
            setNotification((com.welbelor.aamvp.bean.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.welbelor.aamvp.bean.notification.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // ORing keeps any pending full-rebind flag alongside the notification flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.notification.Notification notification = mNotification;
        java.lang.String notificationTitle = null;
        boolean notificationIsRead = false;
        boolean notificationIsReadBoolFalse = false;

        // 0x3L covers the notification and full-rebind flags; either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null Boolean from getIsRead into false. The negation is
                // computed outside this check, so a null notification or an unknown read state
                // both pass true to showHide. For example, isRead TRUE gives showHide(marker,
                // false).
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.isRead
                    notificationIsRead = androidx.databinding.ViewDataBinding.safeUnbox(notification.getIsRead());
                }


                // read !notification.isRead
                notificationIsReadBoolFalse = !notificationIsRead;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.mboundView1, notificationIsReadBoolFalse);
            // A null title, including the null-notification case, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
