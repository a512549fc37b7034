/*
 * Binds the track-number filter screen to a TrackNumberRequest and a click listener, and passes
 * both on to the binding of the included date layout. Each setter stores its value, sets a dirty
 * bit under a lock and requests a rebind. executeBindings later takes and clears the bits and
 * pushes only the affected values into the views and the child binding. Text typed into
 * serialNumberET is written back into requestBean.serial_number by an inverse listener, which is
 * attached on a full-invalidate pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class TrackNumberFilterFragmentBindingImpl extends TrackNumberFilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in all. This entry says the view in slot 1
        // (mboundView1) holds the included track_number_filter_date layout, and that layout's
        // binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"track_number_filter_date"},
            new int[] {9},
            new int[] { R.layout.track_number_filter_date});
        // Views that have an id but no bound expression still get slots 10 to 12, so the
        // constructor can cast them and pass them on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productName, 10);
        sViewsWithIds.put(R.id.serialNumberName, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.welbelor.teenysoftapp.databinding.TrackNumberFilterDateBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener serialNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requestBean.serial_number
            //         is requestBean.serial_number = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialNumberET);
            // requestBean != null
            boolean requestBeanJavaLangObjectNull;
            // requestBean
            com.welbelor.aamvp.bean.number.TrackNumberRequest requestBean = mRequestBean;

            requestBeanJavaLangObjectNull = (requestBean) != (null);
            if (requestBeanJavaLangObjectNull) {
                requestBean.serial_number = callbackArg_0;
            }
        }
    };
    
    // Dirty flag for data binding
    private long mDirtyFlags = -1L;

    public TrackNumberFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrackNumberFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (Button) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (Button) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[11]
            );
        // Clears the view tags that mapBindings used to find the bound views.
        this.billNumberRL.setTag(null);
        this.cleanBut.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.welbelor.teenysoftapp.databinding.TrackNumberFilterDateBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.productTV.setTag(null);
        this.scanButIV.setTag(null);
        this.searchBut.setTag(null);
        this.serialNumberET.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass push every value and attach the text watcher.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone is enough because the masks 0x5 and
                // 0x6 in executeBindings both include it.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings also flushes
        // the child.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable was not taken. 66
        // and 12 are the same ids the setters below report through notifyPropertyChanged.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.number.TrackNumberRequest) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.number.TrackNumberRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for the lifecycle in the child dataBinding instance
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change arriving here needs a rebind.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and gets its own pass, instead of having its bits wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.number.TrackNumberRequest requestBean = mRequestBean;
        java.lang.String serialNumberRequestBeanSerialNumberKeyWordsApiRequestBean1 = null;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String serialNumberRequestBeanSerialNumber = null;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListenerProductName = null;

        // 0x5 is the requestBean bit plus the invalidate-all bit. Example: after only
        // setRequestBean, dirty is 0x1. 0x1 & 0x5 is nonzero, so the texts are refreshed, while
        // 0x1 & 0x6 is 0, so the click listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null bean leaves both strings null, so both text views get null text.
            if (requestBean != null) {
                    // read requestBean.serial_number
                    serialNumberRequestBeanSerialNumber = requestBean.serial_number;
                    // read requestBean.key_words
                    serialNumberRequestBeanSerialNumberKeyWordsApiRequestBean1 = requestBean.key_words;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null callback skips this block, and the views below then get a null listener. A
            // non-null callback is wrapped in a single OnClickListenerImpl that is reused across
            // passes.
            if (callback != null) {
                // read callback::onClick
                OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener;
                if (callbackOnClickAndroidViewViewOnClickListener == null) {
                    callbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mCallbackOnClickAndroidViewViewOnClickListener = callbackOnClickAndroidViewViewOnClickListener;
                }
                callbackOnClickAndroidViewViewOnClickListenerProductName = callbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // One wrapper serves four views, and the callback receives the clicked view as its
            // argument.
            this.cleanBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListenerProductName);
            this.mboundView11.setCallback(callback);
            this.productTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListenerProductName);
            this.scanButIV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListenerProductName);
            this.searchBut.setOnClickListener(callbackOnClickAndroidViewViewOnClickListenerProductName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The child binds the same request bean, so both layouts read from one request object.
            this.mboundView11.setRequestBean(requestBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTV, serialNumberRequestBeanSerialNumberKeyWordsApiRequestBean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberET, serialNumberRequestBeanSerialNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the invalidate-all pass; later passes keep the same watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialNumberETandroidTextAttrChanged);
        }
        // Runs the child's pending bindings in this same pass, after its variables were set above.
        executeBindingsOn(mboundView11);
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
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
