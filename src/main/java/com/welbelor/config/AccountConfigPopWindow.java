/*
 * Shows a centered popup form for a server entry's name, address, port and card, prefilled from
 * the entry passed to the constructor, and reports the outcome through OnDialogClick. The
 * constructor builds and shows the popup at once, so setOnDialogClick is called while the window
 * is already on screen, and it must be set before a button is tapped. Save requires a non-empty
 * name, address and port, builds a new unselected entry and passes it to onSave. Delete passes the
 * original entry, which may be null, to onDelete. Either button then dismisses the popup, which
 * undims the activity.
 */
package com.welbelor.config;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountConfigPopWindow {

    private View view;
    private Context context;

    private EditText name;

    private EditText address;

    private EditText port;



    private EditText card;


    private TextView delete;

    private TextView save;

    /**
     * Entry being edited; null means a new entry and leaves the fields empty.
     */
    private RemberIPProperty mInfo;

    private PopupWindow popWindow;

    private OnDialogClick onDialogClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public AccountConfigPopWindow(Context context, RemberIPProperty Info) {
        this.context = context;
        this.mInfo = Info;
        LayoutInflater inflater = LayoutInflater.from(context);
        popWindow = new PopupWindow(context);
        view = inflater.inflate(R.layout.server_config_dialog, null);
        initView();
        popWindow.setContentView(view);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        // The context must be a FragmentActivity; the cast gives access to the window manager and
        // to the decor view the popup is anchored to.
        FragmentActivity activity = (FragmentActivity) context;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Takes 90% of the screen width; for example, 1080 pixels gives 972.
        popWindow.setWidth(width * 9 / 10);
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        // Dims the activity while the popup is shown; the dismiss listener undoes this however the
        // popup closes, including by an outside touch.
        backgroundAlpha(0.5f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\?'& ]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                else return null;
            }
        };
        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    private void initView() {
        name = (EditText) view.findViewById(R.id.dialog_server_name);
        address = (EditText) view.findViewById(R.id.dialog_server_address);
        port = (EditText) view.findViewById(R.id.dialog_server_port);
        card=(EditText)view.findViewById(R.id.dialog_server_card);
        setEditTextInhibitInputSpeChat(card);

        delete = (TextView) view.findViewById(R.id.dialog_delete);
        save = (TextView) view.findViewById(R.id.dialog_save);

        if (mInfo != null) {
            name.setText(mInfo.getServerName());
            address.setText(mInfo.getIp());
            port.setText(mInfo.getPort());
            card.setText(mInfo.getCard());
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClick != null) {
                    onDialogClick.onDelete(mInfo);
                }
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (name.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_name);
                    return;
                }
                if (address.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_ip);
                    return;
                }
                if (port.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_port);
                    return;
                }
                // The card is not checked, so it may be empty, and the new entry always starts
                // unselected.
                RemberIPProperty ip = new RemberIPProperty(name.getText().toString(), address.getText().toString(), port.getText().toString(), false,card.getText().toString());
                if (onDialogClick != null) {
                    onDialogClick.onSave(ip);
                }
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((FragmentActivity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((FragmentActivity) context).getWindow().setAttributes(lp);
    }

    public interface OnDialogClick {
        void onSave(Object obj);

        void onDelete(Object obj);
    }
}
