/*
 * Implements the bill-search dialog binding by finding the views once, then keeping them in step
 * with three variables through a set of dirty-flag bits. Each setter stores its value, sets one
 * bit and requests a rebind. executeBindings later takes and clears the bits, and it updates only
 * the views that depend on them. Two text watchers copy edits from the bill number and note fields
 * back into the current request, and a click on the close icon dismisses whatever dialog is set at
 * that moment. Flag bits: 0x1 callback, 0x2 request, 0x4 dialog, 0x8 full refresh.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbelor.teenysoftapp.R;

public class BillSearchListDialogBindingImpl extends BillSearchListDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–26 of the 27-slot bindings array, for views located by id rather
     * than by binding tag; sIncludes stays null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 16);
        sViewsWithIds.put(R.id.billStateName, 17);
        sViewsWithIds.put(R.id.billStateSelectRG, 18);
        sViewsWithIds.put(R.id.drfRB, 19);
        sViewsWithIds.put(R.id.examineRB, 20);
        sViewsWithIds.put(R.id.billNumberTV, 21);
        sViewsWithIds.put(R.id.noteTV, 22);
        sViewsWithIds.put(R.id.clientName, 23);
        sViewsWithIds.put(R.id.departmentName, 24);
        sViewsWithIds.put(R.id.empName, 25);
        sViewsWithIds.put(R.id.bottom, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, these containers are kept only so the constructor can clear their tags;
     * executeBindings never writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Cached wrapper reused across rebinds, so a new callback only swaps the wrapped listener
     * instead of allocating another object.
     */
    @Nullable
    private com.welbelor.teenysoftapp.databinding.BillSearchListDialogBindingImpl.OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in billNumberET once the watcher is attached in the first full
     * pass. It writes the text into request.billNumber, and the edit is dropped when no request is
     * set.
     */
    private InverseBindingListener billNumberETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.billNumber
            String billNumberET = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BillSearchListDialogBindingImpl.this.billNumberET);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest request = mRequest;



            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {




                request.billNumber = ((java.lang.String) (billNumberET));
            }
        }
    };
    /**
     * Same as the bill-number watcher, but copies noteET's text into request.billComment.
     */
    private InverseBindingListener noteETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of request.billComment
            String noteETGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteET);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest request = mRequest;



            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {




                request.billComment = ((java.lang.String) (noteETGetTextString));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 27-entry array: slots 0–15 from
     * binding tags, 16–26 through sViewsWithIds.
     */
    public BillSearchListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BillSearchListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[15]
            );
        // Tags were needed only by mapBindings, so they are cleared; setRootTag then records this
        // binding on the root view so later lookups from that view return it.
        this.billNumberET.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.clientRL.setTag(null);
        this.clientTV.setTag(null);
        this.departmentRL.setTag(null);
        this.departmentTV.setTag(null);
        this.dismissIV.setTag(null);
        this.handlerTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noteET.setTag(null);
        this.searchBut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit; on the first pass 0x8 & 0x9 and
        // 0x8 & 0xa are both non-zero, so every block runs: texts filled, watchers and all
        // listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 alone selects every branch of
                // executeBindings, covering any bits setters had set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 65 and 25 are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a wrongly typed value throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setRequest((com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // Bit 0x1 makes the next pass rewire the five click listeners; notifyPropertyChanged
        // informs observers of this binding and requestRebind schedules the pass.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest Request) {
        // Bit 0x2 makes the next pass refill the five text views from the new request; future
        // edits also go to it, since the watchers read mRequest each time they fire.
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        // The dialog feeds no view; _internalCallbackOnClick reads mDialog at click time, so a new
        // dialog takes effect on the next click regardless of rebinding.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits that get their own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        com.welbelor.teenysoftapp.databinding.BillSearchListDialogBindingImpl.OnClickListenerImpl callbackOnClickListener = null;
        com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest request = mRequest;
        java.lang.String requestBillComment = null;
        java.lang.String requestBillNumber = null;
        java.lang.String requestDName = null;
        java.lang.String requestCName = null;
        java.lang.String requestEName = null;
        android.app.Dialog dialog = mDialog;

        // 0x9 is the callback bit or full refresh; with a null callback, callbackOnClickListener
        // stays null and the five views below lose their click listener.
        if ((dirtyFlags & 0x9L) != 0) {

                if (callback != null) {
                    // reuse a single wrapper around callback::onClick
                    if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                        mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so all five
                    // views share one wrapper.
                    callbackOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
                }
        }
        // 0xa is the request bit or full refresh. For example, after only setRequest the flags are
        // 0x2: 0x2 & 0xa = 0x2 refreshes the texts, while 0x2 & 0x9 = 0 leaves the listeners
        // alone. A null request leaves all five strings null, and they are written as null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (request != null) {
                    // read request.billComment
                    requestBillComment = request.billComment;
                    // read request.billNumber
                    requestBillNumber = request.billNumber;
                    // read request.d_name
                    requestDName = request.d_name;
                    // read request.c_name
                    requestCName = request.c_name;
                    // read request.e_name
                    requestEName = request.e_name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberET, requestBillNumber);
            // Client, department and handler views show the request's c_name, d_name and e_name
            // and are also wired to the shared click callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, requestCName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTV, requestDName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, requestEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, requestBillComment);
        }
        // The text watchers and the close listener are attached only on a full refresh, and they
        // stay in place through later partial passes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNumberETandroidTextAttrChanged);
            this.dismissIV.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteETandroidTextAttrChanged);
        }
        // All five views pass clicks to one callback, which receives the clicked View and can tell
        // them apart by it.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.cleanBut.setOnClickListener(callbackOnClickListener);
            this.clientTV.setOnClickListener(callbackOnClickListener);
            this.departmentTV.setOnClickListener(callbackOnClickListener);
            this.handlerTV.setOnClickListener(callbackOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not consulted: any click routed here dismisses the current dialog if one is
        // set and does nothing otherwise.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    /**
     * Lets a listener be swapped in place; setValue(null) returns null, so the caller then
     * attaches no wrapper at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever listener was set most recently.
            this.value.onClick(arg0);
        }
    }
}
