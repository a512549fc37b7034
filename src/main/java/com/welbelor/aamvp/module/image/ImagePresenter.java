/*
 * Drives the image screen. Each constructor stores the title and one image source, then registers
 * itself as presenter of both the content view and the header view. start() shows the title, then
 * the bitmap if one was given, otherwise the URL.
 */
package com.welbelor.aamvp.module.image;

import android.graphics.Bitmap;

import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;

public class ImagePresenter extends HeaderPresenter implements ImageContract.Presenter {

    private final ImageContract.View contentView;
    private final HeaderContract.View headerView;
    private final String title;
    private String url;
    private Bitmap bitmap;

    public ImagePresenter(ImageContract.View contentView, HeaderContract.View headerView, String title, String url) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.title = title;
        this.url = url;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    public ImagePresenter(ImageContract.View contentView, HeaderContract.View headerView, String title, Bitmap bitmap) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.title = title;
        this.bitmap = bitmap;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(title);
        // Each constructor sets only one source, so bitmap is null exactly when the URL
        // constructor was used; the URL passed in may itself still be null.
        if (bitmap != null) {
            contentView.showImage(bitmap);
        } else {
            contentView.showImage(url);
        }
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }
}
