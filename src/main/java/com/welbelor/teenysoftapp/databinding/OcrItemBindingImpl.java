/*
 * Renders one OCRItem into the key and value views, with its tag deciding the look. Tag 0 shows
 * the key unchanged and paints both views gray_dark_color. Any other tag appends the
 * OCRPresenter.selectTag entry at that index to the key and paints both views actionbar_bg.
 * setOcrItem and invalidateAll record what changed in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those flags under the object lock. Bit 0x1 marks a new
 * item and 0x2 a full invalidation, while bits 0x4 to 0x80 exist only inside executeBindings to
 * choose which key text to build.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.module.ocr.OCRPresenter;
import com.welbelor.teenysoftapp.R;

public class OcrItemBindingImpl extends OcrItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills its three slots from binding tags
        // alone: slot 0 is the root, 1 keyTV and 2 valueTV.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OcrItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OcrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left from mapping the layout; setRootTag then ties this binding to the
        // root view so a later bind on that view can find it.
        this.keyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTV.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is drawn even if setOcrItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone already satisfies every 0x3 check
                // in executeBindings, so everything is redrawn.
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
        // 53 is the only id this binding accepts, and it is routed to setOcrItem; any other id
        // returns false so the caller can see the variable was not applied.
        if (53 == variableId) {
            setOcrItem((com.welbelor.aamvp.bean.ocr.OCRItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOcrItem(@Nullable com.welbelor.aamvp.bean.ocr.OCRItem OcrItem) {
        this.mOcrItem = OcrItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and requestRebind only schedules executeBindings instead
        // of running it inside this call.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // marks a fresh rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.ocr.OCRItem ocrItem = mOcrItem;
        java.lang.String ocrItemValue = null;
        int keyTVColor = 0;
        java.lang.String ocrItemKeySelectTag = null;
        boolean ocrItemTagIsZero = false;
        int ocrItemTag = 0;
        int valueTVColor = 0;
        java.lang.String keyTVText = null;
        java.lang.String ocrItemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, tag stays 0 and value stays null, so the row is drawn as the
                // tag-0 case with empty texts in gray.
                if (ocrItem != null) {
                    // read ocrItem.tag
                    ocrItemTag = ocrItem.tag;
                    // read ocrItem.value
                    ocrItemValue = ocrItem.value;
                }


                // read ocrItem.tag == 0
                ocrItemTagIsZero = (ocrItemTag) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80: plain key text, 0x40: key text with tag suffix
                if(ocrItemTagIsZero) {
                        // Tag 0 sets 0x80, which only reads the key below; any other tag sets
                        // 0x40, which also builds the key with its suffix.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }


                // read ocrItem.tag == 0 ? @color/gray_dark_color : @color/actionbar_bg
                valueTVColor = ocrItemTagIsZero ? getColorFromResource(valueTV, R.color.gray_dark_color) : getColorFromResource(valueTV, R.color.actionbar_bg);
                // read ocrItem.tag == 0 ? @color/gray_dark_color : @color/actionbar_bg
                keyTVColor = ocrItemTagIsZero ? getColorFromResource(keyTV, R.color.gray_dark_color) : getColorFromResource(keyTV, R.color.actionbar_bg);
        }
        // 0xc0 covers both branches, so the key is read whichever way the tag went.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (ocrItem != null) {
                    // read ocrItem.key
                    ocrItemKey = ocrItem.key;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read ocrItem.key + OCRPresenter.selectTag[ocrItem.tag]
                java.lang.String[] selectTag = OCRPresenter.selectTag;
                // Example: key "Total" with tag 2 gives "Total" followed by selectTag[2]; when tag
                // is 0 this concatenation is skipped entirely.
                ocrItemKeySelectTag = ocrItemKey + (selectTag != null ? getFromArray(selectTag, ocrItemTag) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                keyTVText = ocrItemTagIsZero ? ocrItemKey : ocrItemKeySelectTag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and colour of both views are written in the same pass, so the colours always
            // match the tag used for the key text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTV, keyTVText);
            this.keyTV.setTextColor(keyTVColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTV, ocrItemValue);
            this.valueTV.setTextColor(valueTVColor);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
