/*
 * Declares the selectButton field and the printSelectItem variable for the select_bold_item
 * layout, with static factories that inflate that layout or attach to an existing view.
 * setPrintSelectItem is left to a subclass, and getPrintSelectItem returns mPrintSelectItem.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.view.SwitchButton;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.teenysoftapp.R;

public abstract class SelectBoldItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton selectButton;
    /**
     * Protected so the implementing subclass can store the item it binds; getPrintSelectItem reads
     * it back.
     */
    @Bindable
    protected EnumPrintSelect mPrintSelectItem;

    /**
     * Only the switch is exposed as a public field; any other view of the layout stays with the
     * subclass.
     */
    protected SelectBoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
    }

    public abstract void setPrintSelectItem(@Nullable EnumPrintSelect PrintSelectItem);

    @Nullable
    public EnumPrintSelect getPrintSelectItem() {
        return mPrintSelectItem;
    }

    @NonNull
    public static SelectBoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.select_bold_item and returns the binding typed as this
        // class.
        return ViewDataBinding.<SelectBoldItemBinding>inflateInternal(inflater, R.layout.select_bold_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectBoldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<SelectBoldItemBinding>inflateInternal(inflater, R.layout.select_bold_item, null, false, component);
    }

    public static SelectBoldItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectBoldItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding that ViewDataBinding.bind returns for this layout id.
        return (SelectBoldItemBinding)bind(component, view, R.layout.select_bold_item);
    }
}
