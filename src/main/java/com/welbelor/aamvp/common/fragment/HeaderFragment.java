/*
 * Fragment that draws a shared screen header and passes its taps to a HeaderContract.Presenter.
 * onCreateView must run before any show method, because it inflates the layout and binds every
 * widget field. The presenter fills the header by calling showTitle and the show-button methods,
 * which switch between a text button, an image button with a word label, and a second image
 * button. Taps on back, on the right text or image, and on the second image go through onClick to
 * the presenter set by setPresenter.
 */
package com.welbelor.aamvp.common.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.teenysoftapp.R;

public class HeaderFragment extends BaseFragment implements HeaderContract.View, View.OnClickListener {
    private HeaderContract.Presenter presenter;
    private TextView titleTV;
    private TextView rightButTV;
    private ImageView rightButImageIV;
    private ImageView right2ButImageIV;
    private TextView rightButWordTV;
    private TextView right2ButWordTV;
    private ImageButton backIB;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, as a fragment view must be, so the framework
        // can add it to the container.
        View view = inflater.inflate(R.layout.header, container, false);

        rightButTV = view.findViewById(R.id.rightButTV);
        rightButTV.setOnClickListener(this);

        right2ButImageIV = view.findViewById(R.id.right2ButImageIV);
        right2ButImageIV.setOnClickListener(this);

        rightButImageIV = (ImageView) view.findViewById(R.id.rightButImageIV);
        rightButImageIV.setOnClickListener(this);

        rightButWordTV = view.findViewById(R.id.rightButWordTV);
        right2ButWordTV = view.findViewById(R.id.right2ButWordTV);
        // hidden until the screen shows them: an empty one is a tap with no word
        rightButTV.setVisibility(View.GONE);
        rightButImageIV.setVisibility(View.GONE);
        right2ButImageIV.setVisibility(View.GONE);

        titleTV = view.findViewById(R.id.titleTV);

        backIB = view.findViewById(R.id.backIB);
        backIB.setOnClickListener(this);

        return view;
    }

    @Override
    public void showTitle(String titleString) {
        titleTV.setText(titleString);
        titleTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(int strRes) {
        titleTV.setText(strRes);
        titleTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRightTextStringBut(String RightButText) {
        rightButTV.setText(RightButText);
        rightButTV.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the image slot's space in the layout while the text
        // button shows.
        rightButImageIV.setVisibility(View.INVISIBLE);
        rightButWordTV.setVisibility(View.GONE);
    }

    @Override
    public void showRightTextStringBut(int resource) {
        // A resource id of 0 means no text, so the button is cleared and removed from the layout.
        if (resource != 0) {
            rightButTV.setText(resource);
            rightButTV.setVisibility(View.VISIBLE);
        } else {
            rightButTV.setText(null);
            rightButTV.setVisibility(View.GONE);
        }
        rightButImageIV.setVisibility(View.INVISIBLE);
        rightButWordTV.setVisibility(View.GONE);
    }

    @Override
    public void showRightBut(int RightButImage) {
        // -1 hides the image and its word but leaves the text button as it was.
        if (RightButImage == -1) {
            rightButImageIV.setVisibility(View.GONE);
            rightButWordTV.setVisibility(View.GONE);
        } else {
            // The text button is blanked and made INVISIBLE, so it keeps its space but shows
            // nothing beside the icon.
            rightButTV.setText("");
            rightButTV.setVisibility(View.INVISIBLE);
            rightButImageIV.setImageResource(RightButImage);
            // A white tint over the drawable's own colors makes each icon appear white in the
            // header.
            rightButImageIV.setColorFilter(Color.WHITE);
            rightButImageIV.setVisibility(View.VISIBLE);
            showWord(rightButWordTV, RightButImage);
        }
    }

    @Override
    public void showRight2But(int RightButImage) {
        // There is no -1 case here, so once shown this button stays visible; only onCreateView
        // hides it.
        right2ButImageIV.setImageResource(RightButImage);
        right2ButImageIV.setColorFilter(Color.WHITE);
        right2ButImageIV.setVisibility(View.VISIBLE);
        showWord(right2ButWordTV, RightButImage);
    }

    /**
     * The header's icons are placeholders: the word of what the button does, over its icon.
     */
    private static void showWord(TextView wordTV, int image) {
        wordTV.setVisibility(View.VISIBLE);
        // Chained comparisons map a drawable id to its label. For example, R.drawable.pro_add
        // gives R.string.word_add, and any drawable not listed falls through to
        // R.string.word_stay_point.
        wordTV.setText(image == R.drawable.print ? R.string.word_print
                : image == R.drawable.search ? R.string.word_search
                : image == R.drawable.filter ? R.string.word_filter
                : image == R.drawable.more_icon ? R.string.word_more
                : image == R.drawable.icon_add || image == R.drawable.pro_add ? R.string.word_add
                : image == R.drawable.scan_ico ? R.string.word_scan
                : image == R.drawable.icon_qrcode ? R.string.word_qrcode
                : image == R.drawable.icon_right_symbol ? R.string.word_sure
                : image == R.drawable.photo_camera_big ? R.string.word_photo
                : image == R.drawable.question ? R.string.ocr_process_type
                : R.string.word_stay_point);
    }

    @Override
    public void setPresenter(HeaderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        Activity activity;
        switch (v.getId()) {
            // The presenter decides first: when clickBackBut returns false, the activity is
            // finished unless it is already finishing. With no presenter set, back does nothing.
            case R.id.backIB:
                if (presenter != null && !presenter.clickBackBut()) {
                    activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                break;
            // The text and image right buttons share one action, and both rely on setPresenter
            // having run, because presenter is used here without a check.
            case R.id.rightButTV:
            case R.id.rightButImageIV:
                presenter.clickRightBut();
                break;
            case R.id.right2ButImageIV:
                presenter.clickRight2But();
                break;
        }
    }
}
