/*
 * Shows a dialog holding one image generated by ImageUtils.createCode from a text payload. The
 * Builder creates the dialog and inflates its layout in its constructor. createDialog then binds
 * the image view, sets the cancel behaviour and draws the image. The dismiss listener later
 * releases the image view and the bitmap, so after dismissal the Builder holds neither.
 */
package com.welbelor.aamvp.module.print.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.teenysoftapp.R;

public class BarcodeDialog extends Dialog {


    public BarcodeDialog(Context context) {
        super(context);
    }

    public BarcodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private final Context context;
        private View layout;
        private ImageView barcodeIV;
        private Bitmap bitmap;
        private BarcodeDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new BarcodeDialog(context, R.style.Dialog);
            layout = View.inflate(context, R.layout.dialog_config_barcode_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The image view is cleared before the bitmap is recycled so the view never draws a
            // recycled bitmap; both fields are nulled so they can be collected.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (barcodeIV != null) {
                        barcodeIV.setImageBitmap(null);
                        barcodeIV = null;
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }
            });
        }

        /**
         * create() must run before initData, because initData draws into barcodeIV, which create()
         * looks up. With empty text the dialog is still returned, just without an image.
         */
        public BarcodeDialog createDialog(String detailBean) {
            create();

            initData(detailBean);
            return dialog;
        }

        private void create() {
            barcodeIV = (ImageView) layout.findViewById(R.id.barcodeIV);
            dialog.setContentView(layout);
            // Back press and an outside touch both dismiss the dialog, which runs the dismiss
            // listener and frees the bitmap.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        private void initData(String detailBean) {
            if (TextUtils.isEmpty(detailBean))
                return;
            try {
                // If createCode returns null the image view stays empty. A WriterException is only
                // logged, and the dialog is still returned and can be shown.
                bitmap = ImageUtils.createCode(context, detailBean);
                if (bitmap != null)
                    barcodeIV.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

}
