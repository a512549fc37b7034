package com.welbelor.aamvp.common.listener;

import android.content.Intent;

/**
 * Listener for a right-button tap and for an activity's request code, result code and intent.
 */
public interface ActivityResultListener {
    void clickRightBut();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
