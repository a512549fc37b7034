/*
 * A title-and-message dialog with cancel and sure buttons, built on DialogFragment and reporting
 * its outcome to an OnDialogCallbackListener. The caller gets an instance from newInstance, which
 * stores the FragmentManager. The caller then sets the message, title and listener, and calls
 * show(). The setters store values in fields and also push them into the views once they exist, so
 * they work before or after the view is created. Every outcome path calls dismiss(). onDismiss
 * uses the issure flag to decide whether a cancel still has to be reported.
 */
package com.common.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welbelor.teenysoftapp.R;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout. It stays null until onCreateView runs, and findViewById and the
     * setters test for that.
     */
    View mView;
    /**
     * Used by the no-argument show(). It is set only through init, which newInstance calls.
     */
    FragmentManager manager;

    public AlertDialogFragment() {

    }

    /**
     * 初始化
     *
     * @param manager
     */
    public void init(FragmentManager manager) {
        this.manager = manager;
    }

    OnDialogCallbackListener mOnCallbackListener;
    String message = "";
    String title = "";
    /**
     * Stored but not applied here. EditorDialogFragment reads it and applies it only when it is
     * not TYPE_NULL.
     */
    int inputType = InputType.TYPE_NULL;
    ViewGroup mBody;
    /**
     * True once a button or the F1 key has already reported the outcome. onDismiss then skips its
     * cancel report and clears the flag.
     */
    boolean issure = false;

    public static final AlertDialogFragment newInstance(FragmentManager manager) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.init(manager);
        return alertDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the style is in place before the dialog is built.
        // STYLE_NO_FRAME leaves the look to the layout and the dialogfolder theme.
        setStyle(STYLE_NO_FRAME, R.style.dialogfolder);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied.
        mView = inflater.inflate(R.layout.dialog_alert, null);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        // The title views keep the layout's default visibility unless a non-empty title was set
        // before creation.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.dialog_title)).setText(title);
            findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        }
        //键盘监听
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // F1 acts as the sure button, but only when a listener exists. Otherwise the
                // method returns false and the dialog handles the key as usual.
                if(keyEvent!=null&&i==KeyEvent.KEYCODE_F1){
                    if(getOnCallbackListener()!=null){
                        issure=true;
                        getOnCallbackListener().onSureCallback();
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        return mView;
    }

    /**
     * Returns null before onCreateView, which lets the setters below be called safely on an
     * instance that has not been shown yet.
     */
    public View findViewById(int id) {
        if (mView == null) return null;
        return mView.findViewById(id);
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setTitle(String title) {
        this.title = title;
        // If the view is not built yet, only the field is kept, and onCreateView applies it later.
        if (findViewById(R.id.dialog_title_didver) == null) return;
        findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
    }

    public void setMessage(String message) {
        this.message = message;
        if (findViewById(R.id.dialog_message) == null) return;
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
    }

    public void show() {
        show(manager, "AlertDialogFragment");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal whose outcome was not already reported (back key, outside touch) reports
        // a cancel; the flag is then reset so a reused instance starts clear.
        if (!issure) {
            if (getOnCallbackListener() != null) {
                getOnCallbackListener().onCancleCallback();
            }
        }
        issure = false;
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click still dismisses the dialog, and onDismiss then has nobody
        // to notify.
        if (getOnCallbackListener() != null) {
            switch (v.getId()) {
                // The cancel button calls onCancleCallback here; issure is set so onDismiss does
                // not report it again.
                case R.id.btn_cancle:
                    issure = true;
                    getOnCallbackListener().onCancleCallback();
                    break;
                case R.id.btn_sure:
                    issure = true;
                    getOnCallbackListener().onSureCallback();
                    break;
            }
        }
        // Dismissing after the callback means onDismiss already sees issure set for either button.
        dismiss();
    }

    public OnDialogCallbackListener getOnCallbackListener() {
        return mOnCallbackListener;
    }

    public void setOnDialogCallbackListener(
            OnDialogCallbackListener mOnCallbackListener) {
        this.mOnCallbackListener = mOnCallbackListener;

    }
}
