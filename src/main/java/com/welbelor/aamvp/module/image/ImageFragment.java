/*
 * Displays one image in imageIV, either loaded through ImageUtils from a URL or set directly from
 * a bitmap, as requested through the ImageContract.View methods.
 */
package com.welbelor.aamvp.module.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.teenysoftapp.R;

/**
 * Shows one picture, loaded from a URL or given as a bitmap.
 */
public class ImageFragment extends PresenterFragment<ImageContract.Presenter> implements ImageContract.View {

    private ImageView imageIV;

    public static ImageFragment newInstance() {
        return new ImageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.image_fragment, container, false);
        // Both showImage methods write to this view, so they may be called only after onCreateView
        // has run.
        imageIV = root.findViewById(R.id.imageIV);
        return root;
    }

    @Override
    public void showImage(String url) {
        ImageUtils.loadImage(getContext(), url, imageIV);
    }

    @Override
    public void showImage(Bitmap bm) {
        imageIV.setImageBitmap(bm);
    }
}
