/*
 * Runs a quick money-entry screen that builds a signed sum on an on-screen keypad, lets the user
 * pick a client, a payment type and an account-based payment method, and then submits one
 * financial bill. Key presses edit the formula text, and each edit posts a message to the handler.
 * A worker thread turns the formula into requestBean.total, and the handler pushes the result back
 * to the view. Submitting either asks for confirmation or goes through a payment-hint activity
 * before saveBill sends requestBean to the repository. A successful save calls start() again,
 * which resets the bean, bill number and formula for the next bill.
 */
package com.welbelor.aamvp.module.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.payment.PayResponseDataBean;
import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.bean.qry.AccountResponse;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.module.payhint.PayHintActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also implements BaseCallBack<String> so that it receives the result of submitFinancialBills in
 * saveBill through its own onSuccess and onFailure.
 */
public class PaymentPresenter extends HeaderPresenter implements PaymentContract.Presenter, BaseCallBack<String> {
    private final PaymentContract.View contentView;
    private final HeaderContract.View headerView;
    private final FinancialRepository repository;
    private final LocalDataRepository localDataRepository;
    /**
     * The bill being built: bill number, client, payment type and method, note, total and
     * payNumber. start() replaces it with a fresh instance, so every value picked earlier is
     * dropped at that point.
     */
    private PaymentRequestBean requestBean;
    /**
     * The three payment type labels. The index into this array is the payTypeID stored in
     * requestBean and the value kept by localDataRepository.setPayType.
     */
    private final String[] payTypes = {"销售出库", "采购退货", "费用单"};
    /**
     * Message codes understood by the handler: recalculate, show a calculated result, and continue
     * a submit once the total is known.
     */
    private final int CALCULATE = 998;
    private final int UPDATE_RESULT = 997;
    private final int GO_PAY = 996;
    /**
     * The keypad expression as shown on screen. Numbers are typed digit by digit, and each
     * operator is appended as a space-padded " + " or " - ", so splitting on a single space
     * separates numbers from operators.
     */
    private StringBuilder formula;
    /**
     * Built lazily from payTypes the first time the payment type list is opened, then reused.
     */
    private ArrayList<QryBean> payTypeBeans;
    /**
     * Accounts returned by searchAccounts. It stays null until the first non-empty load, and later
     * calls to start() reuse it instead of querying again.
     */
    private ArrayList<QryBean> payMethodBeans;
    /**
     * Created without an explicit Looper, so it handles messages on the thread that builds the
     * presenter. Worker threads post UPDATE_RESULT and GO_PAY back here before the view is
     * touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE:
                    // The arithmetic runs off the handler thread, and its result comes back as an
                    // UPDATE_RESULT message.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (calculateTotal()) {
                                String data = NumberUtils.getMoneyString(requestBean.total);
                                Message msg = handler.obtainMessage();
                                msg.what = UPDATE_RESULT;
                                msg.obj = data;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = handler.obtainMessage();
                                msg.what = UPDATE_RESULT;
                                msg.obj = "";
                                handler.sendMessage(msg);
                            }
                        }
                    }).start();
                    break;
                case UPDATE_RESULT:
                    String result = (String) message.obj;
                    contentView.updateResult(result);
                    // The number background is highlighted only for a non-empty, positive result.
                    // For example, "5 - 8" gives a negative total and leaves it off.
                    contentView.updateNumberBG(!TextUtils.isEmpty(result) && StringUtils.getDoubleFromString(result) > 0.0);
                    break;
                case GO_PAY:
                    // Reached only from the submit button, after calculateTotal has refreshed
                    // requestBean.total on a worker thread. A zero or negative total stops the
                    // submit with a toast.
                    if (requestBean.total <= 0.0) {
                        contentView.hideLoading();
                        contentView.showToast(R.string.pay_total_not_zero);
                    } else {
                        contentView.hideLoading();
                        // Payment methods with pay_type 0, and payment type index 2, are saved
                        // directly after the user confirms. Any other combination first goes to
                        // PayHintActivity, and the bill is saved from onActivityResult.
                        if (requestBean.pay_type == 0 || requestBean.payTypeID == 2) {
                            SureDialog.Builder builder = new SureDialog.Builder(headerView.getContext());
                            builder.createDialog("是否以“" + requestBean.payMethodName + "”的形式收付款？", new ItemClickListener() {
                                @Override
                                public void onItemClick(int position, int tag) {
                                    // Only tag 0 from the confirmation dialog leads to saving. Any
                                    // other tag leaves the bill unsaved.
                                    if (tag == 0) {
                                        saveBill();
                                    }
                                }
                            }).show();
                        } else {
                            // The whole requestBean goes to the hint screen. Its result returns
                            // under PAY_HINT_TAG_CALL_BACK.
                            Activity context = headerView.getActivity();
                            if (context != null && !context.isFinishing()) {
                                Intent intent = new Intent(context, PayHintActivity.class);
                                intent.putExtra("PAY_HINT_TAG", requestBean);
                                context.startActivityForResult(intent, Constant.PAY_HINT_TAG_CALL_BACK);
                            }
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * Registers itself as the presenter of both the content view and the header view. start() must
     * run before any key press, because formula and requestBean are created there.
     */
    public PaymentPresenter(PaymentContract.View contentView, HeaderContract.View headerView, FinancialRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.contentView.setPresenter(this);
        headerView.setPresenter(this);
        // Holds the last chosen payment type and method indexes, so they survive across bills and
        // screen openings.
        localDataRepository = LocalDataRepository.getInstance(headerView.getContext());
    }

    // Evaluates the space-separated formula of additions and subtractions into requestBean.total
    private boolean calculateTotal() {
        String formulaString = formula.toString();
        if (!TextUtils.isEmpty(formulaString)) {
            boolean isAdd = true;
            double total = 0.0;
            // For example, "12 + .5 - 3" splits into 12, +, .5, - and 3. The ".5" becomes "0.5",
            // and the total is 12 + 0.5 - 3 = 9.5.
            String[] stringArray = formulaString.split(" ");
            for (String s : stringArray) {
                switch (s) {
                    case "+":
                        isAdd = true;
                        break;
                    case "-":
                        isAdd = false;
                        break;
                    default:
                        // A formula that starts with an operator, such as " + 4", splits with an
                        // empty first token, which is skipped here.
                        if (!TextUtils.isEmpty(s)) {
                            if (s.startsWith(".")) {
                                s = "0" + s;
                            }
                            double value = 0.0;
                            // A token that does not parse adds or subtracts 0 instead of aborting
                            // the sum.
                            try {
                                value = Double.parseDouble(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isAdd) {
                                total += value;
                            } else {
                                total -= value;
                            }
                        }
                        break;
                }
            }
            // The sign state starts as add, so a leading number counts as positive.
            requestBean.total = total;
            return true;
        } else {
            // An empty formula still resets total to 0, so a later submit check sees no amount.
            requestBean.total = 0.0;
            return false;
        }
    }

    /**
     * Resets the screen for a new bill. The order matters: requestBean and formula must exist
     * before refreshBillNumber and the account callback write into them, and clearNumber runs last
     * to blank the display.
     */
    @Override
    public void start() {
        requestBean = new PaymentRequestBean();
        formula = new StringBuilder();
        headerView.showTitle(R.string.fast_get_money);
        headerView.showRightTextStringBut(R.string.comment);
        refreshBillNumber();
        // Accounts are fetched only once. After the first successful load, a restart just
        // reapplies the saved payment method index.
        if (payMethodBeans == null) {
            contentView.showLoading();
            repository.searchAccounts(headerView.getContext(), new BaseCallBack<AccountResponse>() {
                @Override
                public void onSuccess(AccountResponse mEntity) {
                    if (mEntity != null) {
                        ArrayList<QryBean> rows = mEntity.getRows();
                        if (rows != null && rows.size() > 0) {
                            payMethodBeans = new ArrayList<>(rows);
                            initPayMethod();
                            contentView.hideLoading();
                            return;
                        }
                    }
                    // The screen cannot work without at least one account, so an empty or null
                    // response closes the activity, and so does a failed request.
                    contentView.showToast("结算方式为空，请先配置！");
                    headerView.getActivity().finish();
                }

                @Override
                public void onFailure(String httpRsp) {
                    contentView.showToast(httpRsp);
                    headerView.getActivity().finish();
                }
            });
        } else {
            initPayMethod();
        }
        int payRequest = localDataRepository.getPayType();
        // A stored value outside 0..2 falls back to 0, which keeps the payTypes lookup in range.
        if (payRequest != 0 && payRequest != 1 && payRequest != 2) {
            payRequest = 0;
        }
        requestBean.payTypeName = payTypes[payRequest];
        contentView.updatePayType(requestBean.payTypeName);
        requestBean.payTypeID = payRequest;
        contentView.updateClient(requestBean.clientName);
        // Clears the formula and result even when start() runs after a successful save.
        clearNumber();
    }

    /**
     * Applies the stored payment method index, but only when it is below the number of loaded
     * accounts. Otherwise the method fields keep the defaults of the new bean.
     */
    private void initPayMethod() {
        int i = localDataRepository.getPayMethod();
        if (payMethodBeans.size() > i) {
            QryBean result = payMethodBeans.get(i);
            requestBean.payMethodID = result.id;
            requestBean.payMethodName = result.name;
            requestBean.pay_type = result.pay_type;
            contentView.updatePayMethod(requestBean.payMethodName);
        }
    }

    /**
     * Cancels any pending repository requests before the screen is left.
     */
    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Context context = headerView.getContext();
        if (context == null) {
            return;
        }
        // The note dialog opens with the current note. Only a result with tag 0 stores the text,
        // and the text is first passed through StringUtils.deleteUnknownString.
        EditTextDialog editTextDialog = new EditTextDialog.Builder(context).createDialog(context.getResources().getString(R.string.note_info), requestBean.note, new ResultListener() {
            @Override
            public void result(int tag, String data) {
                if (tag == 0) {
                    data = StringUtils.deleteUnknownString(data);
                    requestBean.note = data;
                }
            }
        });
        editTextDialog.show();
    }

    @Override
    public void clickButton(int id) {
        switch (id) {
            case R.id.billNumberLL:
                editBillNumber();
                break;
            case R.id.refreshBillNumberTV:
                refreshBillNumber();
                break;
            case R.id.clientSelectRL:
                selectClient();
                break;
            // This button opens the payment type list built from payTypes.
            case R.id.payTypeSelectLL:
                showPayMethodSelect();
                break;
            // This button opens the account-based payment method list.
            case R.id.paySelectLL:
                showPayTypeSelect();
                break;
            // With a non-empty formula, a confirmation dialog is shown. On tag 0 the formula text
            // is copied into the bill note.
            case R.id.formulaTV:
                if (formula.length() > 0) {
                    SureDialog.Builder builder = new SureDialog.Builder(headerView.getContext());
                    builder.createDialog(R.string.clean_note_or_not, new ItemClickListener() {
                        @Override
                        public void onItemClick(int position, int id) {
                            if (id == 0) {
                                requestBean.note = formula.toString();
                            }
                        }
                    }).show();
                }
                break;
            case R.id.key7TV:
                append("7");
                break;
            case R.id.key8TV:
                append("8");
                break;
            case R.id.key9TV:
                append("9");
                break;
            case R.id.keyDeleteIV:
                delete();
                break;
            case R.id.key4TV:
                append("4");
                break;
            case R.id.key5TV:
                append("5");
                break;
            case R.id.key6TV:
                append("6");
                break;
            // Keeps at most one operator at the end. A trailing " - " is removed as a whole
            // three-character unit by delete() and replaced, so "5 - " becomes "5 + ".
            case R.id.keyAddTV:
                String temp = formula.toString();
                if (temp.endsWith(" - ")) {
                    delete();
                    append(" + ");
                } else if (!temp.endsWith(" + ")) {
                    append(" + ");
                }
                break;
            case R.id.key1TV:
                append("1");
                break;
            case R.id.key2TV:
                append("2");
                break;
            case R.id.key3TV:
                append("3");
                break;
            // Mirrors the add key: a trailing " + " is swapped for " - ", and a repeated minus
            // press is ignored.
            case R.id.keyMinusTV:
                temp = formula.toString();
                if (temp.endsWith(" + ")) {
                    delete();
                    append(" - ");
                } else if (!temp.endsWith(" - ")) {
                    append(" - ");
                }
                break;
            // A zero typed at the start of a number becomes "0.", so integers never get leading
            // zeros. delete() removes this "0." as one unit.
            case R.id.key0TV:
                temp = formula.toString();
                if (temp.endsWith(" - ") || temp.endsWith(" + ") || temp.length() == 0) {
                    append("0.");
                } else {
                    append("0");
                }
                break;
            // Allows one decimal point per operand. For "12.5 + 3", the last operator is at index
            // 4 and the last point at 2, so a point is appended. For "3.5", the operator index is
            // -1 and the point index is 1, so it is not.
            case R.id.keyPointTV:
                temp = formula.toString();
                if (!temp.endsWith(" - ") && !temp.endsWith(" + ") && temp.length() != 0) {
                    int start = temp.lastIndexOf(" - ");
                    int end = temp.lastIndexOf(" + ");
                    if (start > end) {
                        end = start;
                    }
                    int endPoint = temp.lastIndexOf(".");
                    // Only one decimal point per operand
                    if (end >= endPoint) {
                        append(".");
                    }
                } else {
                    append("0.");
                }
                break;
            // A submit needs a chosen client and a non-empty formula. The total is recalculated on
            // a worker thread before GO_PAY, so the check in the handler uses the current formula.
            case R.id.getMoneyTV:
                if (requestBean.clientID == 0) {
                    contentView.showToast(R.string.client_select);
                } else if (formula.length() == 0) {
                    contentView.showToast(R.string.enter_money);
                } else {
                    contentView.showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            calculateTotal();
                            handler.sendEmptyMessage(GO_PAY);
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * Requests a new bill number asynchronously. The callback writes into whichever requestBean is
     * current when it fires.
     */
    private void refreshBillNumber() {
        DBVersionUtils.getBillNumber(-1, new ClassCallback<String>() {
            @Override
            public void callback(String billNumber) {
                contentView.updateBillNumber(billNumber);
                requestBean.billNumber = billNumber;
            }
        });
    }

    /**
     * Empties the formula buffer directly and resets the display, without posting a CALCULATE
     * message.
     */
    private void clearNumber() {
        contentView.updateFormula("");
        contentView.updateResult("");
        formula.setLength(0);
        contentView.updateNumberBG(false);
    }

    /**
     * Opens the client query screen. The chosen client comes back in onActivityResult under
     * CLIENTS_CALL_BACK.
     */
    private void selectClient() {
        Activity context = headerView.getActivity();
        if (context != null && !context.isFinishing()) {
            Intent intent = new Intent(context, QryBasicActivity.class);
            intent.putExtra("QRY_BASIC_DATA_TYPE", "clients");
            context.startActivityForResult(intent, Constant.CLIENTS_CALL_BACK);
        }
    }

    /**
     * Only a tag 0 result replaces the bill number, both on screen and in requestBean, after the
     * text is passed through deleteUnknownString.
     */
    private void editBillNumber() {
        Context context = headerView.getContext();
        EditTextDialog editTextDialog = new EditTextDialog.Builder(context).createDialog(context.getResources().getString(R.string.edit_fast_bill_number), requestBean.billNumber, new ResultListener() {
            @Override
            public void result(int tag, String data) {
                if (tag == 0) {
                    data = StringUtils.deleteUnknownString(data);
                    contentView.updateBillNumber(data);
                    requestBean.billNumber = data;
                }
            }
        });
        editTextDialog.show();
    }

    /**
     * Removes the last logical unit: a whole " + " or " - ", an auto-inserted "0.", or else one
     * character. For example, "5 + 0." becomes "5 + ", and "5 + " becomes "5".
     */
    private void delete() {
        int length = formula.length();
        if (length > 0) {
            if (formula.charAt(length - 1) == ' ' && length >= 3) {
                formula.delete(length - 3, length);
            } else if (formula.toString().equals("0.") || formula.toString().endsWith(" 0.")) {
                formula.delete(length - 2, length);
            } else {
                formula.delete(length - 1, length);
            }
        }
        updateFormula();
    }

    /**
     * Every keypad edit goes through append or delete, so the screen and the total are refreshed
     * after each change.
     */
    private void append(String text) {
        formula.append(text);
        updateFormula();
    }

    /**
     * Shows the text and schedules one recalculation. Removing pending CALCULATE messages first
     * folds rapid key presses into a single calculation.
     */
    private void updateFormula() {
        String result = formula.toString();
        contentView.updateFormula(result);
        handler.removeMessages(CALCULATE);
        handler.sendEmptyMessageDelayed(CALCULATE, 0);
    }

    /**
     * Lists the loaded accounts. The chosen index is saved locally, so initPayMethod picks the
     * same account on the next start.
     */
    private void showPayTypeSelect() {
        ListDialog.Builder builder = new ListDialog.Builder(headerView.getContext());
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                QryBean result = payMethodBeans.get(i);
                contentView.updatePayMethod(result.name);
                requestBean.payMethodID = result.id;
                requestBean.payMethodName = result.name;
                requestBean.pay_type = result.pay_type;
                localDataRepository.setPayMethod(i);
            }
        });
        ListDialog listDialog = builder.createDialog(R.string.payment_method, payMethodBeans);
        listDialog.show();
    }

    /**
     * Lists the payment types. The chosen index becomes payTypeID and is saved for the next start.
     */
    private void showPayMethodSelect() {
        if (payTypeBeans == null) {
            payTypeBeans = new ArrayList<>();
            for (int i = 0; i < payTypes.length; i++) {
                QryBean bean = new QryBean(i, payTypes[i]);
                payTypeBeans.add(bean);
            }
        }
        ListDialog.Builder builder = new ListDialog.Builder(headerView.getContext());
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String s = payTypes[i];
                contentView.updatePayType(s);
                requestBean.payTypeID = i;
                requestBean.payTypeName = s;
                localDataRepository.setPayType(i);
            }
        });
        ListDialog listDialog = builder.createDialog(R.string.payment_type, payTypeBeans);
        listDialog.show();
    }

    /**
     * A result without an Intent is ignored for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Constant.CLIENTS_CALL_BACK:
                QryBean result = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                requestBean.clientID = result.id;
                requestBean.clientName = result.name;
                contentView.updateClient(requestBean.clientName);
                break;
            // The bill is saved only for PAY_SUCCESS_RESULT_CODE with a PayResponseDataBean that
            // has a non-empty tradeNo. The break skips the failure toast, and every other outcome
            // reaches it.
            case Constant.PAY_HINT_TAG_CALL_BACK:
                if (resultCode == Constant.PAY_SUCCESS_RESULT_CODE) {
                    Serializable object = data.getSerializableExtra("PAY_HINT_CALL_BACK_CLASS");
                    if (object instanceof PayResponseDataBean) {
                        PayResponseDataBean bean = (PayResponseDataBean) object;
                        if (!TextUtils.isEmpty(bean.tradeNo)) {
                            requestBean.payNumber = bean.tradeNo;
                            saveBill();
                            break;
                        }
                    }
                }
                contentView.showToast(R.string.pay_failed_tips);
                break;
        }
    }

    /**
     * Shows loading until this presenter's onSuccess or onFailure hides it.
     */
    private void saveBill() {
        contentView.showLoading();
        repository.submitFinancialBills(headerView.getContext(), requestBean, this);
    }

    /**
     * After a saved bill, start() opens a fresh bill. It keeps the cached accounts and the stored
     * type and method choices, but drops the client and note.
     */
    @Override
    public void onSuccess(String mEntity) {
        contentView.showToast(mEntity);
        start();
        contentView.hideLoading();
    }

    /**
     * On failure the bill and formula are kept, so the user can retry the submit.
     */
    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideLoading();
    }
}
