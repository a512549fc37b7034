/*
 * Shows a dialog for creating or editing one remembered server entry with name, address, port and
 * card fields. newInstance stores the caller's context and entry, initView fills the fields from
 * that entry when present, and the buttons report back through the OnDialogClick listener set with
 * setOnDialogClick. Save sends a new entry built from the fields, while delete sends the original
 * one.
 */
package com.welbelor.config;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

public class AccountConfigDialog extends DialogFragment {

    private RemberIPProperty mInfo;
    private View view;
    private EditText name, address, port, card;
    private TextView delete, save;
    private Context context;

    private OnDialogClick onDialogClick;

    /**
     * The no-argument constructor lets the framework recreate the fragment; the context and entry
     * set by init are plain fields, so a recreated dialog starts with empty fields.
     */
    public AccountConfigDialog() {
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.server_config_dialog, null);
        initView();
        return view;
    }

    public void init(Context context, RemberIPProperty mInfo) {
        this.context = context;
        this.mInfo = mInfo;
    }

    public static final AccountConfigDialog newInstance(Context context, RemberIPProperty info) {
        AccountConfigDialog fragment = new AccountConfigDialog();
        fragment.init(context, info);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set in onCreate, before the dialog itself is built, so the dialogfolder
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.dialogfolder);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the screen, e.g. 1080 px gives 864; the height the window already has is
        // kept.
        int width = dm.widthPixels * 8 / 10;
        getDialog().getWindow().setLayout(width, getDialog().getWindow().getAttributes().height);
    }

    private void initView() {
        name = view.findViewById(R.id.dialog_server_name);
        address = view.findViewById(R.id.dialog_server_address);
        port = view.findViewById(R.id.dialog_server_port);
        card = view.findViewById(R.id.dialog_server_card);
        delete = view.findViewById(R.id.dialog_delete);
        save = view.findViewById(R.id.dialog_save);

        if (mInfo != null) {
            name.setText(mInfo.getServerName());
            address.setText(mInfo.getIp());
            port.setText(mInfo.getPort());
            card.setText(mInfo.getCard());
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    // The delete callback receives mInfo as given, which is null when the dialog
                    // was opened without an entry.
                    onDialogClick.onDelete(mInfo);
                }
                // dismiss is skipped when the fragment is no longer visible, for example if the
                // callback already removed it.
                if(isVisible()) {
                    dismiss();
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name, address and port are required in that order, each with its own toast,
                // while card may stay empty; the new entry is built with false as its fourth
                // argument.
                if (name.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_name);
                } else if (address.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_ip);
                } else if (port.getText().length() == 0) {
                    ToastUtils.showToast(R.string.config_save_error_port);
                } else {
                    RemberIPProperty property = new RemberIPProperty(name.getText().toString(), address.getText().toString(), port.getText().toString(), false, card.getText().toString());
                    if (onDialogClick != null) {
                        onDialogClick.onSave(property);
                    }
                    if(isVisible()) {
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Both callbacks take Object, so the receiver must cast to RemberIPProperty.
     */
    public interface OnDialogClick {
        void onDelete(Object object);
        void onSave(Object object);
    }
}
