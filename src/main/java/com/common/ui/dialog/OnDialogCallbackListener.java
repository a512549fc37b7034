/*
 * Callbacks through which the dialogs report sure, with optional values, or cancel.
 */
package com.common.ui.dialog;

public interface OnDialogCallbackListener {
    void onSureCallback(Object... args);

    void onCancleCallback();
}
