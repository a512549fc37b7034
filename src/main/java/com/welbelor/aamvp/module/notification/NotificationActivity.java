/*
 * Hosts the notification list fragment under a header and wires both to one presenter. It reloads
 * the list whenever an icon-update event arrives on the event bus.
 */
package com.welbelor.aamvp.module.notification;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.module.main.messages.MainMessage;
import com.welbelor.teenysoftapp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends HeaderActivity {

    private NotificationContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the fragment manager is reused, so a second copy is not added.
        NotificationFragment fragment = (NotificationFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = NotificationFragment.newInstance();
            addContentFragment(fragment);
        }
        presenter = new NotificationPresenter(fragment, headerFragment);
        // Registration here is paired with unregistering in onDestroy, and the event is delivered
        // on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotification(MainMessage.updateNotificationIcon updateNotificationIcon) {
        if (presenter != null) {
            presenter.search();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
