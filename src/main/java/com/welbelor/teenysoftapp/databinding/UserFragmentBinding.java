/*
 * Declares the binding for the user_fragment layout: fifteen views as public final fields plus
 * three bindable variables, a LoginUser, an EmployeeBindProperty and a click listener. inflate and
 * bind create an instance for that layout with the default or a given component. The setters are
 * abstract and left to the concrete subclass, and the getters return the protected fields, which
 * stay null until set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;

public abstract class UserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout billTypeLL;
    @NonNull
    public final TextView cName;
    @NonNull
    public final LinearLayout clientSelect;
    @NonNull
    public final EditText comment;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final TextView dName;
    @NonNull
    public final LinearLayout depSelect;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView sName;
    @NonNull
    public final TextView sinName;
    @NonNull
    public final TextView soutName;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout storageInSelect;
    @NonNull
    public final LinearLayout storageOutSelect;
    @NonNull
    public final LinearLayout storageSelect;
    /**
     * Protected so a subclass's setters can store them; getUser, getProperty and getButton return
     * them as stored.
     */
    @Bindable
    protected LoginUser mUser;
    @Bindable
    protected EmployeeBindProperty mProperty;
    @Bindable
    protected View.OnClickListener mButton;

    /**
     * Views arrive already located and are stored in this parameter order. Six LinearLayouts and
     * five TextViews share types, so a call passing them out of order would still compile but bind
     * the wrong view.
     */
    protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout billTypeLL
        , TextView cName
        , LinearLayout clientSelect
        , EditText comment
        , ConstraintLayout constraint
        , TextView dName
        , LinearLayout depSelect
        , NestedScrollView nestedScrollView
        , TextView sName
        , TextView sinName
        , TextView soutName
        , Spinner spinner
        , LinearLayout storageInSelect
        , LinearLayout storageOutSelect
        , LinearLayout storageSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billTypeLL = billTypeLL;
        this.cName = cName;
        this.clientSelect = clientSelect;
        this.comment = comment;
        this.constraint = constraint;
        this.dName = dName;
        this.depSelect = depSelect;
        this.nestedScrollView = nestedScrollView;
        this.sName = sName;
        this.sinName = sinName;
        this.soutName = soutName;
        this.spinner = spinner;
        this.storageInSelect = storageInSelect;
        this.storageOutSelect = storageOutSelect;
        this.storageSelect = storageSelect;
    }

    /**
     * Abstract: storing the value and redrawing are done by the subclass instance that inflate or
     * bind returns.
     */
    public abstract void setUser(@Nullable LoginUser User);

    public abstract void setProperty(@Nullable EmployeeBindProperty Property);

    public abstract void setButton(@Nullable View.OnClickListener Button);

    @Nullable
    public LoginUser getUser() {
        return mUser;
    }

    @Nullable
    public EmployeeBindProperty getProperty() {
        return mProperty;
    }

    @Nullable
    public View.OnClickListener getButton() {
        return mButton;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
     * LayoutParams.
     */
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with a ClassCastException if the binding built for user_fragment is not
        // of this type.
        return (UserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the root's layout_ attributes are not applied as
     * LayoutParams.
     */
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment, null, false, component);
    }
    /**
     * Binds an existing view inflated from user_fragment instead of inflating a new one.
     */
    public static UserFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentBinding)bind(component, view, R.layout.user_fragment);
    }
}
