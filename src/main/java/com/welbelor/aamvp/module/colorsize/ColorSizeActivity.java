/*
 * Screen host for colour/size picking. It reads the picker type and the preselected beans from the
 * launching intent, reuses or creates the content fragment, and then builds the presenter that
 * ties that fragment, the header fragment and the repository together.
 */
package com.welbelor.aamvp.module.colorsize;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ColorSizeRepository;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ColorSizeActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 选中数据
        ArrayList<ColorSizeBean> datas = new ArrayList<>();
        // 颜色尺码类型，10 为颜色尺码
        int type;
        // base
        Intent intent = getIntent();
        // Without an intent, the type falls back to COLOR_CALL_BACK, the same default getIntExtra
        // uses when the extra is missing.
        if (null != intent) {
            // 颜色尺码类型
            type = intent.getIntExtra("COLOR_SIZE_TYPE", Constant.COLOR_CALL_BACK);
            // 选中参数
            datas = (ArrayList<ColorSizeBean>) intent.getSerializableExtra("COLOR_SIZE_SELECTED");
        } else {
            type = Constant.COLOR_CALL_BACK;
        }
        // fragment
        ColorSizeFragment fragment = (ColorSizeFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        // A fragment already in the container, as after recreation, is reused so a second copy is
        // not added.
        if (fragment == null) {
            fragment = ColorSizeFragment.newInstance();
            addContentFragment(fragment);
        }
        // The presenter gets only a flag, true when the type equals COLOR_CALL_BACK, rather than
        // the raw type value.
        new ColorSizePresenter(datas, type == Constant.COLOR_CALL_BACK,
                fragment, headerFragment, ColorSizeRepository.getInstance());
    }

}
