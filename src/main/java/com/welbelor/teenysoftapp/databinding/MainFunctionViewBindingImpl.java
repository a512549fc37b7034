/*
 * Binds one Function object to a layout made of an icon ImageView, a name TextView and a second
 * ImageView that shows an add or delete icon. setFunction (or setVariable with id 29) stores the
 * object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits under the lock on this, reads select, name and
 * icon URL from the Function, and pushes them to the three views. The constructor calls
 * invalidateAll, so the first pass fills the views even before any Function is set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class MainFunctionViewBindingImpl extends MainFunctionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the four bound views through their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MainFunctionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 holds the root ConstraintLayout, 1 the
        // image, 2 the text and 3 the add/delete ImageView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFunctionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each view, leaving View.setTag to other
        // code.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only id 29 is accepted, the same id setFunction reports through notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable. A
        // non-Function value for 29 throws ClassCastException.
        if (29 == variableId) {
            setFunction((com.welbelor.aamvp.module.main.data.Function) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.welbelor.aamvp.module.main.data.Function Function) {
        // The field is set before the dirty bit, so the pass scheduled by requestRebind reads the
        // new value. A null Function is allowed and blanks the views.
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter that runs during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.module.main.data.Function function = mFunction;
        java.lang.Boolean select = null;
        java.lang.String textName = null;
        java.lang.String google = null;
        boolean selectNull = false;
        boolean selectValue = false;
        android.graphics.drawable.Drawable imageViewAndroidDrawableDrawableFuncIconDeleteImageViewAndroidDrawableDrawableFuncIconAdd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Function, select, name and URL all stay null, so the views are
                // cleared rather than left holding stale data.
                if (function != null) {
                    // read function.select
                    select = function.getSelect();
                    // read function.name
                    textName = function.getName();
                    // read function.getIconUrl()
                    google = function.getIconUrl();
                }
            // A null select sets branch bit 0x20 and skips the drawable lookup. A non-null select
            // sets 0x10, so the next block resolves the icon.
            selectNull = (select) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(select)
                selectValue = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if(selectValue) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

                if (selectValue) {
                    imageViewAndroidDrawableDrawableFuncIconDeleteImageViewAndroidDrawableDrawableFuncIconAdd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.func_icon_delete);
                }
                else {
                    imageViewAndroidDrawableDrawableFuncIconDeleteImageViewAndroidDrawableDrawableFuncIconAdd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.func_icon_add);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.setImageCustom(this.image, google);
            // selectNull overrides the chosen drawable: when select is null, the add/delete
            // ImageView gets a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, selectNull ? null : imageViewAndroidDrawableDrawableFuncIconDeleteImageViewAndroidDrawableDrawableFuncIconAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(function.select) ? @drawable/func_icon_delete : @drawable/func_icon_add (false)
        flag 3 (0x8L): safeUnbox(function.select) ? @drawable/func_icon_delete : @drawable/func_icon_add (true)
        flag 4 (0x10L): function.select == null ? null : icon drawable (false)
        flag 5 (0x20L): function.select == null ? null : icon drawable (true)
    flag mapping end*/
}
