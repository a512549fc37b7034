/*
 * Hosts the client-selection list for a bill: a caller starts it for result with a search text and
 * bill type, it refuses a missing bill type, and otherwise places one ClientBillProductFragment
 * under the shared header. Scan results and activity results are passed to that fragment, which
 * sets the result and finishes the screen once the choice is confirmed. Pending repository queries
 * are cancelled when the screen is destroyed.
 */
package com.welbelor.aamvp.module.clientbill.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ClientBillRepository;
import com.welbelor.teenysoftapp.R;

public class ClientBillProductActivity extends ScanActivity {
    /**
     * Used both as the request code in open and as the result code the fragment sets on confirm,
     * so a caller can match either against it.
     */
    public static final int CLIENT_BILL_PRODUCT_SELECT_DONE = 221219;
    private static final String CLIENT_BILL_PRODUCT_SEARCH_TEXT = "CLIENT_BILL_PRODUCT_SEARCH_TEXT";
    private static final String CLIENT_BILL_PRODUCT_BILL_TYPE = "CLIENT_BILL_PRODUCT_BILL_TYPE";
    private ClientBillProductFragment fragment;

    public static void open(Activity activity, String searchText, int billType) {
        Intent intent = new Intent(activity, ClientBillProductActivity.class);
        intent.putExtra(CLIENT_BILL_PRODUCT_SEARCH_TEXT, searchText);
        intent.putExtra(CLIENT_BILL_PRODUCT_BILL_TYPE, billType);
        activity.startActivityForResult(intent, CLIENT_BILL_PRODUCT_SELECT_DONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment is restored by the framework, so it is only built on a fresh
        // start; the restored one is then looked up again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String searchText = intent.getStringExtra(CLIENT_BILL_PRODUCT_SEARCH_TEXT);
            // 0 is the default when the extra is absent, so a caller that never passed a bill type
            // lands in the error branch.
            int billType = intent.getIntExtra(CLIENT_BILL_PRODUCT_BILL_TYPE, 0);
            if (billType == 0) {
                ToastUtils.showToast(R.string.bill_type_error);
                finish();
                return;
            }
            fragment = ClientBillProductFragment.newInstance(billType, searchText);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // Reattaches the header to the restored fragment, because the header link is a plain
            // field that is not carried across recreation.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ClientBillProductFragment) {
                    fragment = (ClientBillProductFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        if (fragment != null) fragment.onScanResult(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the client queries still held by the repository instance, the same one the
        // ViewModel sends its queries through.
        ClientBillRepository.getInstance().cancelAll();
        fragment = null;
    }
}
