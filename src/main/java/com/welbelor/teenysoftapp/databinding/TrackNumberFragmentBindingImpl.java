/*
 * Binds track_number_fragment to a serial number string, a no-data flag and a click listener.
 * isNoData chooses between showing the list and the empty text, serialNumber fills serialNumberET,
 * and the listener handles scanIB clicks. Each setter sets a dirty bit and requests a rebind, and
 * executeBindings applies only the bits it takes. Typing in serialNumberET calls setSerialNumber
 * through the inverse listener, so the edit sets a bit and the text is written back to the view on
 * the next pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public class TrackNumberFragmentBindingImpl extends TrackNumberFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. swipeRefresh has only an id, so it gets slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener serialNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of serialNumber
            //         is setSerialNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialNumberET);
            setSerialNumber(callbackArg_0);
        }
    };
    
    // Dirty flag for data binding
    private long mDirtyFlags = -1L;

    public TrackNumberFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, and slots 1 to 5 hold the views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrackNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (ImageButton) bindings[2]
            , (EditText) bindings[1]
            , (MultiSwipeRefreshLayout) bindings[5]
            );
        this.dataLV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanIB.setTag(null);
        this.serialNumberET.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every value and attach the text watcher.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings (0xa, 0xc, 0x9,
                // 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id; 72, 11 and 40 match the ids the setters pass to
        // notifyPropertyChanged.
        if (72 == variableId) {
            setSerialNumber((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSerialNumber(@Nullable String SerialNumber) {
        // Also reached from the inverse listener on every edit of serialNumberET.
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that runs mid-pass gets a pass of its
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serialNumber = mSerialNumber;
        android.view.View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        boolean isNoDataInverse = false;
        OnClickListenerImpl buttonOnClickListener = null;

        // 0xa is the button bit plus invalidate-all. A null button leaves buttonOnClickListener
        // null, which clears scanIB's listener.
        if ((dirtyFlags & 0xaL) != 0) {

            if (button != null) {
                // read button::onClick
                OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener;
                if (buttonOnClickAndroidViewViewOnClickListener == null) {
                    buttonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mButtonOnClickAndroidViewViewOnClickListener = buttonOnClickAndroidViewViewOnClickListener;
                }
                buttonOnClickListener = buttonOnClickAndroidViewViewOnClickListener.setValue(button);
            }
        }
        // 0xc is the isNoData bit plus invalidate-all. Example: setIsNoData(true) gives dirty 0x4,
        // so isNoDataInverse is false, dataLV gets false and emptyTV gets true.
        if ((dirtyFlags & 0xcL) != 0) {

                isNoDataInverse = !isNoData;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, isNoDataInverse);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.scanIB.setOnClickListener(buttonOnClickListener);
        }
        // 0x9 is the serialNumber bit plus invalidate-all, so changing the other two values leaves
        // the field's text alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberET, serialNumber);
        }
        // Only a full invalidation attaches the watcher, and edits reach setSerialNumber only once
        // it is attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialNumberETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): serialNumber
        flag 1 (0x2L): button
        flag 2 (0x4L): isNoData
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
