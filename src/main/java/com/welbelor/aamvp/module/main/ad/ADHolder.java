/*
 * Binds one banner to an image view: it sizes the view to the full screen width at a fixed height
 * ratio, loads the banner image by URL, and, when the banner has a link, opens WebShow with the
 * banner as the "WEB_SHOW" extra.
 */
package com.welbelor.aamvp.module.main.ad;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.banner.Banner;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.module.web.WebShow;
import com.welbelor.teenysoftapp.databinding.MainAdImageBinding;

public class ADHolder extends RecyclerView.ViewHolder {

    private MainAdImageBinding mBinding;

    ADHolder(View v) {
        super(v);
        mBinding = MainAdImageBinding.bind(v);
    }

    public void setBinding(final Banner object) {
        // Height is width times 160/750: a 1080-pixel-wide screen gives 1080/750 × 160 = 230
        // pixels after the int cast.
        mBinding.adIV.setLayoutParams(new ConstraintLayout.LayoutParams(Constant.SCREEN_WIDTH, (int) (Constant.SCREEN_WIDTH/ 750f * 160f)));
        ImageUtils.loadImage(mBinding.getRoot().getContext(),object.getUrl(),mBinding.adIV);

        // Only banners with a non-empty link get a click listener.
        if(!TextUtils.isEmpty(object.getLink())) {
            mBinding.adIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = mBinding.getRoot().getContext();
                    Intent intent = new Intent(context, WebShow.class);
                    // Passing the Banner as an extra requires it to be Serializable or Parcelable.
                    intent.putExtra("WEB_SHOW", object);
                    context.startActivity(intent);
                }
            });
        }
    }
}
