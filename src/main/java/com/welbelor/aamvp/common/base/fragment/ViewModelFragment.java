/*
 * Base fragment that drives a shared HeaderFragment and guards UI work against its own lifecycle.
 * After setHeaderFragment, the updateHeader overloads register this fragment as the header's
 * presenter, then set the title and any right-side buttons. With no header set, they do nothing.
 */
package com.welbelor.aamvp.common.base.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ActivityCallback;

public class ViewModelFragment extends BaseFragment implements HeaderContract.Presenter {

    protected HeaderFragment headerFragment;

    public void setHeaderFragment(HeaderFragment fragment) {
        headerFragment = fragment;
    }

    protected void updateHeader(int title) {
        updateHeader(title, 0);
    }

    /**
     * A rightBut of 0 skips the button call and leaves whatever the header already shows.
     * updateHeader(title) relies on this by passing 0.
     */
    protected void updateHeader(int title, int rightBut) {
        if (headerFragment != null) {
            headerFragment.setPresenter(this);
            headerFragment.showTitle(title);
            if (rightBut != 0) {
                headerFragment.showRightBut(rightBut);
            }
        }
    }

    /**
     * This uses showRight2But rather than showRightBut, and it always forwards rightText, even
     * when it is null.
     */
    protected void updateHeader(int title, int rightBut, String rightText) {
        if (headerFragment != null) {
            headerFragment.setPresenter(this);
            headerFragment.showTitle(title);
            if (rightBut != 0) {
                headerFragment.showRight2But(rightBut);
            }
            headerFragment.showRightTextStringBut(rightText);
        }
    }
    /**
     * Changes only the text button and does not register this fragment as presenter again.
     */
    protected void updateRightTextStringBut(int rightText) {
        if (headerFragment != null) {
            headerFragment.showRightTextStringBut(rightText);
        }
    }
    protected void updateRightTextStringBut(String rightText) {
        if (headerFragment != null) {
            headerFragment.showRightTextStringBut(rightText);
        }
    }

    protected void updateHeader(String title) {
        if (headerFragment != null) {
            headerFragment.setPresenter(this);
            headerFragment.showTitle(title);
        }
    }
    protected void updateHeader(String title, int rightBut) {
        if (headerFragment != null) {
            headerFragment.setPresenter(this);
            headerFragment.showTitle(title);
            if (rightBut != 0) {
                headerFragment.showRightBut(rightBut);
            }
        }
    }

    /**
     * The Presenter callbacks do nothing by default and clickBackBut returns false, so subclasses
     * override the ones their header uses.
     */
    @Override
    public void start() {

    }

    @Override
    public void clickRight2But() {

    }

    @Override
    public void clickRightBut() {

    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    /**
     * The no-argument getActivity called here is Fragment's own. The callback runs only for an
     * activity that is not finishing while this fragment is STARTED or RESUMED. Otherwise it is
     * silently skipped.
     */
    protected void getActivity(ActivityCallback<Activity> activityCallback) {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        activityCallback.canGo(activity);
    }

    protected boolean isCanGoOn() {
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        return currentState.isAtLeast(Lifecycle.State.STARTED)
                && currentState != Lifecycle.State.DESTROYED;
    }
}
