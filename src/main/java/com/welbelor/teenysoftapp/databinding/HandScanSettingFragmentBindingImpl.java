/*
 * Keeps the hand scan settings screen in step with six values. Three text views show the device
 * name, device address and scan result after fixed prefixes. The open and connect toggles switch
 * between two rounded backgrounds and follow their checked state, and one click listener is shared
 * by four layouts. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later snapshots and clears those bits and writes
 * only the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * writes every view.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class HandScanSettingFragmentBindingImpl extends HandScanSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These text views are not exposed by the base class; bindings[4], [5] and [9] receive the
     * name, address and result lines.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mButtonClickListener;

    /**
     * Locates the ten views of the layout into an array with fixed indices. Index 0 is the root
     * ScrollView, 1, 2, 3, 6, 7 and 8 go to the base-class fields, and 4, 5 and 9 are the text
     * views kept here.
     */
    public HandScanSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HandScanSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears each mapped view's tag once it has been placed in a field; setRootTag then marks
        // the root so the binding can later be looked up from it.
        this.bluetoothLL.setTag(null);
        this.connectBut.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.openBut.setTag(null);
        this.resultLL.setTag(null);
        this.switchLL.setTag(null);
        this.testLL.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since the rebind it requests runs
        // executeBindings, which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is contained in every mask that executeBindings
                // tests (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so this one bit forces every view to
                // be rewritten, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll has run since the last
        // executeBindings cleared the flags.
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
        // Dispatches on the numeric variable id; each id equals the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException, and a null for the two boolean ids fails when it
        // is unboxed.
        if (67 == variableId) {
            setResult((String) variable);
        }
        else if (19 == variableId) {
            setDeviceMac((String) variable);
        }
        else if (11 == variableId) {
            setButton((View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setIsOpenScan((boolean) variable);
        }
        else if (33 == variableId) {
            setIsConnected((boolean) variable);
        }
        else if (20 == variableId) {
            setDeviceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark its own bit under the lock,
     * notify property observers, then request a rebind. The views themselves change only when
     * executeBindings runs.
     */
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setDeviceMac(@Nullable String DeviceMac) {
        this.mDeviceMac = DeviceMac;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setButton(@Nullable View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsOpenScan(boolean IsOpenScan) {
        this.mIsOpenScan = IsOpenScan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsConnected(boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock before reading any value. A setter that
        // runs during this pass then sets a fresh bit and gets a later pass of its own, so its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so every branch below works from one consistent
        // snapshot.
        java.lang.String result = mResult;
        java.lang.String deviceMac = mDeviceMac;
        android.view.View.OnClickListener button = mButton;
        boolean isOpenScan = mIsOpenScan;
        boolean isConnected = mIsConnected;
        java.lang.String deviceName = mDeviceName;
        java.lang.String mboundView9MboundView9AndroidStringWorkText3A = null;
        java.lang.String mboundView5MboundView5AndroidStringBluetoothAddressText = null;
        android.view.View.OnClickListener buttonViewOnClickListener = null;
        android.graphics.drawable.Drawable openButAndroidBackgroundIsOpenScanAndroidDrawableCornersBlueAndroidDrawableCornersGray = null;
        java.lang.String mboundView4MboundView4AndroidStringBluetoothNameText = null;
        android.graphics.drawable.Drawable connectButAndroidBackgroundIsConnectedConnectButGetContextAndroidDrawableCornersBlueConnectButGetContextAndroidDrawableCornersGray = null;

        // Each block tests its own bit together with 0x40. For example, after setDeviceMac alone
        // dirtyFlags is 0x2. Since 0x2 & 0x42 is nonzero, the address text is rebuilt, while 0x2
        // masked with 0x41, 0x44, 0x48, 0x50 or 0x60 gives zero, so nothing else is recomputed or
        // written.
        if ((dirtyFlags & 0x41L) != 0) {



                    // read result + ("扫描结果："+result)
                    mboundView9MboundView9AndroidStringWorkText3A = ("扫描结果：" + result);
        }
        // Java string concatenation turns a null value into the text "null" after the prefix, so
        // an unset name, address or result shows that word rather than only the prefix.
        if ((dirtyFlags & 0x42L) != 0) {



                    // read deviceMac + ("设备地址："+deviceMac)
                    mboundView5MboundView5AndroidStringBluetoothAddressText = ("设备地址：" + deviceMac);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // When button is null the wrapper local stays null, and the write step below then
                // clears the click listener on all four layouts instead of keeping the old one.
                if (button != null) {
                    // wrap button in a reusable listener
                    if (mButtonClickListener == null) {
                        mButtonClickListener = new OnClickListenerImpl();
                    }
                    buttonViewOnClickListener = mButtonClickListener.setValue(button);
                }
        }
        // The drawable is resolved through AppCompatResources with the toggle's own context, so it
        // follows that view's theme and resources.
        if ((dirtyFlags & 0x48L) != 0) {



                    if ((dirtyFlags & 0x48L) != 0) {
                if (isOpenScan) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read isOpenScan ? @drawable/corners_blue : @drawable/corners_gray
                    openButAndroidBackgroundIsOpenScanAndroidDrawableCornersBlueAndroidDrawableCornersGray = isOpenScan ? androidx.appcompat.content.res.AppCompatResources.getDrawable(openBut.getContext(), R.drawable.corners_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(openBut.getContext(), R.drawable.corners_gray);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                    if ((dirtyFlags & 0x50L) != 0) {
                if (isConnected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read isConnected ? @drawable/corners_blue : @drawable/corners_gray
                    connectButAndroidBackgroundIsConnectedConnectButGetContextAndroidDrawableCornersBlueConnectButGetContextAndroidDrawableCornersGray = isConnected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(connectBut.getContext(), R.drawable.corners_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(connectBut.getContext(), R.drawable.corners_gray);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                    // read deviceName + ("设备名称："+deviceName)
                    mboundView4MboundView4AndroidStringBluetoothNameText = ("设备名称：" + deviceName);
        }

        // The writes start only after every value is computed. Each write block uses the same mask
        // as its compute block, so a view is written exactly when its inputs were recomputed.
        if ((dirtyFlags & 0x44L) != 0) {

            this.bluetoothLL.setOnClickListener(buttonViewOnClickListener);
            this.resultLL.setOnClickListener(buttonViewOnClickListener);
            this.switchLL.setOnClickListener(buttonViewOnClickListener);
            this.testLL.setOnClickListener(buttonViewOnClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The background and checked state both come from the same isConnected snapshot, so
            // within one pass the toggle's look and state match.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectBut, connectButAndroidBackgroundIsConnectedConnectButGetContextAndroidDrawableCornersBlueConnectButGetContextAndroidDrawableCornersGray);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.connectBut, isConnected);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4MboundView4AndroidStringBluetoothNameText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5MboundView5AndroidStringBluetoothAddressText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9MboundView9AndroidStringWorkText3A);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.openBut, openButAndroidBackgroundIsOpenScanAndroidDrawableCornersBlueAndroidDrawableCornersGray);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openBut, isOpenScan);
        }
    }

    /**
     * The constructor passes a local field count of 0, so there is no observed field to react to;
     * returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the listener that clicks are forwarded to; it is replaced on each pass that
         * includes the button bit.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller passes null to setOnClickListener and
         * clears it; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): deviceMac
        flag 2 (0x4L): button
        flag 3 (0x8L): isOpenScan
        flag 4 (0x10L): isConnected
        flag 5 (0x20L): deviceName
        flag 6 (0x40L): null
        flag 7 (0x80L): isConnected ? @drawable/corners_blue : @drawable/corners_gray
        flag 8 (0x100L): isConnected ? @drawable/corners_blue : @drawable/corners_gray
        flag 9 (0x200L): isOpenScan ? @drawable/corners_blue : @drawable/corners_gray
        flag 10 (0x400L): isOpenScan ? @drawable/corners_blue : @drawable/corners_gray
      flag mapping end*/
}
