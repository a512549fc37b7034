/*
 * Android fragment that acts as the View half of the bill-detail MVP pair. onCreateView inflates
 * the layout and caches every widget in fields. Clicks are forwarded to the presenter. The
 * presenter pushes data back through showBillDetail, bindData and the loading, examine and T9
 * approval methods. Every field is null until onCreateView has run, but only showExamine,
 * setExamineButtonText, bindData and notifyDataSetChanged check for that. Some click listeners are
 * attached only when the presenter calls showSelectStorage or showExamineT9But.
 */
package com.welbelor.aamvp.module.billdetail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.bill.BillInfoBean;
import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.picture.util.Res;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * Receives clicks from its own widgets as View.OnClickListener. As ItemCallback, it receives row
 * taps from BillDetailAdapter, because bindData passes this fragment to the adapter.
 */
public class BillDetailFragment extends PresenterFragment<BillDetailContract.Presenter> implements View.OnClickListener,
        BillDetailContract.View, ItemCallback<BillProductBean> {

    public static BillDetailFragment newInstance() {
        return new BillDetailFragment();
    }

    private TextView commentTV;
    private TextView accountTV;
    private TextView totalTV;
    private TextView ssMoneyTV;
    private LinearLayout ysMoneyLL;
    private TextView ysMoneyTV;
    private TextView ysMoneyTitleTV;
    private TextView eNameTV;
    private TextView clientNameTV;
    private TextView storageNameTV;
    private TextView billDateTV;
    private TextView billTypeTV;
    private TextView billNameTV;
    private ProgressBar accountPB;
    private RecyclerView dataLV;
    private Button examineBut;
    private Button auditBut;
    private LinearLayout auditButtonLL;
    private LinearLayout storageLL;
    private ImageView searchIV;
    private TextView clientOutNameTV;
    private LinearLayout outClientLL;
    //单据
    private BillDetailAdapter itemAdapter;
    //调拨
    private LinearLayout ssMoneyLL;
    private LinearLayout clientLL;
    private LinearLayout allotStorageLL;
    private LinearLayout companyLL;
    private TextView sOutNameTV;
    private TextView sInNameTV;
    private TextView companyOutTV;
    private TextView companyInTV;
    //附件图片
    private TextView imagesTV;
    private LinearLayout contact1LL;
    private LinearLayout contact2LL;
    private TextView personTV;
    private TextView phoneTV;
    private TextView addressTV;
    private SwitchButton retailSwitch;
    //单据隐藏头部，增加第二头部
    private LinearLayout headerLL;
    private LinearLayout header2LL;
    private TextView billName2TV;
    private TextView billType2TV;
    private TextView billDate2TV;
    private TextView eName2TV;
    private TextView ysMoney2TV;
    private TextView paymentTV;
    private TextView clientName2TV;
    private LinearLayout client2LL;
    private LinearLayout shopLL;
    private TextView shopNameTV;
    private TextView shareTV;
    private LinearLayout totalQuantityLL;
    private RelativeLayout moneyRL;
    //审批
    private LinearLayout examineT9LL;
    private Button examineInfoBut;
    private Button examineT9But;
    //审批流程
    private LinearLayout examineT9MapLL;
    private TextView examineCommentTV;
    private LinearLayout nextUserLL;
    private TextView nextUserTV;
    private TextView nextUserNameTV;
    private EditText examineNoteET;
    private Button examineT9CancelBut;
    private Button examineT9SubmitBut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View rootView = inflater.inflate(R.layout.bill_detail_fragment, container, false);
        commentTV = rootView.findViewById(R.id.commentTV);
        accountTV = rootView.findViewById(R.id.accountTV);
        accountTV.setOnClickListener(this);
        totalTV = rootView.findViewById(R.id.totalTV);
        ssMoneyTV = rootView.findViewById(R.id.ssMoneyTV);
        ysMoneyLL = rootView.findViewById(R.id.ysMoneyLL);
        ysMoneyTV = rootView.findViewById(R.id.ysMoneyTV);
        eNameTV = rootView.findViewById(R.id.eNameTV);
        clientNameTV = rootView.findViewById(R.id.clientNameTV);
        storageNameTV = rootView.findViewById(R.id.storageNameTV);
        billDateTV = rootView.findViewById(R.id.billDateTV);
        billTypeTV = rootView.findViewById(R.id.billTypeTV);
        billNameTV = rootView.findViewById(R.id.billNameTV);
        accountPB = rootView.findViewById(R.id.accountPB);
        dataLV = rootView.findViewById(R.id.dataLV);
        CheckBillUtils.addLineInRecyclerView(dataLV);
        auditButtonLL = rootView.findViewById(R.id.auditButtonLL);
        examineBut = rootView.findViewById(R.id.examineBut);
        auditBut = rootView.findViewById(R.id.auditBut);
        examineBut.setOnClickListener(this);
        auditBut.setOnClickListener(this);
        storageLL = rootView.findViewById(R.id.storageLL);
        searchIV = rootView.findViewById(R.id.searchIV);
        outClientLL = rootView.findViewById(R.id.outClientLL);
        clientOutNameTV = rootView.findViewById(R.id.clientOutNameTV);
        ssMoneyLL = rootView.findViewById(R.id.ssMoneyLL);
        clientLL = rootView.findViewById(R.id.clientLL);
        allotStorageLL = rootView.findViewById(R.id.allotStorageLL);
        companyLL = rootView.findViewById(R.id.companyLL);
        sOutNameTV = rootView.findViewById(R.id.sOutNameTV);
        sInNameTV = rootView.findViewById(R.id.sInNameTV);
        companyOutTV = rootView.findViewById(R.id.companyOutTV);
        companyInTV = rootView.findViewById(R.id.companyInTV);
        imagesTV = rootView.findViewById(R.id.imagesTV);
        imagesTV.setOnClickListener(this);
        contact1LL = rootView.findViewById(R.id.contact1LL);
        contact2LL = rootView.findViewById(R.id.contact2LL);
        personTV = rootView.findViewById(R.id.personTV);
        phoneTV = rootView.findViewById(R.id.phoneTV);
        addressTV = rootView.findViewById(R.id.addressTV);
        retailSwitch = rootView.findViewById(R.id.retailSwitch);
        headerLL = rootView.findViewById(R.id.headerLL);
        header2LL = rootView.findViewById(R.id.header2LL);
        billName2TV = rootView.findViewById(R.id.billName2TV);
        billType2TV = rootView.findViewById(R.id.billType2TV);
        billDate2TV = rootView.findViewById(R.id.billDate2TV);
        eName2TV = rootView.findViewById(R.id.eName2TV);
        ysMoney2TV = rootView.findViewById(R.id.ysMoney2TV);
        paymentTV = rootView.findViewById(R.id.paymentTV);
        clientName2TV = rootView.findViewById(R.id.clientName2TV);
        client2LL = rootView.findViewById(R.id.client2LL);
        shopLL = rootView.findViewById(R.id.shopLL);
        shopNameTV = rootView.findViewById(R.id.shopNameTV);
        shareTV = rootView.findViewById(R.id.shareTV);
        // Hidden by default; showBillDetail later shows it only when both the permission check and
        // the share flag allow it.
        shareTV.setVisibility(View.GONE);
        shareTV.setOnClickListener(this);
        //审核
        examineT9LL = rootView.findViewById(R.id.examineT9LL);
        examineInfoBut = rootView.findViewById(R.id.examineInfoBut);
        examineT9But = rootView.findViewById(R.id.examineT9But);
        examineT9MapLL = rootView.findViewById(R.id.examineT9MapLL);
        examineCommentTV = rootView.findViewById(R.id.examineCommentTV);
        nextUserLL = rootView.findViewById(R.id.nextUserLL);
        // Only some listeners are wired here. storageLL, examineInfoBut and examineT9But get this
        // listener later, so their onClick cases can only fire after showSelectStorage or
        // showExamineT9But.
        nextUserLL.setOnClickListener(this);
        nextUserTV = rootView.findViewById(R.id.nextUserTV);
        nextUserNameTV = rootView.findViewById(R.id.nextUserNameTV);
        examineNoteET = rootView.findViewById(R.id.examineNoteET);
        examineT9CancelBut = rootView.findViewById(R.id.examineT9CancelBut);
        examineT9CancelBut.setOnClickListener(this);
        examineT9SubmitBut = rootView.findViewById(R.id.examineT9SubmitBut);
        examineT9SubmitBut.setOnClickListener(this);
        ysMoneyTitleTV = rootView.findViewById(R.id.ysMoneyTitleTV);
        totalQuantityLL = rootView.findViewById(R.id.totalQuantityLL);
        moneyRL = rootView.findViewById(R.id.moneyRL);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Ids without a case, such as accountPB, are ignored.
        switch (v.getId()) {
            case R.id.imagesTV:
                presenter.openImage();
                break;
            case R.id.accountTV:
                presenter.clickMoneyDetail();
                break;
            case R.id.examineBut:
                presenter.clickExamineButton();
                break;
            case R.id.auditBut:
                presenter.clickAuditButton();
                break;
            case R.id.shareTV:
                presenter.shareBill();
                break;
            case R.id.storageLL:
                presenter.selectStorage();
                break;
            case R.id.examineInfoBut:
                presenter.onT9ExamineInfo();
                break;
            case R.id.examineT9But:
                presenter.onT9Examine();
                break;
            case R.id.nextUserLL:
                presenter.selectNextUser();
                break;
            case R.id.examineT9CancelBut:
                //重填
                hideT9Examine();
                break;
            case R.id.examineT9SubmitBut:
                //提交审批
                presenter.onT9ExamineSubmit(examineNoteET.getText().toString());
                break;
        }
    }

    @Override
    public void showBillDetail(BillInfoBean bean) {
        // Visible only when checkHasPermission("1012") is true and bean.isShare is exactly 0. Any
        // other isShare value hides the button.
        shareTV.setVisibility(PermissionUtils.checkHasPermission("1012") && bean.isShare == 0 ? View.VISIBLE : View.GONE);
        //整单备注
        if (!TextUtils.isEmpty(bean.getNote())) {
            // The label is built from a hard-coded Chinese string, not from a string resource.
            commentTV.setText("单据备注：" + bean.getNote());
            commentTV.setVisibility(View.VISIBLE);
        } else {
            commentTV.setVisibility(View.GONE);
        }
        final int billtype = bean.getBilltype();
        boolean isBillCost = DBVersionUtils.isT3() && (billtype == 20 ||
                billtype == 21 || billtype == 22);
        //成本价权限
        boolean isHaveCostPower = DBVersionUtils.isShowCost();
        // Types 60 and 62 use the second header. By the time it returns, only the share button and
        // bill note have been set; amounts, images, contacts and transfer fields are left
        // untouched.
        boolean is2BillHeader = billtype == 60 || billtype == 62;
        //调拨
        boolean isAllot = billtype == 44 || billtype == 53 || billtype == 56;

        if (is2BillHeader) {
            headerLL.setVisibility(View.GONE);
            header2LL.setVisibility(View.VISIBLE);
            billName2TV.setText(bean.getBillnumber());
            billType2TV.setText(bean.getBillname());
            billDate2TV.setText(bean.getBilldate());
            eName2TV.setText(bean.getE_name());
            ysMoney2TV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
            paymentTV.setText(bean.getPayment());
            clientName2TV.setText(bean.getC_name());
            // client2LL is only ever made visible. For type 60 it keeps whatever visibility the
            // layout gives it.
            if (billtype == 62) {
                client2LL.setVisibility(View.VISIBLE);
            }
            return;
        }

        // For types 44, 53 and 56, these rows are shown and the storage, client, paid-amount and
        // account rows are hidden.
        allotStorageLL.setVisibility(isAllot ? View.VISIBLE : View.GONE);
        companyLL.setVisibility(isAllot ? View.VISIBLE : View.GONE);
        if (isAllot) {
            storageLL.setVisibility(View.GONE);
            //调拨金额显示
            clientLL.setVisibility(View.GONE);
            ssMoneyLL.setVisibility(View.GONE);
            accountTV.setVisibility(View.GONE);
            // In transfer bills, the receivable row stays only if the cost may be shown. This
            // repeats the same DBVersionUtils.isShowCost check stored in isHaveCostPower.
            if (!DBVersionUtils.isShowCost()) {
                ysMoneyLL.setVisibility(View.GONE);
            }
        }
        if (!isHaveCostPower && isBillCost) {
            totalTV.setText("-");
            ssMoneyTV.setText("-");
            ysMoneyTV.setText("-");
        } else {
            totalTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
            ssMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
            // The receivable shown here is formatted from StringUtils.getAddString over ysmoney
            // and disprice. Adjust bills, types 15 and 23, and types 64–67 later overwrite
            // ysMoneyTV with plain ysmoney.
            ysMoneyTV.setText(NumberUtils.formatMoneyString(StringUtils.getAddString(bean.getYsmoney(), bean.getDisprice())));
        }

        eNameTV.setText(bean.getE_name());
        clientNameTV.setText(bean.getC_name());
        // The client name is styled as an underlined link only when a contact address exists.
        // Nothing here clears the style or listener, so they carry over to a later call on the
        // same view.
        if (!TextUtils.isEmpty(bean.getContactAddress())) {
            clientNameTV.setTextColor(Res.getColor(R.color.actionbar_bg));
            clientNameTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            clientNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean parameter is captured by the anonymous listener, so the address
                    // used is the one from this call.
                    MapUtils.startNativeBaidu(getContext(), bean.getContactAddress());
                }
            });
        }
        storageNameTV.setText(bean.getSout_name());
        billDateTV.setText(bean.getBilldate());
        billTypeTV.setText(bean.getBillname());
        billNameTV.setText(bean.getBillnumber());
        //调拨
        clientOutNameTV.setText(bean.getOut_client());
        sOutNameTV.setText(bean.getSout_name());
        sInNameTV.setText(bean.getSin_name());
        companyOutTV.setText(bean.getOut_client());
        companyInTV.setText(bean.getIn_client());
        boolean hasImage = true;
        // The attachment link hides only when all three image ids are 0. INVISIBLE keeps its
        // layout space, unlike GONE.
        if (bean.getImage_id_1() == 0 && bean.getImage_id_2() == 0 && bean.getImage_id_3() == 0) {
            hasImage = false;
        }
        imagesTV.setVisibility(hasImage ? View.VISIBLE : View.INVISIBLE);
        //T9 联系人信息
        boolean isT9ContactBill = (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ())
                && billtype == 14;
        if (isT9ContactBill) {
            contact1LL.setVisibility(View.VISIBLE);
            contact2LL.setVisibility(View.VISIBLE);
            personTV.setText(bean.getContactPerson());
            phoneTV.setText(bean.getContactPhone());
            addressTV.setText(bean.getContactAddress());
            // The switch is checked only when retailBill equals 1. Any other value, including 0,
            // leaves it unchecked.
            retailSwitch.setChecked(bean.getRetailBill() == 1);
        } else {
            contact1LL.setVisibility(View.GONE);
            contact2LL.setVisibility(View.GONE);
        }
        //T3 调拨
        boolean isT3Allot = DBVersionUtils.isT3() && (billtype == 53);
        // Applies to type 53 on T3 only. shopLL is never hidden here, so it keeps its layout
        // visibility for other bills.
        if (isT3Allot) {
            shopLL.setVisibility(View.VISIBLE);
            shopNameTV.setText(bean.getShop());
        }
        //调价单
        boolean isAdjustBill = billtype == 16 || billtype == 17 || billtype == 24 || billtype == 25;
        boolean isT3SellBill = billtype == 15 || billtype == 23;

        // This branch runs after the masking step and overwrites ysMoneyTV and ssMoneyTV. Here the
        // receivable comes from ysmoney alone, without disprice.
        if (isAdjustBill) {
            storageLL.setVisibility(View.GONE);
            totalQuantityLL.setVisibility(View.GONE);
            ysMoneyTitleTV.setText(R.string.adjust_total_money);
            ysMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
            ssMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
        } else if (isT3SellBill) {
            storageLL.setVisibility(View.GONE);
            totalQuantityLL.setVisibility(View.GONE);
            ysMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
            ssMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
        } else if (billtype == 64 || billtype == 65
                || billtype == 66
                || billtype == 67) {
            // Types 64–67 hide the client, storage, quantity and money rows. ysMoneyTV is still
            // set, even though moneyRL is gone.
            clientLL.setVisibility(View.GONE);
            storageLL.setVisibility(View.GONE);
            totalQuantityLL.setVisibility(View.GONE);
            moneyRL.setVisibility(View.GONE);
            ysMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
        }
    }

    @Override
    public void showAccountLoading() {
        accountPB.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccountLoading() {
        accountPB.setVisibility(View.GONE);
    }

    /**
     * Lets the presenter ask whether the account spinner is showing. The result is true only while
     * it is VISIBLE; GONE and INVISIBLE both give false.
     */
    @Override
    public boolean isShowAccountLoading() {
        return accountPB.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showExamine() {
        // The null guard makes a call before onCreateView, or after the view fields are cleared, a
        // no-op instead of a crash.
        if (auditButtonLL != null) {
            auditButtonLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setExamineButtonText(@StringRes int resID) {
        // The guard checks auditButtonLL rather than examineBut. Both are assigned together in
        // onCreateView, so the check covers examineBut as well.
        if (auditButtonLL != null) {
            examineBut.setText(resID);
        }
    }

    @Override
    public void showSelectStorage() {
        searchIV.setVisibility(View.VISIBLE);
        outClientLL.setVisibility(View.VISIBLE);
        // Until this runs, storageLL has no listener, so the R.id.storageLL case in onClick cannot
        // be reached.
        storageLL.setOnClickListener(this);
    }

    @Override
    public void updateSelectStorage(String name) {
        // Only the label changes. Any selected storage is tracked by the presenter.
        storageNameTV.setText(name);
    }

    @Override
    public void bindData(int billType, ArrayList<BillProductBean> data) {
        // Each call builds a new adapter and replaces the previous one. itemAdapter must be set
        // here before notifyDataSetChanged or onCallback can do anything.
        if (dataLV != null) {
            itemAdapter = new BillDetailAdapter(this, billType);
            itemAdapter.setList(data);
            dataLV.setAdapter(itemAdapter);
        }
    }

    @Override
    public void showLoading() {
        // Uses the shared DialogUtils loading dialog, so hideLoading closes it without needing a
        // reference.
        DialogUtils.showLoading(getContext(), R.string.loading);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideLoading();
    }

    @Override
    public void notifyDataSetChanged() {
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showExamineT9But() {
        // The panel and its two button listeners are enabled together. Before this call,
        // examineInfoBut and examineT9But do not respond to clicks.
        examineT9LL.setVisibility(View.VISIBLE);
        examineInfoBut.setOnClickListener(this);
        examineT9But.setOnClickListener(this);
    }

    @Override
    public void showT9Examine(String content, String nextUser, String userName, String text) {
        // Swaps the button row for the approval form. hideT9Examine does the reverse. Passing text
        // pre-fills the note field and replaces what was typed before.
        examineT9MapLL.setVisibility(View.VISIBLE);
        examineT9LL.setVisibility(View.GONE);
        examineCommentTV.setText(content);
        nextUserTV.setText(nextUser);
        nextUserNameTV.setText(userName);
        examineNoteET.setText(text);
    }

    @Override
    public void showT9ExamineNextUser(String userName) {
        // Updates only the next-approver name, for example after selectNextUser returns. The
        // content and note are kept.
        nextUserNameTV.setText(userName);
    }

    @Override
    public void hideT9Examine() {
        examineT9MapLL.setVisibility(View.GONE);
        examineT9LL.setVisibility(View.VISIBLE);
        // The keyboard is hidden using the note field's window, since that field is the one that
        // may hold focus.
        KeyboardUtils.hideKeyboard(examineNoteET);
    }

    @Override
    public void onCallback(int tag, BillProductBean mEntity) {
        if (presenter != null) {
            // The position is found with indexOf, so it is the first element equal to mEntity, or
            // -1 if there is none. itemAdapter is not null-checked, because callbacks come from
            // the adapter that bindData created.
            presenter.onItemClick(itemAdapter.getList().indexOf(mEntity));
        }
    }
}
