/*
 * Binds a user details and form screen with the Android data binding library. A LoginUser fills
 * six TextViews. An EmployeeBindProperty fills the name fields and the comment EditText, and its
 * flags set whether the selector rows are shown. One shared click listener is attached to six
 * rows. Each setter marks its own dirty bit and requests a rebind; executeBindings takes a
 * snapshot of the bits and refreshes only the view groups those bits select. Edits typed into the
 * comment box flow back into the current property through an inverse listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;

public class UserFragmentBindingImpl extends UserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the scroll view and spinner ids to slots 19 and 20 of the bindings array so
        // mapBindings can find them by id; the private constructor casts those slots to
        // NestedScrollView and Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.spinner, 20);
    }
    /**
     * Slots 1 to 6 hold the TextViews that show the LoginUser fields; they are kept in this class
     * because the superclass constructor never receives them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Created on first use in executeBindings and reused on every later rebind, so the six rows
     * always share one wrapper instance.
     */
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Writes the edited comment text back into property.comment
    private InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text at the moment it changes, then writes it to
            // whatever property is set at that moment, not the one set at bind time.
            String propertyCommentGet = TextViewBindingAdapter.getTextString(comment);
            boolean propertyJavaLangObjectNull = false;
            EmployeeBindProperty property = mProperty;

            // With no property set, the edit stays only in the view and is not stored anywhere
            // else.
            propertyJavaLangObjectNull = (property) != (null);
            if (propertyJavaLangObjectNull) {
                property.setComment(propertyCommentGet);
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 21-slot array (indices 0 to 20) that the
     * private constructor unpacks.
     */
    public UserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (Spinner) bindings[20]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            );
        // Clears the tag of each bound view once mapping has located it.
        this.billTypeLL.setTag(null);
        this.cName.setTag(null);
        this.clientSelect.setTag(null);
        this.comment.setTag(null);
        this.constraint.setTag(null);
        this.dName.setTag(null);
        this.depSelect.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sName.setTag(null);
        this.sinName.setTag(null);
        this.soutName.setTag(null);
        this.storageInSelect.setTag(null);
        this.storageOutSelect.setTag(null);
        this.storageSelect.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the comment text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything: each group mask in executeBindings (0x9, 0xa,
                // 0xc) includes it, and the text watcher is attached only when it is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the snapshot and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false to show that this layout has no such variable.
        if (84 == variableId) {
            setUser((LoginUser) variable);
        }
        else if (11 == variableId) {
            setButton((View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setProperty((EmployeeBindProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable LoginUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 selects the user group, which executeBindings reads through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // Schedules executeBindings instead of binding right away, so several setters called in a
        // row can share a single pass.
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 0x2 selects only the click-listener group (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setProperty(@Nullable EmployeeBindProperty Property) {
        this.mProperty = Property;
        synchronized(this) {
            // Bit 0x4 selects the property group (mask 0xc): texts, visibilities and the comment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable fields are tracked and there is
        // nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCode = null;
        LoginUser user = mUser;
        View.OnClickListener button = mButton;
        String userTelphone = null;
        OnClickListenerImpl buttonAndroidViewViewOnClickListener = null;
        String userDep = null;
        String userCompanyName = null;
        int propertyBilltype = 0;
        String userENAME = null;
        String userCodeText = null;
        EmployeeBindProperty property = mProperty;
        String propertySin_name = null;
        boolean propertyShowClient = false;
        String propertyD_name = null;
        int depSelectVisBooleanTrueViewGONE = 0;
        String propertyComment = null;
        int clientSelectAndroidViewVisibleClientSelectAndroidViewGONE = 0;
        boolean propertyShowStorage = false;
        boolean propertyBilltype60 = false;
        boolean propertyShowStorageOut = false;
        String userAccDBName = null;
        String propertyCName = null;
        int storageInSelectAndroidViewVisibleStorageInSelectAndroidViewGONE = 0;
        String codePrefixText = null;
        int storageSelectAndroidViewVisibleStorageSelectAndroidViewGONE = 0;
        String propertySName1 = null;

        // Runs for bit 0x1 or 0x8. Example: calling setProperty alone leaves 0x4, and 0x4 & 0x9 is
        // 0, so the six user TextViews keep their text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    userCode = user.getUserCode();
                    userCompanyName = user.getCompanyName();
                    userAccDBName = user.getAccDBName();
                    userTelphone = user.getTelphone();
                    userENAME = user.getENAME();
                    userDep = user.getDepName();
                }

            // This runs even when user is null. Java string concatenation then gives the prefix,
            // the word "null" and ")".
            codePrefixText = ("(编号") + (userCode);
            userCodeText = (codePrefixText) + (")");
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null button leaves the local listener null, and binding it clears the click
            // listener on all six rows.
            if (button != null) {
                // one wrapper instance is reused across rebinds
                if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                    mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                buttonAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null property the locals keep their defaults: null texts, false flags and
                // billtype 0. Every selector row is then hidden except depSelect, which shows
                // because 0 is not 60.
                if (property != null) {
                    propertyCName = property.getC_name();
                    propertyD_name = property.getD_name();
                    propertyShowStorage = property.isShowStorage();
                    propertyShowStorageOut = property.isShowStorageOut();
                    propertyBilltype = property.getBilltype();
                    propertySin_name = property.getSin_name();
                    propertyShowClient = property.isShowClient();
                    propertySName1 = property.getS_name();
                    propertyComment = property.getComment();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyShowStorage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyShowStorageOut) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyShowClient) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                storageSelectAndroidViewVisibleStorageSelectAndroidViewGONE = ((propertyShowStorage) ? (View.VISIBLE) : (View.GONE));
                storageInSelectAndroidViewVisibleStorageInSelectAndroidViewGONE = ((propertyShowStorageOut) ? (View.VISIBLE) : (View.GONE));
                propertyBilltype60 = (propertyBilltype) == (60);
                clientSelectAndroidViewVisibleClientSelectAndroidViewGONE = ((propertyShowClient) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(propertyBilltype60) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: billtype 60 sets depSelect to GONE. Any other value, including 0 from a
                // null property, keeps it VISIBLE.
                depSelectVisBooleanTrueViewGONE = ((propertyBilltype60) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userENAME);
            TextViewBindingAdapter.setText(this.mboundView2, userCodeText);
            TextViewBindingAdapter.setText(this.mboundView3, userTelphone);
            TextViewBindingAdapter.setText(this.mboundView4, userDep);
            TextViewBindingAdapter.setText(this.mboundView5, userCompanyName);
            TextViewBindingAdapter.setText(this.mboundView6, userAccDBName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.cName, propertyCName);
            this.clientSelect.setVisibility(clientSelectAndroidViewVisibleClientSelectAndroidViewGONE);
            TextViewBindingAdapter.setText(this.comment, propertyComment);
            TextViewBindingAdapter.setText(this.dName, propertyD_name);
            this.depSelect.setVisibility(depSelectVisBooleanTrueViewGONE);
            TextViewBindingAdapter.setText(this.sName, propertySName1);
            TextViewBindingAdapter.setText(this.sinName, propertySin_name);
            TextViewBindingAdapter.setText(this.soutName, propertySName1);
            this.storageInSelect.setVisibility(storageInSelectAndroidViewVisibleStorageInSelectAndroidViewGONE);
            this.storageOutSelect.setVisibility(storageInSelectAndroidViewVisibleStorageInSelectAndroidViewGONE);
            this.storageSelect.setVisibility(storageSelectAndroidViewVisibleStorageSelectAndroidViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One wrapper serves all six rows, so a single listener receives every click and gets
            // the clicked View as its argument.
            this.billTypeLL.setOnClickListener(buttonAndroidViewViewOnClickListener);
            this.clientSelect.setOnClickListener(buttonAndroidViewViewOnClickListener);
            this.depSelect.setOnClickListener(buttonAndroidViewViewOnClickListener);
            this.storageInSelect.setOnClickListener(buttonAndroidViewViewOnClickListener);
            this.storageOutSelect.setOnClickListener(buttonAndroidViewViewOnClickListener);
            this.storageSelect.setOnClickListener(buttonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because the watcher reads mProperty when it fires
            // and so needs no replacing when the property changes.
            TextViewBindingAdapter.setTextWatcher(this.comment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
        }
    }

    /**
     * Forwards onClick to the listener last passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
