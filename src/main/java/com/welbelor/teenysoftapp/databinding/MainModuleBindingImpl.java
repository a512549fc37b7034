/*
 * Binds a FunctionClass to the main_module layout, showing only its name in the TextView.
 * setFunctionClass sets dirty bit 0x1 and invalidateAll sets 0x2. Either one makes
 * executeBindings, run after requestRebind, read the name under the 0x3 mask and write it to the
 * text view. The RecyclerView and scroll view are only exposed; nothing here binds data into them.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class MainModuleBindingImpl extends MainModuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // functionsList is looked up by its id into slot 2 of the bindings array rather than
        // through a binding tag, which is why the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.functionsList, 2);
    }

    public MainModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: slot 0 holds the NestedScrollView root, 1 the TextView and 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemScrollView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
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
        // Accepts only id 30, the id setFunctionClass passes to notifyPropertyChanged. Other ids
        // return false.
        if (30 == variableId) {
            setFunctionClass((com.welbelor.aamvp.module.main.data.FunctionClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionClass(@Nullable com.welbelor.aamvp.module.main.data.FunctionClass FunctionClass) {
        // A null FunctionClass is accepted and makes the next pass set the text to null.
        this.mFunctionClass = FunctionClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textName = null;
        com.welbelor.aamvp.module.main.data.FunctionClass functionClass = mFunctionClass;

        if ((dirtyFlags & 0x3L) != 0) {



                if (functionClass != null) {
                    // read functionClass.name
                    textName = functionClass.getName();
                }
        }
        // Same 0x3 test as above: the text is written only when the FunctionClass changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionClass
        flag 1 (0x2L): null
    flag mapping end*/
}
