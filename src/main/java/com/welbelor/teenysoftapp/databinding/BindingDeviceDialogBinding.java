package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Base binding for the device binding dialog, carrying the dialog, the card, product and device
 * number texts, and a click callback as bindable values; the generated subclass sets them.
 */
public abstract class BindingDeviceDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bindingBut;
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.Button cancelBut;
    @NonNull
    public final android.widget.ImageView dismissIV;
    /**
     * The dialog is held as a bound value so the layout can reach it, for instance to dismiss it.
     */
    @Bindable
    protected Dialog mDialog;
    @Bindable
    protected String mCard;
    @Bindable
    protected String mProduct;
    @Bindable
    protected String mDeviceNumber;
    @Bindable
    protected android.view.View.OnClickListener mCallback;
    protected BindingDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bindingBut
        , android.widget.LinearLayout bottom
        , android.widget.Button cancelBut
        , android.widget.ImageView dismissIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingBut = bindingBut;
        this.bottom = bottom;
        this.cancelBut = cancelBut;
        this.dismissIV = dismissIV;
    }
    public abstract void setDialog(@Nullable Dialog Dialog);
    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }
    public abstract void setCard(@Nullable String Card);
    @Nullable
    public String getCard() {
        return mCard;
    }
    public abstract void setProduct(@Nullable String Product);
    @Nullable
    public String getProduct() {
        return mProduct;
    }
    public abstract void setDeviceNumber(@Nullable String DeviceNumber);
    @Nullable
    public String getDeviceNumber() {
        return mDeviceNumber;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static BindingDeviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindingDeviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind variants resolve to R.layout.binding_device_dialog; the four view
        // fields rely on that layout's ids.
        return ViewDataBinding.<BindingDeviceDialogBinding>inflateInternal(inflater, R.layout.binding_device_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static BindingDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindingDeviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BindingDeviceDialogBinding>inflateInternal(inflater, R.layout.binding_device_dialog, null, false, component);
    }
    public static BindingDeviceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindingDeviceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from binding_device_dialog.
        return (BindingDeviceDialogBinding)bind(component, view, R.layout.binding_device_dialog);
    }

}
