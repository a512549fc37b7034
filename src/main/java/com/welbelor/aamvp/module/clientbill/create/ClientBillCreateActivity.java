/*
 * Opens the screen that creates or edits a client bill and passes scans and activity results to
 * ClientBillCreateFragment. open puts the bill id and type into the intent. A fresh start turns
 * them into the fragment's arguments. A recreation finds the restored fragment and gives it the
 * new header. Closing the screen cancels pending ClientBillRepository requests.
 */
package com.welbelor.aamvp.module.clientbill.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ClientBillRepository;
import com.welbelor.teenysoftapp.R;

public class ClientBillCreateActivity extends ScanActivity {

    /**
     * Opens with bill id 0, a new bill.
     */
    public static void open(Context context, int billType) {
        open(context, 0, billType);
    }

    public static void open(Context context, int billId, int billType) {
        Intent intent = new Intent(context, ClientBillCreateActivity.class);
        intent.putExtra(ClientBillCreateFragment.CLIENT_BILL_ID, billId);
        intent.putExtra(ClientBillCreateFragment.CLIENT_BILL_TYPE, billType);
        context.startActivity(intent);
    }

    /**
     * Null when the type check fails or no restored fragment is found; the forwarding methods
     * check for that.
     */
    private ClientBillCreateFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            int billId = intent.getIntExtra(ClientBillCreateFragment.CLIENT_BILL_ID, 0);
            int billType = intent.getIntExtra(ClientBillCreateFragment.CLIENT_BILL_TYPE, 0);
            // 0 is what the type extra defaults to when it is absent, so a missing type is
            // rejected with a toast and finish, and no fragment is built.
            if (billType == 0) {
                ToastUtils.showToast(R.string.bill_type_error);
                finish();
                // Returning keeps the fragment from being built for an activity that is already
                // finishing.
                return;
            }
            fragment = ClientBillCreateFragment.newInstance(billId, billType);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ClientBillCreateFragment) {
                    fragment = (ClientBillCreateFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientBillRepository.getInstance().cancelAll();
        fragment = null;
    }
}
