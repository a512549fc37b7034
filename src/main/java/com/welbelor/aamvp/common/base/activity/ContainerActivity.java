/*
 * Base activity that shows the header-and-content layout and fills the content area with a
 * fragment chosen by the subclass. onCreate first lets getIntentData reject the screen. It then
 * puts fragment setup off until the main looper is idle. On a fresh start the subclass fragment is
 * added; after recreation only the header reference is looked up again, since the restored content
 * fragment already exists.
 */
package com.welbelor.aamvp.common.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;
import com.welbelor.aamvp.common.base.BaseActivity;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.teenysoftapp.R;

public abstract class ContainerActivity extends BaseActivity {

    protected HeaderFragment headerFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.header_content_activity);
        // Returning false closes the activity before any fragment work is queued.
        if (!getIntentData()) {
            this.finish();
            return;
        }
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (savedInstanceState == null) {
                    FragmentManager fragmentManager = ContainerActivity.this.getSupportFragmentManager();
                    $Gson$Preconditions.checkNotNull(fragmentManager);
                    headerFragment = (HeaderFragment) fragmentManager.findFragmentById(R.id.headerFragment);
                    BaseFragment fragment = initFragment();
                    addFragmentToActivity(fragmentManager, fragment);
                } else {
                    headerFragment = (HeaderFragment) getSupportFragmentManager().findFragmentById(R.id.headerFragment);
                }
                // Returning false removes this idle handler, so the setup runs only once.
                return false;
            }
        });
    }

    protected void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.contentFragment, fragment);
        // Allowing state loss lets the add go ahead even if the activity's state was already saved
        // when the idle callback runs.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean getIntentData() {
        return true;
    }

    /***
     * 页面进入时,应该进入第一个页面
     * @return 内容区域Fragment
     */
    protected abstract BaseFragment initFragment();
}
