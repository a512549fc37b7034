/*
 * Opens a custom report from the ExtModule passed in the launching intent. It won't start unless
 * that module carries both a define and its style layout. It attaches or reuses the report
 * fragment and builds a CustomReportPresenter around it. Filter conditions that the search screen
 * sends back are later fed into that presenter.
 */
package com.welbelor.aamvp.module.custom.report;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.CustomReportRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class CustomReportActivity extends HeaderActivity {

    private CustomReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExtModule model = null;
        Intent intent = getIntent();
        if (null != intent) {
            Serializable object = intent.getSerializableExtra("CUSTOM_REPORT_EXT_MODULE");
            // A missing extra, or one of another type, closes the screen with no message; the two
            // checks below close it with a toast naming the absent field.
            if (null == object || !(object instanceof ExtModule)) {
                finish();
                return;
            }
            model = (ExtModule) object;
            if (null == model.getDefine()) {
                ToastUtils.showToast(this, "未解析出自定义字段，属性名为：“define”");
                finish();
                return;
            } else {
                if (null == model.getDefine().getStyle()) {
                    ToastUtils.showToast(this, "未解析出结果显示字段，属性名为：“style”，请检查服务器定义！");
                    finish();
                    return;
                }
            }
        }

        // A fragment the manager already holds, as after recreation, is reused; a new one is added
        // only when none is found.
        CustomReportFragment fragment = (CustomReportFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = CustomReportFragment.newInstance();
            addContentFragment(fragment);
        }

        presenter = new CustomReportPresenter(model, fragment, headerFragment, CustomReportRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null == data) {
            return;
        }

        // Only the search screen's reply is handled: its DefineBean holds the edited conditions
        // and starts a fresh first-page report query.
        switch (requestCode) {
            case Constant.CUSTOM_SEARCH_CALL_BACK:
                Serializable object = data.getSerializableExtra("CUSTOM_SEARCH_INTENT_BEAN");
                if (null != object && object instanceof DefineBean) {
                    DefineBean bean = (DefineBean) object;
                    if (null != presenter) {
                        presenter.search(bean);
                    }
                }
                break;
            default:
                break;
        }
    }
}
