/*
 * Hosts the production search filter screen and wires it to a SearchPresenter. On creation it
 * closes itself unless FunctionUtils.isJustJCBinding() passes. It then takes the TaskRequestBean
 * passed under "PRODUCTION_SEARCH_TAG", or a new one if none came in, and reuses or adds the
 * SearchFragment. The presenter binds itself to both that fragment and the header fragment.
 * Scanned codes and activity results that carry data are forwarded to the presenter.
 */
package com.welbelor.aamvp.module.production.search;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.teenysoftapp.R;

/**
 * 查询界面
 */

public class SearchActivity extends ScanActivity {

    private SearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断绑定类型，不符合则关闭界面
        if(!FunctionUtils.isJustJCBinding()) {
            finish();
            // Returning here skips building the fragment and presenter for a screen that is
            // already finishing.
            return;
        }
        TaskRequestBean searchBean = null;
        Intent intent = getIntent();
        // 取入参
        if(intent != null) {
            searchBean = (TaskRequestBean) intent.getSerializableExtra("PRODUCTION_SEARCH_TAG");
        }
        // 未取得入参时新建
        if(searchBean == null) {
            searchBean = new TaskRequestBean();
        }
        // 设置界面
        SearchFragment contentFragment = (SearchFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        // After a configuration change the fragment manager may still hold the fragment, so a new
        // one is added only when none is found.
        if(contentFragment == null) {
            contentFragment = new SearchFragment();
            addContentFragment(contentFragment);
        }
        presenter = new SearchPresenter(searchBean, contentFragment, headerFragment);
    }

    @Override
    protected void onScanResult(String codeStr) {
        // 识别扫描到的码
        presenter.recognizeCode(codeStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter reads extras from data without a null check, so results without data stop
        // here.
        if(data == null) {
            return;
        }
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
