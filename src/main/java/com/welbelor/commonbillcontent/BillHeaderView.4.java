package com.welbelor.commonbillcontent;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.payhint.PayHintActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;
import java.util.ArrayList;

/**
 * Header of a bill-entry screen: validates the bill index held by DisplayBillProperty before
 * saving and starts the payment hint screen for bills tied to pay-enabled accounts.
 */
public class BillHeaderView implements View.OnClickListener {

    private final TextView bill_person_text;
    private final TextView bill_phone_text;
    private final TextView bill_address_text;
    private final SwitchButton deliveryAtCostSwitch;
    private final SwitchButton retailSwitch;

    private final ImageView image1;
    private final ImageView image2;
    private final ImageView image3;

    int billtype;
    ListView ll;
    BaseActivity context;
    BillHeadAdapter adapter;


    private ArrayList<QryBean> accountList;

    /**
     * Returns the shared bill index when every check passes, or null at the first failure; every
     * null return first hides the loading dialog, so a new failing branch must do the same or the
     * spinner stays up.
     */
    private BillIndex checkBill() {
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
        // For bill type 50 the save is stopped here, before any toast, unless
        // FunctionUtils.isJustBinding() holds.
        if (billidx.getBilltype() == 50
                && !FunctionUtils.isJustBinding()) {
            DialogUtils.hideLoading();
            return null;
        }
        if (null == adapter) {
            DialogUtils.hideLoading();
            return null;
        }
        // The save start is recorded only after the adapter is known to exist, so early exits for
        // type 50 or a missing adapter leave no record.
        String action = "开单保存开始";
        RecordUserActionUtils.recordAction(action);
        if (adapter.getCount() <= 0) {
            ToastUtils.showToast(R.string.bill_add_tip_qtyzero);
            DialogUtils.hideLoading();
            return null;
        }
        // Both amounts are parsed from strings; a received amount larger than the receivable
        // amount is rejected, while equal amounts pass.
        if (StringUtils.getDoubleFromString(billidx.getYsmoney()) < StringUtils.getDoubleFromString(billidx.getSsmoney())) {
            ToastUtils.showToast(R.string.bill_add_tip_ysmoneyerror);
            DialogUtils.hideLoading();
            return null;
        }
        if (DBVersionUtils.isYYT()) {
            if ((billtype == 14) && (billidx.getCout_id() == 0)) {
                ToastUtils.showToast("选择出库机构");
                DialogUtils.hideLoading();
                return null;
            }
        }
        if (DBVersionUtils.isT3()) {
            if (billtype == 53 || billtype == 56) {
                if (billidx.getShopId() == 0) {
                    ToastUtils.showToast("选择门店");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        // On T6, transfer and delivery bills need both institutions chosen; when the in and out
        // institutions are the same, both warehouses are required, otherwise only the out
        // warehouse is.
        boolean isManualTransTenant = DBVersionUtils.isT6()
                && (billtype == EnumCenter.TransferBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryOutBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryInBackBill
                .GetBilltype());
        if (isManualTransTenant) {
            if (billidx.getCin_id() == 0) {
                ToastUtils.showToast("选择入库机构");
                DialogUtils.hideLoading();
                return null;
            }
            if (billidx.getCout_id() == 0) {
                ToastUtils.showToast("选择出库机构");
                DialogUtils.hideLoading();
                return null;
            }
            if (billidx.getCin_id() == billidx.getCout_id()) {
                if (billidx.getSin_id() == 0) {
                    ToastUtils.showToast("选择入库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }
                if (billidx.getSout_id() == 0) {
                    ToastUtils.showToast("选择出库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }

            } else {
                if (billidx.getSout_id() == 0) {
                    ToastUtils.showToast("选择出库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        // Outside that T6 case, the same three bill types only require that the in and out
        // warehouses differ; two zero ids also count as equal and are rejected.
        if ((!isManualTransTenant && (billtype == EnumCenter.TransferBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryOutBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryInBackBill
                .GetBilltype()))) {
            if (billidx.getSin_id() == billidx.getSout_id()) {
                ToastUtils.showToast(R.string.bill_add_tip_transfersid);
                DialogUtils.hideLoading();
                return null;
            }
        }
        // A missing PRINGDOWN setting is read as false; any value other than "true" in any letter
        // case also gives false, so direct print is 0.
        String value = SystemCache.getCacheConfig(context).getValue(SystemConfigParam.PRINGDOWN);
        if (TextUtils.isEmpty(value)) {
            value = "false";
        }
        boolean isPringdown = Boolean.valueOf(value);
        if (isPringdown) {
            DisplayBillProperty.getInstance().getBillhandle().setDirectPrint(1);
        } else {
            DisplayBillProperty.getInstance().getBillhandle().setDirectPrint(0);
        }
        // The adapter is known to be non-null here, since a null adapter already returned;
        // disfoucs runs before the bill number and quantity checks read the data.
        if (null != adapter) {
            adapter.disfoucs();
        }
        if (TextUtils.isEmpty(billidx.getBillnumber())) {
            ToastUtils.showToast(R.string.bill_billnumber_error_text);
            DialogUtils.hideLoading();
            return null;
        }
        // The database version string is used below, compared without case against the T3 product
        // name; a null current user would throw here.
        final String the_user_07_id = SystemCache.getCurrentUser().getDBVer();
        // Types 50, 58 and 48 may be saved with a total quantity of zero or less.
        if (billtype != 50
                && billtype != 58
                && billtype != 48) {
            if (DisplayBillProperty.getInstance().getAllQuantity() <= 0) {
                ToastUtils.showToast(R.string.bill_qty_iszero_text);
                DialogUtils.hideLoading();
                return null;
            }
        }
        String isaduitType = DisplayBillProperty.getInstance().getBillhandle().getParams();
        // The audit flag is found by substring search in the handle params, so any params text
        // containing "isaudit=1" counts.
        if (!TextUtils.isEmpty(isaduitType) && isaduitType.contains("isaudit=1")) {
            if (DBVersionUtils.isYYT() && billtype == 22) {
                if (deliveryAtCostSwitch.isChecked()) {
                    if (billidx.getC_id() <= 0) {
                        ToastUtils.showToast(R.string.bill_client_error_text);
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
        }
        // Most bill types need a client id; YYT type 22 with the switch on is exempt, unless the
        // audit branch above already rejected it.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill
                .GetBilltype()
                && billtype != EnumCenter.deliveryOutBill
                .GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill
                .GetBilltype()) {
            if (billidx.getC_id() <= 0
                    && (!DBVersionUtils.isYYT() || billtype != 22 || !deliveryAtCostSwitch.isChecked())) {
                ToastUtils.showToast(R.string.bill_client_error_text);
                DialogUtils.hideLoading();
                return null;
            }
        }
        if (DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) {
            if (PermissionUtils.checkHasPermission("yyt_company_select")) {
                if (billidx.getCout_id() <= 0
                        && billtype != 12
                        && billtype != 50) {
                    ToastUtils.showToast("请先选择所属机构！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        if (DBVersionUtils.isT6()) {
            if (billtype == 10 || billtype == 11) {
                if (billidx.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择所属机构！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        // On T9 and T9FZ, types 22 and 14 skip the warehouse check; other versions always run it.
        // A bill passes when either the out or the in warehouse is set.
        if (((DBVersionUtils.isT9FZ()
                || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14)
                || (!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9())) {
            if (!isManualTransTenant) {
                if (billtype != 12
                        && billtype != 162
                        && billidx.getSout_id() <= 0
                        && billidx.getSin_id() <= 0) {
                    if (!DBVersionUtils.isYYT() || billtype != 22) {
                        ToastUtils.showToast(R.string.bill_storage_error_text);
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
        }
        if (DBVersionUtils.isT3()) {
            if (billtype == 48 || billtype == 49) {
                if (billidx.getA_id() == 0) {
                    ToastUtils.showToast(R.string.bill_account_error_text);
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        if (billidx.getE_id() <= 0) {
            ToastUtils.showToast(R.string.bill_emp_error_text);
            DialogUtils.hideLoading();
            return null;
        }

        boolean isfixedAssetsBill = false;
        if (billtype == 14) {
            if (DBVersionUtils.isYYTQX()) {
                isfixedAssetsBill = true;
            }
        }
        // The price checks are skipped for T6 type 10 when the user has ZeroCostOutIn, and for
        // YYTQX type 14.
        boolean isallowNoPermis = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        if (!(DBVersionUtils.isT6() && isallowNoPermis && billtype == 10) && !isfixedAssetsBill) {

            // The zero-price check runs for non-T3 databases, and for T3 only when ZeroCostOutIn
            // is missing.
            if ((!isallowNoPermis && the_user_07_id.toLowerCase()
                    .equals(ProductType.T3
                            .getName().toLowerCase())) || !the_user_07_id.toLowerCase()
                    .equals(ProductType.T3.getName().toLowerCase())) {
                if (billtype != 50
                        && billtype != 58
                        && billtype != EnumCenter.TransferBill
                        .GetBilltype()
                        && billtype != EnumCenter.deliveryOutBill
                        .GetBilltype()
                        && billtype != EnumCenter.deliveryInBackBill
                        .GetBilltype()) {
                    if (DisplayBillProperty.getInstance().adjustProPrice()) {
                        ToastUtils.showToast("商品单价为0,请修改单价！");
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
            boolean low_price = PermissionUtils.checkHasPermission("unchecklowprice");
            if (billtype != 50
                    && billtype != 58
                    && billtype != 48
                    && billtype != 49
                    && billtype != EnumCenter.TransferBill
                    .GetBilltype()
                    && billtype != EnumCenter.deliveryOutBill
                    .GetBilltype()
                    && billtype != EnumCenter.deliveryInBackBill
                    .GetBilltype()
                    && !low_price) {
                // The first product priced below its lowest price is marked as the only selected
                // row and scrolled into view before the save is stopped.
                ProductsProperty errorProduct = DisplayBillProperty.getInstance()
                        .CheckProductsPriceAndLowPrice();
                if (errorProduct != null) {
                    adapter.cleanSelectedStatus();
                    errorProduct.isSelected = true;
                    int currentPosition = adapter.getItemPosition(errorProduct);
                    if (currentPosition != -1) {
                        adapter.notifyDataSetChanged();
                        ll.smoothScrollToPosition(currentPosition);
                        ll.setSelection(currentPosition);
                    }
                    String tip = "%s:售价小于最低售价";
                    tip = String.format(tip, errorProduct.getName());
                    ToastUtils.showToast(tip);
                    DialogUtils.hideLoading();
                    return null;
                }

            }
            // checkPrice returning true stops the save; its callback, when given true, refreshes
            // the totals and the list.
            boolean isPriceCanceled = BillHeaderUtils.checkPrice(context,
                    b -> {
                if (b) {
                    iniBill_totaltext();
                    adapter.notifyDataSetChanged();
                }
            });
            if (isPriceCanceled) {
                DialogUtils.hideLoading();
                return null;
            }
            // checkQuantity returning true stops the save in the same way.
            if (BillHeaderUtils.checkQuantity(context)) {
                DialogUtils.hideLoading();
                return null;
            }
        }
        if (billtype == 37) {
            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();

            if (null != dataset && dataset.size() > 0) {
                for (ProductsProperty property : dataset) {
                    if (property.jc_tools_note == 3 || property.jc_tools_note == 4) {
                        if (TextUtils.isEmpty(property.getComment())) {
                            // The row number is counted from 1; indexOf finds the first equal
                            // element, so a duplicate row may report an earlier position.
                            String alertText = "第" + (dataset.indexOf(property) + 1) + "行商品，请添加备注！";
                            new TipsDialog.Builder(context).createDialog(alertText)
                                    .show();
                            DialogUtils.hideLoading();
                            return null;
                        }
                    }
                }
            }
        }
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isT3() || DBVersionUtils.isJC()) {
            if (billtype == 10 || billtype == 11 || billtype == 14
                    || billtype == 20 || billtype == 21 || billtype == 22) {
                Drawable drawable = image1.getDrawable();
                // An image already stored on the server and not replaced is sent as an empty
                // string to avoid uploading it again. An emptied view resets the id to 0. The tag
                // is compared with != on a String, so only the same string instance counts as a
                // new image.
                if (drawable != null) {
                    // an already uploaded image that was not replaced is not sent again
                    if (billidx.getImage_id_1() != 0 && image1.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile1("");
                    } else {
                        // The view's drawable is assumed to be a BitmapDrawable; any other
                        // drawable type throws ClassCastException.
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile1(image64);//图片
                    }
                } else {
                    billidx.setImage_id_1(0);
                    billidx.setImageFile1("");
                }

                // -- img2 ---
                drawable = image2.getDrawable();
                if (drawable != null) {
                    if (billidx.getImage_id_2() != 0 && image2.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile2("");
                    } else {
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile2(image64);//图片
                    }
                } else {
                    billidx.setImage_id_2(0);
                    billidx.setImageFile2("");
                }

                // -- img3 ---
                drawable = image3.getDrawable();
                if (drawable != null) {
                    if (billidx.getImage_id_3() != 0 && image3.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile3("");
                    } else {
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile3(image64);//图片
                    }
                } else {
                    billidx.setImage_id_3(0);
                    billidx.setImageFile3("");
                }

            }
        }
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (billidx.getDep_id() == 0) {
                ToastUtils.showToast("请选择部门！");
                DialogUtils.hideLoading();
                return null;
            }
        }
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (billtype == 14) {
                // These fields are copied onto the bill only for T9 and T9FZ type 14; other types
                // keep whatever they already hold.
                billidx.setContactPerson(bill_person_text.getText().toString());
                billidx.setContactPhone(bill_phone_text.getText().toString());
                billidx.setContactAddress(bill_address_text.getText().toString());
                billidx.setRetailBill(retailSwitch.isChecked() ? 1 : 0);
            }
        }

        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (DBVersionUtils.isDeliveryAtCost()) {
                if (billtype == 150 || billtype == 153) {
                    billidx.setDeliveryAtCost(deliveryAtCostSwitch.isChecked() ? 1 : 0);
                }
            }
        }
        if (DBVersionUtils.isYYT()) {
            if (billtype == 22) {
                // On YYT type 22, the delivery-at-cost switch is stored as the plan flag, not as
                // delivery at cost.
                billidx.setIfPlan(deliveryAtCostSwitch.isChecked() ? 1 : 0);
            }
        }

        if (billtype == 48 || billtype == 49) {
            if (DBVersionUtils.isJC()) {
                if (billidx.getJc_bill_tag_id() == 0) {
                    ToastUtils.showToast("请选择单据类别！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        return billidx;
    }

    /**
     * Returns true, after showing a toast, when the product row limit is reached; for example,
     * with a limit of 50 and 50 rows, no more rows can be added. With no current user there is no
     * limit, and with no adapter it returns false.
     */
    private boolean checkProductRows() {
        LoginUser currentUser = SystemCache.getCurrentUser();
        if (null != currentUser) {
            int rows = currentUser.getLimitBillRows();
            if (null == adapter) {
                return false;
            }
            int currentCount = adapter.getCount();
            if (currentCount >= rows) {
                ToastUtils.showToast(context, "单据商品行不能超过：" + rows);
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up pay_type over the accounts with a nonzero id: 1 means WeChat, 2 means Alipay and 3
     * means either; a sum of 1 to 3 opens PayHintActivity with request code 28 and returns true.
     */
    private boolean goPayActivity(double billtotal) {
        if (null != accountList && accountList.size() > 0) {
            int cout = 0;
            boolean isMeal = (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;
            // The bill's account ids are split by comma and compared as text with each account id.
            String[] accountids = DisplayBillProperty.getInstance().getBillidxJustClass().getMultia_id().split(",");
            boolean isMatch = false;
            for (QryBean bean : accountList) {
                if (bean.id == 0) {
                    continue;
                }
                cout += bean.pay_type;
                // Outside T9 and T9FZ type 14, if any pay-enabled account appears in the bill's
                // account list, the search stops and no payment screen opens; the sum so far is
                // then unused.
                if (!isMeal && bean.pay_type != 0) {
                    for (String accountid : accountids) {
                        if (String.valueOf(bean.id).equalsIgnoreCase(accountid)) {
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        break;
                    }
                }
            }
            if (isMatch) {
                return false;
            }
            // A sum above 3, for example two accounts of type 2, gives 4 and opens no payment
            // screen.
            if (cout > 0 && cout <= 3) {
                PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
                paymentRequestBean.total = billtotal;
                paymentRequestBean.pay_type = cout;
                switch (cout) {
                    case 1:
                        paymentRequestBean.payMethodName = "微信";
                        break;
                    case 2:
                        paymentRequestBean.payMethodName = "支付宝";
                        break;
                    case 3:
                        paymentRequestBean.payMethodName = "微信或支付宝";
                        break;
                    default:
                        break;
                }
                paymentRequestBean.clientID = DisplayBillProperty.getInstance().getBillidxJustClass().getC_id();
                Intent _intent = new Intent(context, PayHintActivity.class);
                _intent.putExtra("PAY_HINT_TAG", paymentRequestBean);
                context.startActivityForResult(_intent, 28);
                return true;

            }
        }
        return false;
    }
}
