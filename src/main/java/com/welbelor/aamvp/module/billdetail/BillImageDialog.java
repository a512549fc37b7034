/*
 * Shows up to three server images for a bill in a dialog. Tapping an image opens ImageActivity
 * with that image's URL. Builder inflates the view binding into a plain Dialog styled with
 * R.style.Dialog. createDialog then loads each image whose id is not 0 and shows the dialog.
 * Neither BillImageDialog constructor is used by Builder.
 */
package com.welbelor.aamvp.module.billdetail;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.module.image.ImageActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillImageDialogBinding;

public class BillImageDialog extends Dialog {
    public BillImageDialog(@NonNull Context context) {
        super(context);
    }

    public BillImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private Dialog dialog;
        private final BillImageDialogBinding mBinding;

        public Builder(Context context) {
            // Builder shows its own Dialog instance, not a BillImageDialog.
            dialog = new Dialog(context, R.style.Dialog);
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without a parent, so its size comes from the MATCH_PARENT by
            // WRAP_CONTENT params passed to addContentView.
            mBinding = BillImageDialogBinding.inflate(inflater, null, false);
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Each id of 0 is skipped, which leaves that image view unloaded and not clickable. The
         * dialog is shown even when all three ids are 0.
         */
        public void createDialog(final int imageID1, final int imageID2, final int imageID3) {
            if (imageID1 != 0) {
                // loadServerImage returns the URL it loaded. That URL is captured so a tap opens
                // the same image in full view.
                final String url = ImageUtils.loadServerImage(context, imageID1, mBinding.image1IV);
                mBinding.image1IV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.open(context, "图片", url);
                    }
                });
            }
            if (imageID2 != 0) {
                final String url = ImageUtils.loadServerImage(context, imageID2, mBinding.image2IV);
                mBinding.image2IV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.open(context, "图片", url);
                    }
                });
            }
            if (imageID3 != 0) {
                final String url = ImageUtils.loadServerImage(context, imageID3, mBinding.image3IV);
                mBinding.image3IV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.open(context, "图片", url);
                    }
                });
            }

            dialog.show();
        }
    }
}
