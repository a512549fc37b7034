/*
 * Hosts the serial-number batch screen: open starts it for a result from a fragment, onCreate
 * attaches one SerialNumberCreateFragment wired to the header, and back presses ask for
 * confirmation while that fragment holds generated rows.
 */
package com.welbelor.aamvp.module.number.create;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.teenysoftapp.R;

public class SerialNumberCreateActivity extends HeaderActivity {

    public static final String SERIAL_NUMBER_LIST_RESULT_BEAN = "SERIAL_NUMBER_LIST_RESULT_BEAN";
    /**
     * Request code that open passes to startActivityForResult, so the calling fragment can
     * recognise this screen's result, which the fragment's save sends with code 270 and the list
     * under SERIAL_NUMBER_LIST_RESULT_BEAN.
     */
    public static final int REQUEST_CODE_CALL_BACK = 7777;

    public static void open(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SerialNumberCreateActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE_CALL_BACK);
    }

    private SerialNumberCreateFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only add the content fragment on first creation, so a restored instance does not add a
        // second copy; it takes the restored one instead.
        if (savedInstanceState == null) {
            fragment = SerialNumberCreateFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // After recreation the fragment manager re-adds fragments itself, so the existing
            // instance is looked up and its header link restored; if several match, the last one
            // wins.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof SerialNumberCreateFragment) {
                    fragment = (SerialNumberCreateFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }

    @Override
    public void onBackPressed() {
        // With a non-empty list, leaving needs confirmation: option 0 finishes without setting a
        // result, and any other choice keeps the screen open.
        if (fragment != null && fragment.isShowReturnDialog()){
            new SureDialog.Builder(this)
                    .createDialog(R.string.sure_not_add_return, (dialog, which) -> {
                        if (which == 0 )
                            finish();
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
