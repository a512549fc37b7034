/*
 * Holds one product row of a bill, both as read from the server and as edited on screen. The
 * @Expose fields carry original-bill, quantity, money and progress values, while the unannotated
 * fields keep selection and display state. getProductTitle builds a display title from the name
 * and its optional codes and caches it, and updateTotal recomputes moneySet from quantitySet and
 * price.
 */
package com.welbelor.aamvp.bean.money.create;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.StringUtils;

/**
 * 收支单-新增-product信息
 */
public class BillMoneyProductBean extends BaseBean {

    @Expose public int billId;
    @Expose public int originalBillId;
    @Expose public String originalBillNumber;
    @Expose public String originalBillDate;
    @Expose public int originalHandlerId;
    @Expose public String originalHandlerName;
    @Expose public double originalQuantity;
    @Expose public double originalMoney;
    @Expose public String originalBillRowGuid;
    @Expose public String originalComment;
    @Expose public String billNumber;
    @Expose public int productId;
    @Expose public double quantity;
    @Expose public double price;
    @Expose public double totalMoney;
    @Expose public String comment;
    @Expose public String productName;
    @Expose public int unitId;
    @Expose public String unitName;
    @Expose public String serialNumber;
    @Expose public String standard;
    @Expose public String modal;
    @Expose public String makeArea;
    @Expose public String barcode;
    @Expose public double quantitySet;
    @Expose public double moneySet;
    @Expose public double quantityUndone;
    @Expose public double moneyUndone;
    @Expose public double quantityDone;
    @Expose public double moneyDone;

    public boolean isSelected;
    public SelectEnum selectStatus;
    /**
     * Cache for getProductTitle. Once it is non-empty, later changes to the name or codes no
     * longer show in the title.
     */
    private String productTitle;
    public boolean isHide = true;
    public boolean isHadProducts = false;

    public BillMoneyProductBean() { }

    public BillMoneyProductBean(int originalBillId, int quantity) {
        this.originalBillId = originalBillId;
        this.quantity = quantity;
    }

    /**
     * A null selectStatus is replaced by SelectEnum.unselect and stored, so the first call also
     * sets the state that later reads see.
     */
    public int getSelectImage() {
        if (selectStatus == null ) {
            selectStatus = SelectEnum.unselect;
        }
        return selectStatus.imageRes;
    }

    /**
     * Joins serialNumber, standard and modal with '/', skipping empty ones, then strips the
     * leading '/' left when serialNumber is empty. For example, an empty serial with standard 'A'
     * and modal 'B' gives '/A/B', then 'A/B', and the title 'name(A/B)'. When all three are empty
     * the title is productName alone. If that name is empty or null, nothing usable is cached and
     * the work repeats on every call.
     */
    public String getProductTitle() {
        if (TextUtils.isEmpty(productTitle)) {
            boolean isEmptySerialNumber = TextUtils.isEmpty(serialNumber);
            boolean isEmptyStandard = TextUtils.isEmpty(standard);
            boolean isEmptyModal = TextUtils.isEmpty(modal);

            if (isEmptySerialNumber && isEmptyStandard && isEmptyModal) {
                productTitle = productName;
            } else {

                StringBuilder sb = new StringBuilder();
                if (!isEmptySerialNumber) {
                    sb.append(serialNumber);
                }
                if (!isEmptyStandard) {
                    sb.append("/");
                    sb.append(standard);
                }
                if (!isEmptyModal) {
                    sb.append("/");
                    sb.append(modal);
                }
                String tempTitle = sb.toString();
                if (tempTitle.startsWith("/")) {
                    tempTitle = tempTitle.replaceFirst("/", "");
                }
                productTitle = productName + "(" + tempTitle + ")";

            }
        }
        return productTitle;
    }

    /**
     * Not cached and not checked, so a null serialNumber appears as 'null' inside the brackets.
     */
    public String getProductTitleShort() {
        return productName + "(" + serialNumber + ")";
    }

    /**
     * Changes only moneySet, multiplying through StringUtils.multiply. Call it after changing
     * quantitySet or price.
     */
    public void updateTotal() {
        moneySet = StringUtils.multiply(quantitySet, price);
    }

}
