/*
 * An alert dialog variant whose body is an editable text field. The stored message becomes the
 * field's initial text. Sure passes the field's contents to onSureCallback. It reuses the parent's
 * message, title, inputType, issure and manager fields, plus its null-safe view lookup. It
 * replaces view creation, the click handling and the message and input-type setters. An optional
 * icon and an option to force the soft keyboard on focus are applied when the view is built, or at
 * once if it already exists.
 */
package com.common.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welbelor.teenysoftapp.R;

/**
 * 输入框
 */
public class EditorDialogFragment extends AlertDialogFragment {
    /**
     * Null until onCreateView runs, so setMessage and setInputType check it before use.
     */
    EditText dialog_editormessage;
    TextView dialog_icon;

    /**
     * 是否弹出软键盘
     */
    private boolean showInputKey = true;
    /**
     * Requested icon visibility, kept so a setIcoShow call made before creation is applied in
     * onCreateView.
     */
    boolean isshow = false;


    public EditorDialogFragment() {
    }

    public static final EditorDialogFragment getInstance(FragmentManager manager) {
        EditorDialogFragment editorDialogFragment = new EditorDialogFragment();
        editorDialogFragment.init(manager);
        return editorDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_editoralert, container, false);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        dialog_editormessage = (EditText) findViewById(R.id.dialog_editormessage);
        dialog_icon = (TextView) findViewById(R.id.dialog_icon);
        // Applied here because setIcoShow may have run while dialog_icon was still null.
        iniIcoShow();
        dialog_editormessage.setText(message);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.dialog_title)).setText(title);
            findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        }
        // TYPE_NULL means no type was requested, so the layout's own input type is kept.
        if (getInputType() != InputType.TYPE_NULL) {
            dialog_editormessage.setInputType(getInputType());
        }
        // Read only while the view is built, so changing showInputKey later does not affect a
        // dialog already on screen.
        if (isShowInputKey())
            dialog_editormessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Asks the dialog window to show the soft keyboard whenever the field
                        // gains focus.
                        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            });
        return mView;
    }

    @Override
    public void onClick(View v) {
        if (getOnCallbackListener() != null) {
            switch (v.getId()) {
                case R.id.btn_cancle:
                    issure = true;
                    getOnCallbackListener().onCancleCallback();
                    break;
                case R.id.btn_sure:
                    // The listener receives the field's Editable itself as its single argument,
                    // not a String copy.
                    getOnCallbackListener().onSureCallback(dialog_editormessage.getText());
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void setInputType(int inputType) {
        super.setInputType(inputType);
        if (dialog_editormessage != null) {
            dialog_editormessage.setInputType(inputType);
        }
    }

    @Override
    public void setMessage(String message) {
        // Writes to the edit field instead of the parent's dialog_message view, which this layout
        // is not read for.
        this.message = message;
        if (dialog_editormessage != null)
            dialog_editormessage.setText(message);
    }

    /**
     * 是否显示icon
     *
     * @param isshow
     */
    public void setIcoShow(boolean isshow) {
        this.isshow = isshow;
        iniIcoShow();
    }

    private void iniIcoShow() {
        // Showing the icon also left-aligns the title. Hiding it later does not reset that
        // gravity.
        if (dialog_icon != null && isshow) {
            dialog_icon.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.dialog_title)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        if (dialog_icon != null && !isshow) {
            dialog_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // The isAdded check keeps a second show() from adding the fragment again while it is
        // already attached.
        if (!isAdded()) {
            super.show(manager, "EidtorDialogFragment");
        }
    }

    public boolean isShowInputKey() {
        return showInputKey;
    }

    public void setShowInputKey(boolean showInputKey) {
        this.showInputKey = showInputKey;
    }
}
