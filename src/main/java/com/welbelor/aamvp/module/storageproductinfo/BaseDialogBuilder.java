/*
 * Wraps a data-binding layout in a Dialog for subclasses to fill and show. Each constructor
 * creates the dialog with a theme and inflates the layout into the binding without attaching it.
 * When isInit is true, it also sets the root as the dialog's content and applies the default
 * cancel rules. Subclasses then work with dialog, context and binding directly.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.teenysoftapp.R;

public abstract class BaseDialogBuilder<T extends ViewDataBinding> {

    protected final Dialog dialog;

    protected final Context context;

    protected final T binding;

    public BaseDialogBuilder(Context context, int xmlLayout, boolean isInit) {
        this.dialog = new Dialog(context, R.style.Dialog);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so no container supplies layout params;
        // initDialog provides them when it sets the content view.
        this.binding = DataBindingUtil.inflate(inflater, xmlLayout, null, false);

        if (isInit) {
            initDialog();
        }
    }

    public BaseDialogBuilder(Context context, int xmlLayout, int style, boolean isInit) {
        this.dialog = new Dialog(context, style);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = DataBindingUtil.inflate(inflater, xmlLayout, null, false);
        if (isInit) {
            initDialog();
        }
    }

    private void initDialog() {
        // The width is 70% of Constant.SCREEN_WIDTH, cut to an int; for example, 1080 gives 756.
        // The height follows the content.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams((int) (Constant.SCREEN_WIDTH * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back key closes the dialog but a tap outside does not; subclasses may call
        // cancelSetting again to change this.
        cancelSetting(true, false);
    }

    protected void cancelSetting(boolean isCancelable, boolean isCanceledOnTouchOutside) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }


}
