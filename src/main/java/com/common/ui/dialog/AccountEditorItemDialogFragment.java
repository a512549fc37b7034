/*
 * Dialog that lists the settlement accounts for the current bill type, each with an amount field,
 * and shows a live total. onCreateView inflates the layout and starts an asynchronous account
 * search, and its result builds one row per account, prefilled from setDefaultValue. Confirming
 * joins the names, ids and formatted amounts with commas in account order, adds their sum, and
 * passes them to onSureCallback. Any other dismissal reports onCancleCallback. onCompleted fires
 * once the search succeeds or fails, whether or not rows were shown.
 */
package com.common.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welbelor.aamvp.bean.qry.AccountResponse;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多账户金额录入：列出当前单据类型可用的结算账户，每个账户填写金额，确定时回传选中账户的名称、id、金额（逗号分隔）和合计
 */
public class AccountEditorItemDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by newInstance, and show() relies on it.
     */
    private FragmentManager manager;
    private View mView;
    private String title = "";

    private OnEditorItemCallbackListener mOnEditorItemCallbackListener;
    /**
     * 金额为 0 的账户是否也回传
     */
    private boolean zeroUp = true;
    /**
     * Parallel arrays from setDefaultValue: entry i of defaultTotals is the prefill for the
     * account whose id is defaultIds[i].
     */
    private String[] defaultIds = new String[0];
    private String[] defaultTotals = new String[0];
    private int titleGravity;
    private LinearLayout accountContent;
    private TextView accountTotal;
    private final List<QryBean> accounts = new ArrayList<>();
    private final List<EditText> editors = new ArrayList<>();
    /**
     * Set on confirm so that onDismiss can tell a confirm from a cancel.
     */
    private boolean issure = false;

    public static final AccountEditorItemDialogFragment newInstance(FragmentManager manager) {
        AccountEditorItemDialogFragment fragment = new AccountEditorItemDialogFragment();
        fragment.manager = manager;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the dialog is built with this frameless style.
        setStyle(STYLE_NO_FRAME, R.style.dialogfolder);
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up views in the inflated layout and returns null before onCreateView and after
     * onDestroyView.
     */
    private View findViewById(int id) {
        return mView == null ? null : mView.findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_account_editor, container, false);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        accountContent = (LinearLayout) findViewById(R.id.account_content);
        accountTotal = (TextView) findViewById(R.id.account_total);
        // Applies a title that was set before the view existed, since setTitle could only store it
        // then.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title, titleGravity);
        }
        // Runs on every view creation, so each new view fetches the list again.
        loadAccounts();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that late search callbacks and setTitle skip a destroyed view.
        mView = null;
        super.onDestroyView();
    }

    private void loadAccounts() {
        // The bill type comes from the shared DisplayBillProperty, so the list depends on which
        // bill is currently open.
        int billtype = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
        FinancialRepository.getInstance().searchAccounts(getContext(), billtype, new BaseCallBack<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse result) {
                // Rows are built only while the view exists and the response holds a row list.
                if (mView != null && result != null && result.getRows() != null) {
                    showAccounts(result.getRows());
                }
                // onCompleted runs even when no rows were shown.
                if (mOnEditorItemCallbackListener != null) {
                    mOnEditorItemCallbackListener.onCompleted();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(error);
                // A failed search also ends with onCompleted after the toast.
                if (mOnEditorItemCallbackListener != null) {
                    mOnEditorItemCallbackListener.onCompleted();
                }
            }
        });
    }

    private void showAccounts(List<QryBean> rows) {
        accounts.clear();
        editors.clear();
        // Rebuilding clears the old rows so that accounts and editors stay aligned by index with
        // the views.
        accountContent.removeAllViews();
        // 8dp converted to pixels.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (QryBean account : rows) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(getContext());
            name.setText(account.name);
            name.setPadding(padding, padding, padding, padding);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            EditText editor = new EditText(getContext());
            // Accepts signed decimal numbers.
            editor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            // Prefills by account id; accounts with no default start empty.
            editor.setText(getDefaultTotal(String.valueOf(account.id)));
            editor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit recomputes the total over all fields.
                    accountTotal.setText(NumberUtils.getMoneyString(getAllTotal()));
                }
            });
            row.addView(editor, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            accountContent.addView(row);
            accounts.add(account);
            editors.add(editor);
        }
        accountTotal.setText(NumberUtils.getMoneyString(getAllTotal()));
    }

    private String getDefaultTotal(String id) {
        // Stops at the shorter array, so an id without a matching amount gets no prefill. Ids
        // "3,7" with totals "10,20" give "20" for id 7.
        for (int i = 0; i < defaultIds.length && i < defaultTotals.length; i++) {
            if (id.equals(defaultIds[i])) {
                return defaultTotals[i];
            }
        }
        return "";
    }

    /**
     * Sums every field as parsed, so blank or invalid text adds 0.
     */
    private double getAllTotal() {
        double all = 0;
        for (EditText editor : editors) {
            all += parse(editor.getText().toString());
        }
        return all;
    }

    /**
     * Blank or non-numeric text counts as 0: "" or "-" gives 0, and " 12.5 " gives 12.5.
     */
    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Any click other than confirm only dismisses, which onDismiss then reports as a cancel.
        if (v.getId() == R.id.btn_sure && mOnEditorItemCallbackListener != null) {
            StringBuilder names = new StringBuilder(), ids = new StringBuilder(), totals = new StringBuilder();
            double all = 0;
            for (int i = 0; i < accounts.size(); i++) {
                String text = editors.get(i).getText().toString().trim();
                double total = parse(text);
                // 未填写的账户不回传，金额为 0 的账户按 zeroUp 决定
                if (TextUtils.isEmpty(text) || (total == 0 && !zeroUp)) {
                    continue;
                }
                // Separators go before every entry except the first, so three kept accounts give
                // "a,b,c" in each of the three strings.
                if (names.length() > 0) {
                    names.append(",");
                    ids.append(",");
                    totals.append(",");
                }
                names.append(accounts.get(i).name);
                ids.append(accounts.get(i).id);
                totals.append(NumberUtils.getMoneyString(total));
                // The sum covers only the accounts that were kept.
                all += total;
            }
            // Must be set before dismiss so that onDismiss skips the cancel callback.
            issure = true;
            mOnEditorItemCallbackListener.onSureCallback(names.toString(), ids.toString(), totals.toString(), all);
        }
        // Every click closes the dialog, whether it is confirm or cancel.
        dismiss();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Reports a cancel for any close without confirm, including back or an outside touch. The
        // flag is then reset so a reused fragment starts fresh.
        if (!issure && mOnEditorItemCallbackListener != null) {
            mOnEditorItemCallbackListener.onCancleCallback();
        }
        issure = false;
        super.onDismiss(dialog);
    }

    public void setZeroUp(boolean zeroUp) {
        this.zeroUp = zeroUp;
    }

    /**
     * 已选账户 id 和金额（逗号分隔，按位置对应）
     */
    public void setDefaultValue(String ids, String totals) {
        // Empty or null input means no defaults; "1,2" splits into two ids that are matched to the
        // totals by position.
        defaultIds = TextUtils.isEmpty(ids) ? new String[0] : ids.split(",");
        defaultTotals = TextUtils.isEmpty(totals) ? new String[0] : totals.split(",");
    }

    public void setTitle(String title, int gravity) {
        this.title = title;
        this.titleGravity = gravity;
        TextView titleView = (TextView) findViewById(R.id.dialog_title);
        // When the view is not built yet, the title is only stored and onCreateView applies it
        // later.
        if (titleView != null) {
            titleView.setText(title);
            titleView.setGravity(gravity);
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_title_didver).setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // Skips showing again while the fragment is already added.
        if (!isAdded()) {
            show(manager, "AccountEditorItemDialogFragment");
        }
    }

    public void setOnCallbackListener(OnEditorItemCallbackListener listener) {
        this.mOnEditorItemCallbackListener = listener;
    }

    /**
     * onCompleted reports that the account search has ended, whether it succeeded or not.
     */
    public interface OnEditorItemCallbackListener {
        void onSureCallback(String aname, String aid, String total, double alltotal);

        void onCancleCallback();

        void onCompleted();
    }
}
