/*
 * Declares the MVP pair for the image screen: a presenter, and a view that displays an image from
 * either a URL or a bitmap.
 */
package com.welbelor.aamvp.module.image;

import android.graphics.Bitmap;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class ImageContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends ToastBaseView<Presenter> {
        void showImage(String url);

        void showImage(Bitmap bm);
    }
}
