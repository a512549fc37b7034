package com.welbelor.commonbillcontent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

public class BillHeaderView implements View.OnClickListener {
    BillHeadAdapter adapter;
    int billtype;
    int load_billtype;
    BaseActivity context;
    View bill_headtop;
    LinearLayout client_select, storage_select;
    private final LinearLayout organization_select_out;
    private final TextView cOutTV;
    RelativeLayout bottom_opr;
    TextView bill_dispricetext, bill_commenttext, ss_money, yf_moneytext,
            pro_allqty, pro_alltotal,
            pd_py_qty, pd_py_total, pd_pk_qty, pd_pk_total;
    private final TextView bill_qiankuan_current;
    private final TextView bill_person_text;
    private final TextView bill_phone_text;
    private final TextView bill_address_text;
    private final TextView bill_summarytext;
    private final LinearLayout vipcard_select;
    TextView bill_pricetext, bill_headerpricetext, allqty, alltotal, auditsave;

    public void setYf_money(String money) {
        DisplayBillProperty.getInstance().getBillidx()
                .setYsmoney(money);
    }

    /**
     * The paid amount changes the debt, so the totals are recalculated right after it is stored.
     */
    public void setSs_money(String money) {
        ss_money.setText(money);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setSsmoney(money);
        iniBill_totaltext();
    }

    public void setBill_commenttext(String comment) {
        bill_commenttext.setText(comment);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setNote(comment);
    }

    public void setbill_summarytext(String summary) {
        bill_summarytext.setText(summary);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setSummary(summary);
    }

    public void setBillContactPerson(String string) {
        bill_person_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactPerson(string);
    }

    public void setBillContactPhone(String string) {
        bill_phone_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactPhone(string);
    }

    public void setBillContactAddress(String string) {
        bill_address_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactAddress(string);
    }

    /**
     * name is the label shown in both price views. price is the price-field key stored on the
     * bill, for example "retailprice".
     */
    public void setBill_pricetext(String name, String price) {
        bill_pricetext.setText(name);
        bill_headerpricetext.setText(name);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setPrice(price);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setPricename(name);
    }

    public void setBill_disprice(String disprice) {
        BillIndex idx=DisplayBillProperty.getInstance().getBillidxJustClass();
        // Payable is rebased by the change in discount: the old discount is added back and the new
        // one subtracted. Example: payable 100, old discount 10, new discount 15 gives 100 + (10 -
        // 15) = 95. The old discount must still be on idx here, so the setDisprice call has to
        // come after this line.
        setYf_money(StaticCommon.toBigtotal(Double.valueOf(Double.valueOf(idx.getYsmoney())+(idx.getDisprice()-StaticCommon.todouble(disprice)))));
        bill_dispricetext.setText(disprice);
        idx.setDisprice(StaticCommon.todouble(disprice));
        iniBill_totaltext();
    }

    /**
     * Recomputes the quantity, amount and debt displays from the adapter rows, and stores the
     * results on the current BillIndex. The bill type must already be set.
     */
    public void iniBill_totaltext() {
        RecordUserActionUtils.recordAction("开单计算商品金额和数量");
        BillIndex idx = DisplayBillProperty.getInstance().getBillidx();
        double qty = adapter.getBillQty();
        // Transfer and delivery bills show the bottom bar whenever there are rows, even if the
        // total quantity is zero. Their money totals are hidden.
        if (billtype == EnumCenter.TransferBill.GetBilltype() || billtype == EnumCenter.deliveryOutBill.GetBilltype() || billtype == EnumCenter.deliveryInBackBill.GetBilltype()) {
            if (adapter.getCount() > 0) {

                bottom_opr.setVisibility(View.VISIBLE);
            } else {
                bottom_opr.setVisibility(View.GONE);
            }
            alltotal.setVisibility(View.GONE);
            pro_alltotal.setVisibility(View.INVISIBLE);

        } else {
            // Other bills show the bottom bar only when the summed quantity is nonzero.
            if (qty != 0) {
                // The audit-save button stays hidden for dynamic stock counts (58). This matches
                // setBilltype, which skips the permission check for 58.
                if (idx.getBilltype() == 58) {
                    auditsave.setVisibility(View.GONE);
                }
                bottom_opr.setVisibility(View.VISIBLE);
            } else {
                bottom_opr.setVisibility(View.GONE);
            }
        }

        allqty.setText("合计:" + NumberUtils.getQuantityString(qty));
        double ssmoneydb = 0.0d;
        String ssmoney = idx.getSsmoney();
        if (!TextUtils.isEmpty(ssmoney)) {
            ssmoneydb = StringUtils.getDoubleFromString(ssmoney);
        }
        double total = adapter.getBillTotal();

        // Debt is what is left after the discount and the amount already paid. Example: total 200,
        // discount 20, paid 50 gives debt 130 and payable 180. An empty paid string counts as 0.
        double debt = total - idx.getDisprice() - ssmoneydb;
        double ysmoney = total - idx.getDisprice();

        String bigtotal;
        // Retail bills (type 12) on YYT or YYTQX databases format money with getDouble2String. All
        // other cases use getMoneyString. The same rule is repeated below for the payable amount
        // and the running debt.
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigtotal = StringUtils.getDouble2String(total);
        } else {
            bigtotal = NumberUtils.getMoneyString(total);
        }
        String bigYsMoney;
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigYsMoney = StringUtils.getDouble2String(ysmoney);
        } else {
            bigYsMoney = NumberUtils.getMoneyString(ysmoney);
        }
        // Stock-count bills (50 and 58) show amounts only when cost may be shown. Otherwise the
        // money fields read "0".
        if ((billtype == 50) || (billtype == 58)) {
            String total_bigtotal;
            boolean isshowcost = DBVersionUtils.isShowCost();
            if (isshowcost == true) {
                // The bottom total shows payable, which is total minus discount. pro_alltotal
                // shows the raw goods total.
                total_bigtotal = bigYsMoney;
                alltotal.setText(total_bigtotal);
                pro_alltotal.setText(bigtotal);
            } else {
                alltotal.setText("0");
                pro_alltotal.setText("0");
            }
        } else {
            alltotal.setText(bigYsMoney);
            pro_alltotal.setText(bigtotal);
        }


        idx.setBillDebtMoney(NumberUtils.getMoneyString(debt));
        double beforeQK = StringUtils.getDoubleFromString(idx
                .getBeforeDebtMoney());
        // Debt after this bill: some bill types reduce the earlier debt, the rest add to it
        if (DBVersionUtils.isT9FZ() && (billtype == 20 || billtype == 11)) {
            beforeQK -= debt;
        } else if (!DBVersionUtils.isT9FZ() && (billtype == 21 || billtype == 11)) {
            beforeQK -= debt;
        } else {

            beforeQK += debt;
        }
        String bigbefore ;
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigbefore = StringUtils.getDouble2String(beforeQK);
        } else {
            bigbefore = NumberUtils.getMoneyString(beforeQK);
        }

        idx.setCurrentDebtMoney(bigbefore);
        bill_qiankuan_current.setText(bigbefore);
        pro_allqty.setText(NumberUtils.getQuantityString(qty));
        if (billtype == 50 || billtype == 58) {
            pd_py_qty.setText(NumberUtils.getQuantityString(adapter.getPDPYQty()));
            boolean isshowcost = DBVersionUtils.isShowCost();
            if (isshowcost == true) {
                pd_py_total.setText(NumberUtils.getQuantityString(adapter
                        .getPDPYTotal()));
            } else {
                pd_py_total.setText("0");
            }

            pd_pk_qty.setText(NumberUtils.getQuantityString(adapter.getPDPKQty()));
            if (isshowcost == true) {
                pd_pk_total.setText(NumberUtils.getQuantityString(adapter.getPDPKTotal()));
            } else {
                pd_pk_total.setText("0");
            }

        }
        // Payable is written back on every recalculation. It overwrites any value set earlier
        // through setYf_money.
        idx.setYsmoney(bigYsMoney);
        // For transfer bills, both paid and payable are set to the cost total, which replaces the
        // figures computed above.
        if (billtype == EnumCenter.TransferBill.GetBilltype()) {
            String ss = NumberUtils.getMoneyString(adapter.getBillCostTotal());
            idx.setSsmoney(ss);
            idx.setYsmoney(ss);
        }

    }

    /**
     * Configures the header for a bill type: bill name on the printout and the index, payment
     * label, related load type and visible fields. It then stores the type, resets the date and
     * applies the retail layout. billtype must be set on this object before hide/show helpers run,
     * since the fields are assigned first.
     */
    public void setBilltype(int billtype) {
        this.billtype = billtype;
        hideStorageIn();
        StampProperty stamp = BlueTouchPrint.getInstance(context)
                .getStampProperty();
        BillIndex idxtmp = DisplayBillProperty.getInstance()
                .getBillidx();
        switch (billtype) {
            case 10:
                stamp.setBillName("销售出库单");
                idxtmp.setBillName("销售出库单");
                yf_moneytext.setText("收款金额");
                // load_billtype is the bill type that can be loaded into this one. For example, a
                // sales-out bill (10) loads from a sales order (14).
                load_billtype = 14;
                if (DBVersionUtils.isT6()) {
                    organization_select_out.setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                }
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                stamp.setBillName("销售退货单");
                idxtmp.setBillName("销售退货单");
                yf_moneytext.setText("退货金额");
                load_billtype = 10;
                if (DBVersionUtils.isT6()) {
                    organization_select_out.setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                }
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                stamp.setBillName("零售单");
                idxtmp.setBillName("零售单");
                yf_moneytext.setText("收款金额");
                load_billtype = 14;
                break;

            case 20:
                stamp.setBillName("采购入库单");
                idxtmp.setBillName("采购入库单");
                yf_moneytext.setText("付款金额");
                load_billtype = 22;
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                stamp.setBillName("采购退货单");
                idxtmp.setBillName("采购退货单");
                yf_moneytext.setText("退货金额");
                load_billtype = 20;
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;

            case 22:
                stamp.setBillName("采购订单");
                idxtmp.setBillName("采购订单");
                yf_moneytext.setText("预付金额");
                String curdbver = SystemCache.getCurrentUser().getDBVer();
                // The inner check only ever passes for 22 in this case, so on T6 the account row
                // is always hidden for purchase orders.
                if (curdbver.equals(ProductType.T6.getName().toLowerCase())) {
                    if (billtype == 14
                            || billtype == 22) {
                        hideAccount();
                    }
                }
                hideDisprice();
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                stamp.setBillName("销售订单");
                idxtmp.setBillName("销售订单");
                yf_moneytext.setText("预收金额");
                String curdbver1 = SystemCache.getCurrentUser().getDBVer();
                if (curdbver1.equals(ProductType.T6.getName().toLowerCase())) {
                    hideAccount();
                }
                hideDisprice();
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 44:
                stamp.setBillName("同价调拨单");
                idxtmp.setBillName("同价调拨单");
                showStorageOut();
                hideAccount();
                hideDisprice();
                break;
            case 53:
                stamp.setBillName("配送出库单");
                idxtmp.setBillName("配送出库单");
                hideAccount();
                hideDisprice();
                if (DBVersionUtils.isT3()) {
                    showShop();
                    client_select.setVisibility(View.GONE);
                } else {
                    showStorageOut();
                }
                break;
            case 56:
                stamp.setBillName("配送入库退货单");
                idxtmp.setBillName("配送入库退货单");
                hideAccount();
                hideDisprice();
                if (DBVersionUtils.isT3()) {
                    client_select.setVisibility(View.GONE);
                } else {
                    showStorageOut();
                }
                break;
            case 58:
                stamp.setBillName("动态盘点单");
                idxtmp.setBillName("动态盘点单");
                DisplayBillProperty.getInstance().getBillidx().setBillName("动态盘点单");

                hideAndShowPD();
                break;
            case 50:
                stamp.setBillName("库存盘点单");
                idxtmp.setBillName("库存盘点单");

                hideAndShowPD();
                break;
            case 150:
                stamp.setBillName("公司发货单");
                idxtmp.setBillName("公司发货单");
                yf_moneytext.setText("收款金额");
                load_billtype = 162;

                break;
            case 153:
                stamp.setBillName("公司收货退货单");
                idxtmp.setBillName("公司收货退货单");
                yf_moneytext.setText("收款金额");
                load_billtype = 151;

                break;
            case 162:
                stamp.setBillName("公司请货单");
                idxtmp.setBillName("公司请货单");
                yf_moneytext.setText("预付金额");
                String curdbverleft = SystemCache.getCurrentUser().getDBVer();
                // Inside case 162, billtype is never 14 or 22, so hideAccount is not reached here.
                if (curdbverleft.equals(ProductType.T6.getName().toLowerCase())) {
                    if (billtype == 14
                            || billtype == 22) {
                        hideAccount();
                    }
                }
                hideDisprice();
                break;

        }
        DisplayBillProperty.getInstance()
                .getBillidxJustClass().setBilltype(billtype);
        setDate_select(StaticCommon.getBillDate(), false);
        updateBillType();
        // The audit-save button follows the sp_billaudit permission, except for dynamic stock
        // counts, whose button was already handled.
        if (billtype != 58) {
            if (PermissionUtils.checkHasPermission("sp_billaudit")) {
                auditsave.setVisibility(View.VISIBLE);
            } else {
                auditsave.setVisibility(View.GONE);
            }
        }

        // This runs last so that the retail layout and retail price override anything set in the
        // switch for type 12.
        initRetail(billtype);


    }

    /**
     * Retail bills select a VIP card instead of a client and storage, and price by retail price.
     */
    private void initRetail(int billtype) {
        if (billtype == 12) {
            vipcard_select.setVisibility(View.VISIBLE);
            client_select.setVisibility(View.GONE);
            storage_select.setVisibility(View.GONE);
            setBill_pricetext("零售价", "retailprice");
        }
    }


}
