/*
 * Entry screen for a print preview: it validates the print payload and bill type from the
 * launching Intent, then attaches the content fragment and wires a PrintPreviewPresenter to it and
 * the header.
 */
package com.welbelor.aamvp.module.print.preview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PrintRepository;
import com.welbelor.teenysoftapp.R;

public class PrintPreviewActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        String printData = null;

        int billType = 0;

        if (intent != null) {

            printData = intent.getStringExtra("PRINT_DATA");

            billType = intent.getIntExtra("PRINT_BILL_TYPE", 0);
        }

        // A missing or empty PRINT_DATA, or a PRINT_BILL_TYPE that is absent or equal to 0 (the
        // default given to getIntExtra), cancels the job with a toast before any fragment is
        // created.
        if (TextUtils.isEmpty(printData) || billType == 0) {

            ToastUtils.showToast(this, R.string.cancel_print_job);

            finish();

            return;

        }

        PrintPreviewFragment contentFragment = (PrintPreviewFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = PrintPreviewFragment.newInstance();

            addContentFragment(contentFragment);
        }

        // The presenter registers itself with both views in its constructor, so no reference needs
        // keeping here.
        new PrintPreviewPresenter(billType, printData, contentFragment, headerFragment, PrintRepository.getInstance());

    }

}
