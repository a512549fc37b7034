package com.welbelor.commonbillcontent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;
import java.util.ArrayList;

/**
 * Fills the shared bill header from the bill held by DisplayBillProperty and writes defaults back
 * into that same bill, so anything set here is seen by every other reader of DisplayBillProperty.
 */
public class BillHeaderView implements View.OnClickListener {
    BaseActivity context;

    TextView bill_number_name, bill_empname, bill_vipname, bill_date, bill_depname, bill_storagename,
            bill_storagename_in, bill_clientname, bill_pricetext, bill_headerpricetext, ss_money, bill_commenttext,
            refreshBillNumberTV;
    private final TextView bill_organization_name_out, bill_organization_name_in;

    View bill_headtop, bill_headtopf, bill_headbottom_info;
    EmployeeBindProperty em;
    TextView text_qty, text_total;
    LinearLayout client_select, pd_py_layout, pd_pk_layout, account_select, bill_disprice, account_total, storage_select_in;
    private final LinearLayout organization_select_in;
    private final LinearLayout organization_select_out;

    private final LinearLayout jc_bill_tag_select_LL;
    private final TextView jc_bill_tag_select;

    private final LinearLayout t3_account_select_LL;
    private final TextView t3_account_select;
    private final TextView clientHistoryTV;

    private boolean isShowArrears;
    TextView bill_accountname, storage_selectname, bill_dispricetext;
    private final TextView bill_qiankuan;
    private final LinearLayout qiankuanLL;
    private final TextView bill_summarytext;
    private final LinearLayout qiankuanCurrentLL;


    private boolean isPayment;
    private final LinearLayout payScanLL;
    private final CheckBox bill_payScan;


    private final SwitchButton retailSwitch, deliveryAtCostSwitch;


    private final ImageView
            image1,
            delete1,
            image2,
            delete2,
            image3,
            delete3;
    private final TextView bill_person_text, bill_phone_text, bill_address_text;

    int billtype;
    boolean isdispatch;
    private QryBasicRepository qryBasicRepository;

    /**
     * Call after the header views are bound. It only hides sections and never shows them again,
     * except the pay-scan row and the T3 or tag rows, so a view reused across bill types keeps
     * whatever an earlier call hid.
     */
    private void updateBillType() {
        billtype = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
        // Payment bill types get the pay-scan toggle. Type 14 counts only on T9 or T9FZ databases,
        // since && binds tighter than ||.
        isPayment = billtype == 10
                || billtype == 12
                || billtype == 21
                || billtype == 150
                || billtype == 153
                || (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;

        if (isPayment) {
            payScanLL.setVisibility(View.VISIBLE);
            // The stored preference is 1 for checked and anything else for unchecked, matching
            // what the listener below writes back.
            int t = LocalDataRepository.getInstance(context).getPayScan();
            bill_payScan.setChecked(t == 1);

            // The listener is attached after setChecked, so restoring the saved value does not
            // write it straight back to storage.
            bill_payScan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    LocalDataRepository.getInstance(context).setPayScan(isChecked ? 1 : 0);
                }
            });
        } else {
            payScanLL.setVisibility(View.GONE);
        }

        // These bill types never show the arrears rows. The same list, plus 162, 150 and 153,
        // blocks the arrears row again when the client query returns.
        if (billtype == 44
                || billtype == 53
                || billtype == 56
                || billtype == 50
                || billtype == 58
        ) {
            qiankuanLL.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
        }

        // Type 37 has no client, so the client row and the arrears row are both hidden.
        if (billtype == 37) {
            client_select.setVisibility(View.GONE);
            qiankuanLL.setVisibility(View.GONE);


        } else if (billtype == 48) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);

            // On T3 the bill needs a client and a T3 account. Other databases use a bill tag in
            // place of the client.
            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);


            } else {
                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);


            }


        } else if (billtype == 49) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);

            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);


            } else {

                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);


            }
        }
    }

    /**
     * Switches the header to stock-count mode. Price, client and account rows are hidden and the
     * count-specific rows are shown.
     */
    public void hideAndShowPD() {
        findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
        client_select.setVisibility(View.GONE);
        account_select.setVisibility(View.GONE);
        bill_headtopf.setVisibility(View.GONE);
        bill_headtopf.findViewById(R.id.bill_price).setVisibility(View.GONE);
        bill_disprice.setVisibility(View.GONE);
        account_total.setVisibility(View.GONE);
        text_qty.setText("实盘数量");
        text_total.setText("实盘金额");

        pd_py_layout.setVisibility(View.VISIBLE);
        pd_pk_layout.setVisibility(View.VISIBLE);
    }

    public void hideDisprice() {
        bill_headbottom_info.findViewById(R.id.bill_disprice_divder).setVisibility(View.GONE);
        bill_disprice.setVisibility(View.GONE);
    }

    public void hideStorageIn() {
        bill_headtop.findViewById(R.id.storage_select_in_divder).setVisibility(View.GONE);
        bill_headtop.findViewById(R.id.organization_in_select_divider).setVisibility(View.GONE);
        bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.GONE);

        storage_select_in.setVisibility(View.GONE);
        organization_select_in.setVisibility(View.GONE);
        organization_select_out.setVisibility(View.GONE);
    }

    public void showShop(){
        bill_headtop.findViewById(R.id.shopLL).setVisibility(View.VISIBLE);
        bill_headtop.findViewById(R.id.shop_divider).setVisibility(View.VISIBLE);
    }

    /**
     * Turns the header into a transfer between two storages. The existing storage label is renamed
     * to the outgoing one and the incoming storage row is shown. Organisations are only shown on
     * T6.
     */
    public void showStorageOut() {

        bill_headtop.findViewById(R.id.storage_select_in_divder).setVisibility(View.VISIBLE);
        storage_select_in.setVisibility(View.VISIBLE);
        storage_selectname.setText("出库仓库");
        bill_headtopf.findViewById(R.id.bill_pricetext).setVisibility(View.GONE);
        bill_headtopf.findViewById(R.id.bill_pricetext_down).setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.text_total).setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.pro_alltotal).setVisibility(View.GONE);
        client_select.setVisibility(View.GONE);

        if (DBVersionUtils.isT6()) {
            bill_headtop.findViewById(R.id.organization_in_select_divider).setVisibility(View.VISIBLE);
            bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);

            organization_select_in.setVisibility(View.VISIBLE);
            organization_select_out.setVisibility(View.VISIBLE);
        }


    }

    public void hideAccount() {
        account_select.setVisibility(View.GONE);
        account_total.setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.account_total_divder).setVisibility(View.GONE);

    }

    /**
     * Binds the current bill to the views. On the first pass for a bill it also fills in defaults
     * from the employee binding. Call it again after the bill changes, because the arrears lookup
     * below runs again on every call.
     */
    public void setDisplayData() {

        BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
        // A bill type of 0 means the bill has no type yet, so the type is taken from the received
        // bill info. The null check inside the call can never fail here, because the condition
        // above already requires ReceivedBillInfo to be non-null.
        if (billidx.getBilltype() == 0 && context != null&&context.ReceivedBillInfo!=null) {

            setBilltype(context.ReceivedBillInfo != null ? context.ReceivedBillInfo.GetBilltype() : billidx.getBilltype());

        }
        // A normal bill pushes its number and date into the views. A dispatch bill does the
        // opposite and takes them from the views. The date is cut to its first 10 characters, for
        // example "2020-01-02 13:45" becomes "2020-01-02".
        if (!isdispatch) {
            bill_number_name.setText(billidx.getBillnumber());
            bill_date.setText(billidx.getBilldate().length() > 10 ? billidx.getBilldate().substring(0, 10) : billidx.getBilldate());
        } else {
            setBilltype(billidx.getBilltype());
            billidx.setBilldate(bill_date.getText() + "");
            billidx.setBillnumber(bill_number_name.getText() + "");
            // A dispatch bill with no price type falls back to the default price so later price
            // lookups always have a type.
            if (TextUtils.isEmpty(billidx.getPrice())) {
                billidx.setPrice(BillPriceType.defaultprice.getPrice());
                billidx.setPricename(BillPriceType.defaultprice.getName());
            }
        }

        bill_accountname.setText(billidx.getMultia_name());
        // Apply the employee's bound defaults once per bill
        if (billidx.getBilltype() != 58 && billidx.getBilltype() != 50
                && !billidx.isbind() && em != null) {
            LoginUser loginUser = SystemCache.getCurrentUser();
            String companyCode = loginUser.getCompanyID();
            // The company is used for both the out and in organisation. An empty company code
            // leaves both untouched.
            if (!TextUtils.isEmpty(companyCode)) {
                int companyId = StringUtils.getIntFromString(companyCode);
                String companyName = loginUser.getCompanyName();
                billidx.setCout_id(companyId);
                billidx.setCout_name(companyName);
                billidx.setCin_id(companyId);
                billidx.setCin_name(companyName);
            }
            if (em.getC_id() != 0) {
                billidx.setC_id(em.getC_id());
                billidx.setC_name(em.getC_name());
            }
            if (!TextUtils.isEmpty(em.getPrice())) {
                billidx.setPricename(em.getPricename());

                billidx.setPrice(em.getPrice());
            }
            if (em.getSin_id() != 0) {
                billidx.setSin_id(em.getSin_id());
                billidx.setSin_name(em.getSin_name());
            }
            if (em.getS_id() != 0) {
                billidx.setSout_id(em.getS_id());
                billidx.setSout_name(em.getS_name());
            }
            if (em.getD_id() != 0) {
                billidx.setDep_id(em.getD_id());
                billidx.setDep_name(em.getD_name());

            }
            // The note is overwritten even when the employee comment is empty.
            billidx.setNote(em.getComment());
            billidx.setbind(!billidx.isbind());
        }


        bill_clientname.setText(billidx.getC_name());


        if ((billidx.getBilltype()==10)&&( billidx.getC_id() != 0)) {
            clientHistoryTV.setVisibility(View.VISIBLE);
        } else {
            clientHistoryTV.setVisibility(View.GONE);

        }


        billidx.setSout_id(billidx.getSout_id());
        bill_storagename.setText(billidx.getSout_name());

        bill_storagename_in.setText(billidx.getSin_name());

        jc_bill_tag_select.setText(billidx.getJc_bill_tag_name());

        t3_account_select.setText(billidx.getA_name());


        bill_organization_name_in.setText(billidx.getCin_name());
        bill_organization_name_out.setText(billidx.getCout_name());

        billidx.setSin_id(billidx.getSin_id());


        bill_depname.setText(billidx.getDep_name());

        bill_empname.setText(billidx.getE_name());

        bill_pricetext.setText(billidx.getPricename());
        bill_headerpricetext.setText(billidx.getPricename());

        ss_money.setText(NumberUtils.getMoneyString(StringUtils.getDoubleFromString(billidx.getSsmoney())));

        bill_commenttext.setText(billidx.getNote());
        bill_summarytext.setText(billidx.getSummary());

        bill_person_text.setText(billidx.getContactPerson());
        bill_phone_text.setText(billidx.getContactPhone());
        bill_address_text.setText(billidx.getContactAddress());

        // The stored flags use 1 for on; any other value shows as off.
        retailSwitch.setChecked(billidx.getRetailBill() == 1);
        deliveryAtCostSwitch.setChecked(billidx.getDeliveryAtCost() == 1);
        // On YYT purchase-type bill 22, this switch instead reflects the plan flag. Toggling it
        // asks for a new bill number by clicking the refresh view. The check is repeated inside
        // the listener because billtype may have changed by the time the switch is toggled.
        if (DBVersionUtils.isYYT() && billtype == 22) {
            deliveryAtCostSwitch.setChecked(billidx.getIfPlan() == 1);
            deliveryAtCostSwitch.setOnCheckedChangeListener((view, aBoolean) -> {
                if (DBVersionUtils.isYYT() && billtype == 22) {
                    refreshBillNumberTV.callOnClick();
                }
            });
        }

        bill_dispricetext.setText(NumberUtils.getMoneyString(billidx.getDisprice()));
        bill_vipname.setText(billidx.getVIPCardName());
        if (billidx.getBilltype() == 14
                || billidx.getBilltype() == 22
        ) {
            hideDisprice();
        }


        iniadapter();
        this.iniBill_totaltext();


        // The arrears lookup runs only when a client name is shown. The result arrives
        // asynchronously and writes into whatever bill DisplayBillProperty holds at that moment,
        // not necessarily the billidx captured here. On failure nothing happens and the arrears
        // row keeps its previous state.
        if (!TextUtils.isEmpty(bill_clientname.getText().toString())) {
            if ((billtype == 10)) {
                clientHistoryTV.setVisibility(View.VISIBLE);
            }

            if (qryBasicRepository == null) {
                qryBasicRepository = QryBasicRepository.getInstance();
            }
            qryBasicRepository.searchClientByID(context, String.valueOf(billidx.getC_id()), billtype, new BaseCallBack<QryResponseBean.tableQuery>() {
                @Override
                public void onSuccess(QryResponseBean.tableQuery result) {
                   if (result != null) {
                        ArrayList<QryBean> rows = result.getRows();
                        if (rows != null && rows.size() > 0) {
                            QryBean bean = rows.get(0);
                            if (null != bean) {
                                String qiankuan = bean.getQiankuan();

                                // A missing arrears value counts as zero, so the total
                                // recalculation below always gets a number.
                                if (TextUtils.isEmpty(qiankuan)) {
                                    qiankuan = "0";
                                }

                                if (billtype != 44
                                        && billtype != 53
                                        && billtype != 56
                                        && billtype != 50
                                        && billtype != 58
                                        && billtype != 162
                                        && billtype != 150
                                        && billtype != 153
                                        && isShowArrears
                                ) {
                                    qiankuanLL.setVisibility(View.VISIBLE);
                                }
                                String money = NumberUtils.getMoneyString(StringUtils.getDoubleFromString(qiankuan));
                                bill_qiankuan.setText(money);
                                // The bill total is recalculated after the previous debt is
                                // stored, because the totals include the arrears.
                                DisplayBillProperty.getInstance().getBillidx().setBeforeDebtMoney(qiankuan);
                                iniBill_totaltext();
                            }
                      }
                    }
                }

                @Override
                public void onFailure(String httpRsp) {

                }
            });
        } else {
            // With no client, the arrears are cleared so a value from an earlier client is not
            // left on screen.
            qiankuanLL.setVisibility(View.GONE);
            bill_qiankuan.setText("");
        }

        // Attached images exist only on these database editions and bill types. An image id of 0
        // means the slot is empty.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()||DBVersionUtils.isT3()||DBVersionUtils.isJC()) {
            int t = billidx.getBilltype();

            if (t == 10
                    || t == 11
                    || t == 14
                    || t == 20
                    || t == 21
                    || t == 22
            ) {
                // Tags are cleared before any loading so no slot keeps a tag left over from a
                // previous bill.
                image1.setTag(null);
                image2.setTag(null);
                image3.setTag(null);

                if (billidx.getImage_id_1() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_1(), image1);
                    image1.setVisibility(View.VISIBLE);
                    delete1.setVisibility(View.VISIBLE);
                } else {
                    image1.setImageDrawable(null);
                    // Empty slots use INVISIBLE, not GONE, so the three image positions keep their
                    // layout.
                    image1.setVisibility(View.INVISIBLE);
                    delete1.setVisibility(View.INVISIBLE);
                }

                if (billidx.getImage_id_2() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_2(), image2);
                    image2.setVisibility(View.VISIBLE);
                    delete2.setVisibility(View.VISIBLE);
                } else {
                    image2.setImageDrawable(null);
                    image2.setVisibility(View.INVISIBLE);
                    delete2.setVisibility(View.INVISIBLE);
                }

                if (billidx.getImage_id_3() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_3(), image3);
                    image3.setVisibility(View.VISIBLE);
                    delete3.setVisibility(View.VISIBLE);
                } else {
                    image3.setImageDrawable(null);
                    image3.setVisibility(View.INVISIBLE);
                    delete3.setVisibility(View.INVISIBLE);
                }

            }
        }


    }


}
