/*
 * A frameless dialog with one text field that hands the typed text to an OnDialogCallbackListener
 * and then closes. Create it with newInstance so it holds the FragmentManager that show() uses.
 * Set the title, message, showInputKey and the listener before show(), because onCreateView reads
 * them only when the view is built. The sure button, an IME Go or Done action, Enter and F1 each
 * pass the field's Editable to onSureCallback, while the cancel button calls onCancleCallback.
 */
package jc.welbelor.custom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.teenysoftapp.R;

public class JcEditorDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Optional; every confirm and cancel path checks it for null and dismisses the dialog even
     * when none is set.
     */
    private OnDialogCallbackListener mOnDialogCallbackListener;
    private View mView;
    /**
     * Set by init; show() has no other way to reach a FragmentManager.
     */
    private FragmentManager manager;
    private EditText dialog_editormessage;
    private String title;
    private String message;
    /**
     * Defaults to true; when true, giving the field focus forces the soft keyboard to be visible.
     */
    private boolean showInputKey=true;


    public void init(FragmentManager manager) {
        this.manager = manager;
    }

    public static final JcEditorDialogFragment newInstance(FragmentManager manager) {
        JcEditorDialogFragment jcEditorDialogFragment = new JcEditorDialogFragment();
        jcEditorDialogFragment.init(manager);
        return jcEditorDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置无边框样式
        setStyle(STYLE_NO_FRAME, R.style.dialogfolder);
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.jc_dialog_editoralert, container, false);
        mView.findViewById(R.id.btn_cancle).setOnClickListener(this);
        mView.findViewById(R.id.btn_sure).setOnClickListener(this);
        dialog_editormessage = mView.findViewById(R.id.dialog_editormessage);
        // The message prefills the field, and the title and its divider are shown, only when they
        // are non-empty; otherwise both stay as the layout defines them.
        if (!TextUtils.isEmpty(getMessage())) {
            dialog_editormessage.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            ((TextView) mView.findViewById(R.id.dialog_title)).setText(title);
            mView.findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
        }
        if(isShowInputKey()){
            // The listener is attached only if showInputKey is true when the view is built, so
            // changing the flag afterwards does not affect this view.
            dialog_editormessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            });
        }

        dialog_editormessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Enter is matched only on the key-down event, so a hardware or scanner Enter
                // triggers once.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (getOnDialogCallbackListener() != null) {
                        getOnDialogCallbackListener().onSureCallback(dialog_editormessage.getText());
                    }

                    // Dismisses whether or not a listener received the text; returning true stops
                    // the editor from handling the action further.
                    JcEditorDialogFragment.this.dismiss();
                    handled = true;
                }
                return handled;
            }
        });

        //添加键盘事件
        dialog_editormessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // F1 confirms on key down only, so onSureCallback fires once.
                if (event != null && keyCode == KeyEvent.KEYCODE_F1
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getOnDialogCallbackListener() != null) {
                        getOnDialogCallbackListener().onSureCallback(dialog_editormessage.getText());
                    }

                    JcEditorDialogFragment.this.dismiss();
                    return true;
                }
                // Every other key falls through to normal EditText handling.
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onClick(View v) {
        // Button callbacks fire only when a listener is set, but both buttons dismiss the dialog
        // either way.
        if (getOnDialogCallbackListener() != null) {
            switch (v.getId()) {
                case R.id.btn_cancle:
                    getOnDialogCallbackListener().onCancleCallback();
                    break;
                case R.id.btn_sure:
                    getOnDialogCallbackListener().onSureCallback(dialog_editormessage.getText());
                    break;
            }
        }
        dismiss();
    }

    public void show() {
        // Shows under a fixed tag using the manager passed to newInstance or init.
        this.show(manager, "jcEidtorDialogFragment");
    }



    public boolean isShowInputKey() {
        return showInputKey;
    }

    public void setShowInputKey(boolean showInputKey) {
        this.showInputKey = showInputKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OnDialogCallbackListener getOnDialogCallbackListener() {
        return mOnDialogCallbackListener;
    }

    public void setOnDialogCallbackListener(OnDialogCallbackListener mOnDialogCallbackListener) {
        this.mOnDialogCallbackListener = mOnDialogCallbackListener;
    }
}
