/*
 * Base activity that sets the header-and-content layout and offers helpers to add, replace, show
 * and hide the fragment in the content container, each passed to ActivityUtils with this
 * activity's fragment manager. The fragment manager and header fragment are set in onCreate, so
 * subclasses must call super.onCreate before they use either field or any helper.
 */
package com.welbelor.aamvp.common.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welbelor.aamvp.common.base.BaseActivity;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.utils.ActivityUtils;
import com.welbelor.teenysoftapp.R;

public abstract class HeaderActivity extends BaseActivity {

    protected HeaderFragment headerFragment;
    protected FragmentManager fragmentManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.header_content_activity);

        fragmentManager = this.getSupportFragmentManager();
        // The header fragment comes from the inflated layout, so this lookup must come after
        // setContentView.
        headerFragment = (HeaderFragment) fragmentManager.findFragmentById(R.id.headerFragment);
    }

    /**
     * 将fragment添加到Activity中
     *
     * @param fragment fragment对象
     */
    protected void addContentFragment(final BaseFragment fragment) {
        // Every helper targets the content container, never the header.
        ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.contentFragment);
    }

    /**
     * 将fragment替换到Activity中
     *
     * @param fragment fragment对象
     */
    protected void replaceContentFragment(final BaseFragment fragment) {
        ActivityUtils.replaceFragmentToActivity(fragmentManager, fragment, R.id.contentFragment);
    }

    /**
     * 显示fragment
     *
     * @param fragment fragment对象
     */
    protected void showContentFragment(final BaseFragment fragment) {
        ActivityUtils.showFragmentToActivity(fragmentManager, fragment, R.id.contentFragment);
    }

    /**
     * 隐藏fragment
     *
     * @param fragment fragment对象
     */
    protected void hideContentFragment(BaseFragment fragment) {
        ActivityUtils.hideFragmentToActivity(fragmentManager, fragment, R.id.contentFragment);
    }
}
