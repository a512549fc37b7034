/*
 * Shows a product's barcode string in a popup, both as text bound to the inflated layout and as a
 * Code 128 image. Builder owns a plain Dialog whose content is the inflated layout. createDialog
 * checks the input, binds the text, renders the image through encodeAsBitmap and then shows the
 * dialog. encodeAsBitmap asks guessAppropriateEncoding whether a character-set hint is needed,
 * encodes with ZXing and copies the resulting bit matrix into an ARGB bitmap.
 */
package com.welbelor.aamvp.module.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductBarcodeDialogBinding;

import java.util.EnumMap;
import java.util.Map;

public class ProductBarcodeDialog extends Dialog {

    public ProductBarcodeDialog(Context context) {
        super(context);
    }

    public ProductBarcodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The view is inflated once in the constructor, so each createDialog call on the same builder
     * rebinds and reshows the same dialog and views.
     */
    static public class Builder {
        private final ProductBarcodeDialogBinding mBinding;
        private Dialog dialog;
        private final static int WHITE = 0xFFFFFFFF;
        private final static int BLACK = 0xFF000000;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.Dialog);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            mBinding = ProductBarcodeDialogBinding.inflate(inflater, null, false);

            // Width matches the window and height wraps the content, so the barcode image decides
            // the dialog height.
            dialog.addContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void createDialog(String barcode) {
            // Null or empty input shows a toast and returns before anything is bound or shown.
            if (TextUtils.isEmpty(barcode)) {
                ToastUtils.showToast(WelbeLorApplication.getInstance(), "数据为空！");
                return;
            }

            mBinding.setBarcode(barcode);

            Bitmap bitmap = null;
            try {
                // A null result means the writer rejected the contents; the image view then keeps
                // whatever it held, and the dialog still shows the text.
                bitmap = encodeAsBitmap(barcode, BarcodeFormat.CODE_128, 600, 200);
                if (null != bitmap) {
                    mBinding.barcodeIV.setImageBitmap(bitmap);
                }

            } catch (WriterException e) {
                // An encoding failure is only logged, and the dialog is still shown below.
                e.printStackTrace();
            }

            dialog.show();
        }

        Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
            if (contents == null) {
                return null;
            }
            // hints stays null when every character fits in one byte, so the writer uses its
            // default character set.
            Map<EncodeHintType, Object> hints = null;
            String encoding = guessAppropriateEncoding(contents);
            if (encoding != null) {
                hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, encoding);
            }
            //生成条形码的矩阵
            MultiFormatWriter writer = new MultiFormatWriter();

            BitMatrix matrix = null;
            try {
                matrix = writer.encode(contents, format, img_width, img_height, hints);
            } catch (IllegalArgumentException iae) {
                return null;
            }
            // The matrix size comes from the writer, so the bitmap uses these values rather than
            // the requested 600 by 200.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维点阵图像转化为一维数组
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Rows are laid out end to end: with width 600, cell (5, 2) goes to index 2 * 600
                // + 5 = 1205.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * Returns UTF-8 as soon as one character is above 0xFF, such as any CJK character, and
         * otherwise null; "AB12" yields null.
         */
        private static String guessAppropriateEncoding(CharSequence contents) {
            for (int i = 0; i < contents.length(); i++) {
                if (contents.charAt(i) > 0xFF) {
                    return "UTF-8";
                }
            }
            return null;
        }
    }
}
