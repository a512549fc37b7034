/*
 * Static data-binding adapters that layout attributes call to set visibility, images and bold
 * text.
 */
package com.welbelor.aamvp.common.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.picture.util.Res;
import com.welbelor.teenysoftapp.R;

public class BindingAdapters {
    @BindingAdapter("app:showHide")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bind:imageResource")
    public static void setImageResource(ImageView imageView, int mImageResource) {
        // Zero means no resource, so the current image stays.
        if (mImageResource != 0) {
            imageView.setImageResource(mImageResource);
        }
    }

    @BindingAdapter("bind:imageCustom")
    public static void setImageCustom(ImageView imageView, String mImageResource) {
        if (!TextUtils.isEmpty(mImageResource)) {
            // Any string containing "http" is loaded as a remote image; any other string is looked
            // up as a drawable name, and an unknown name leaves the image unchanged. An empty or
            // null string shows the custom-report icon.
            if (mImageResource.contains("http")) {
                ImageUtils.loadImage(imageView.getContext(), mImageResource, imageView);
            } else {
                int resource = Res.getDrawableID(mImageResource);
                if (resource != 0) {
                    imageView.setImageResource(resource);
                }
            }
        } else {
            imageView.setImageResource(R.drawable.func_icon_custom_report);
        }
    }

    @BindingAdapter("bind:productImage")
    public static void setProductImage(ImageView imageView, int pId) {
        // A non-zero product id becomes an image server URL; zero shows the default picture.
        if (pId != 0) {
            ImageUtils.loadImage(imageView.getContext(),
                    ImageUtils.getImageServerUrl(pId), imageView);
        } else {
            imageView.setImageResource(R.drawable.picture_default);
        }
    }

    @BindingAdapter("bind:bold")
    public static void setBold(TextView textView, boolean bold) {
        if (bold) {
            // A null typeface makes the platform use the default family in the given style, so any
            // custom font on the view is replaced.
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }
}
