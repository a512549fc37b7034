/*
 * Binds a FunctionClass to a title cell. Its name goes into the TextView, and its selected state
 * picks the colors of the text and of the LinearLayout background. setTitle (or setVariable with
 * id 80) stores the title and sets dirty bit 0x1; invalidateAll sets 0x2, and both request a
 * rebind. executeBindings snapshots and clears those bits under the lock on this, then reads name
 * and selected and applies one of two color pairs. A null title counts as not selected, with no
 * name.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class MainTitleBindingImpl extends MainTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings finds the three views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public MainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root ConstraintLayout, 1 the TextView and 2 the LinearLayout whose
        // background follows the selection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces a first pass, so colors and text are set before any title arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; 0x2 by itself satisfies the 0x3 test in executeBindings.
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
        // Only id 80 is handled, matching setTitle's notifyPropertyChanged call. Other ids return
        // false, so callers can tell the variable is absent.
        if (80 == variableId) {
            setTitle((com.welbelor.aamvp.module.main.data.FunctionClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.welbelor.aamvp.module.main.data.FunctionClass Title) {
        // The title is stored before the dirty bit, so the scheduled pass reads it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setTitle during this pass schedules its own
            // rebind rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.module.main.data.FunctionClass title = mTitle;
        int colorActionbarBgMboundView2AndroidColorWhite = 0;
        int colorActionbarBgTextAndroidColorGrayDarkColor = 0;
        boolean titleSelected = false;
        android.graphics.drawable.Drawable mboundView2BackgroundAndroidDrawableColor = null;
        java.lang.String titleName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null title leaves titleSelected false and titleName null, so the unselected
                // colors apply and the text is cleared.
                if (title != null) {
                    // read title.selected
                    titleSelected = title.isSelected();
                    // read title.name
                    titleName = title.getName();
                }
            // The colors below are resolved from each view's own context. Selected true gives
            // actionbar_bg to both the background and the text. False gives a white background and
            // gray_dark_color text.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read titleSelected ? @color/actionbar_bg : @color/white
                colorActionbarBgMboundView2AndroidColorWhite = titleSelected ? getColorFromResource(mboundView2, R.color.actionbar_bg) : getColorFromResource(mboundView2, R.color.white);
                // read titleSelected ? @color/actionbar_bg : @color/gray_dark_color
                colorActionbarBgTextAndroidColorGrayDarkColor = titleSelected ? getColorFromResource(text, R.color.actionbar_bg) : getColorFromResource(text, R.color.gray_dark_color);

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(titleSelected ? @color/actionbar_bg : @color/white)
                mboundView2BackgroundAndroidDrawableColor = androidx.databinding.adapters.Converters.convertColorToDrawable(colorActionbarBgMboundView2AndroidColorWhite);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background receives the drawable that convertColorToDrawable built from the
            // chosen color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2BackgroundAndroidDrawableColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, titleName);
            // The text color is set directly on the view and always changes together with the
            // text, under the same 0x3 case.
            this.text.setTextColor(colorActionbarBgTextAndroidColorGrayDarkColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): title.selected ? @color/actionbar_bg : @color/white (false)
        flag 3 (0x8L): title.selected ? @color/actionbar_bg : @color/white (true)
        flag 4 (0x10L): title.selected ? @color/actionbar_bg : @color/gray_dark_color (false)
        flag 5 (0x20L): title.selected ? @color/actionbar_bg : @color/gray_dark_color (true)
    flag mapping end*/
}
