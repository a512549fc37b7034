/*
 * Models one product line of a pricing bill. It holds Gson-exposed original and adjusted
 * quantities, prices and money, up to four units with conversion rates, and local selection and
 * display state. getProductTitle and getUnitComment build display text and cache it in private
 * fields. updateTotal derives priceDiff and totalMoneyDiff, and getShowTotalMoneyDiff negates that
 * total for display in one database and bill-type case.
 */
package com.welbelor.aamvp.bean.pricing.create;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.billfactory.RateProperty;

import java.util.ArrayList;
import java.util.Collections;

public class PricingProductBean extends BaseBean {      //BillDrf model prop
    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public int productId;
    @Expose
    public String barcode;
    @Expose
    public String serialNumber;
    @Expose
    public String standard;
    @Expose
    public String modal;
    @Expose
    public String productName;
    @Expose
    public double originalQuantity;
    @Expose
    public double originalMoney;
    @Expose
    public int originalHandlerId;
    @Expose
    public String originalHandlerName;
    @Expose
    public int originalBillId;
    @Expose
    public String originalBillNumber;
    @Expose
    public String originalBillDate;
    @Expose
    public String originalBillRowGuid;
    @Expose
    public String originalComment;
    @Expose
    public double price;
    @Expose
    public double priceAdjust;          //调整价格
    @Expose
    public double priceDiff;            //价格差
    @Expose
    public int unitId;
    @Expose
    public String unitName;
    /**
     * unit1Id to unit4Id pair with rate1 to rate4 and with unit1 to unit4. getUnitComment counts a
     * unit only when both its id and its rate are positive.
     */
    @Expose
    public int unit1Id = 0;
    @Expose
    public int unit2Id = 0;
    @Expose
    public int unit3Id = 0;
    @Expose
    public int unit4Id = 0;
    @Expose
    public double rate1 = 1;
    @Expose
    public double rate2 = 0;
    @Expose
    public double rate3 = 0;
    @Expose
    public double rate4 = 0;
    @Expose
    public String unit1 = "";
    @Expose
    public String unit2 = "";
    @Expose
    public String unit3 = "";
    @Expose
    public String unit4 = "";
    @Expose
    public double quantity;
    @Expose
    public double quantityAdjust;
    @Expose
    public double totalMoney;           //mark 含税金额
    @Expose
    public double totalMoneyDiff;
    @Expose
    public String comment;


    public boolean isSelected;
    public boolean isHide = true;   //是否隐藏细单
    public boolean isHadProducts = false;
    public SelectEnum selectStatus;

    public int getSelectImage() {
        // A null status is replaced with unselect and stored, so the field is non-null after this
        // call.
        if (selectStatus == null) selectStatus = SelectEnum.unselect;
        return selectStatus.imageRes;
    }

    public PricingProductBean() {
    }

    public PricingProductBean(int originalBillId, int quantity) {
        this.originalBillId = originalBillId;
        this.quantity = quantity;
    }

    /**
     * Both caches are filled lazily by the getters below. quantityAdjustOld records the
     * quantityAdjust that unitComment was built for.
     */
    private String productTitle;
    private double quantityAdjustOld;

    public String getProductTitle() {
        // The title is computed only while the cache is empty, so later changes to name, serial,
        // standard or modal do not show.
        if (TextUtils.isEmpty(productTitle)) {
            boolean isNoSeriNumber = TextUtils.isEmpty(this.serialNumber);
            boolean isNoStandard = TextUtils.isEmpty(this.standard);
            boolean isNoModal = TextUtils.isEmpty(this.modal);

            if (isNoSeriNumber && isNoStandard && isNoModal) {
                productTitle = this.productName;
            } else {
                StringBuilder sb = new StringBuilder();
                if (!isNoSeriNumber) sb.append(this.serialNumber);
                if (!isNoStandard) {
                    sb.append("/");
                    sb.append(this.standard);
                }
                if (!isNoModal) {
                    sb.append("/");
                    sb.append(this.modal);
                }
                String str = sb.toString();
                // Only a leading slash is dropped, which happens when serialNumber is empty. For
                // example, standard A4 and modal X give /A4/X, so the title becomes Name(A4/X).
                if (str.startsWith("/")) str = str.replaceFirst("/", "");

                productTitle = this.productName + "(" + str + ")";
            }
        }

        return productTitle;
    }

    public double getShowTotalMoneyDiff(int billType) {
        // Same rule as the bill-level showTotalMoneyDiff: on T3 with bill type 25 or 17, the
        // stored value is negated.
        if (DBVersionUtils.isT3() && (billType == 25 || billType == 17)) {
            return -totalMoneyDiff;
        }
        return totalMoneyDiff;
    }

    public String getProductTitleShort() {
        // A null serialNumber prints as null inside the parentheses.
        return this.productName + "(" + serialNumber + ")";
    }

    private ArrayList<RateProperty> rateList;
    private String unitComment;

    public String getUnitComment() {
        if (quantityAdjust != quantityAdjustOld || TextUtils.isEmpty(unitComment)) {
            quantityAdjustOld = quantityAdjust;

            // The list is built once, so later changes to unit ids or rates do not rebuild it. Its
            // order follows RateProperty's own comparison.
            if (rateList == null) {
                rateList = new ArrayList<>();

                if (unit1Id > 0 && rate1 > 0D)
                    rateList.add(new RateProperty(rate1, unit1, 1));

                if (unit2Id > 0 && rate2 > 0D)
                    rateList.add(new RateProperty(rate2, unit2, 2));

                if (unit3Id > 0 && rate3 > 0D)
                    rateList.add(new RateProperty(rate3, unit3, 3));

                if (unit4Id > 0 && rate4 > 0D)
                    rateList.add(new RateProperty(rate4, unit4, 4));

                Collections.sort(rateList);
            }

            int size = rateList.size();
            // With one unit or fewer, or a zero quantity, the text is just quantityAdjust followed
            // by unitName, for example [3.0box].
            if (size <= 1 || quantityAdjustOld == 0D) {
                unitComment = "[" + this.quantityAdjust + unitName + "]";
                return unitComment;
            }

            double curQuantity = quantityAdjustOld;     //余下数量
            double divided;
            int unitQuantity;
            // Scales quantityAdjust by the rate of the unit it is entered in. When unitId matches
            // unit1Id, or none of unit2Id to unit4Id, no scaling is done.
            if (unitId == unit2Id) { //小单位
                curQuantity *= rate2;
            } else if (unitId == unit3Id) {
                curQuantity *= rate3;
            } else if (unitId == unit4Id) {
                curQuantity *= rate4;
            }

            StringBuilder sb = new StringBuilder();
            RateProperty rp;
            // Each unit except the last takes the whole number of times its rate fits into the
            // remainder, then subtracts that amount. The last unit takes what is left, fraction
            // included. Example: pc has rate 1, box has rate 12, unitId is unit2Id and
            // quantityAdjust is 2.5, so the remainder starts at 30. If the list sorts box before
            // pc, box gets 2 leaving 6, and pc gets 6, giving [2box6pc].
            for (int i = 0; i < size; i++) {
                rp = rateList.get(i);

                if (i == size - 1) { //最后一个
                    divided = StringUtils.divided(curQuantity, rp.getRate()); //除法
                    if (StringUtils.isInteger(divided)) {
                        unitQuantity = (int) divided;
                        sb.append(unitQuantity).append(rp.getUnit());
                    } else {
                        sb.append(NumberUtils.getQuantityString(divided)).append(rp.getUnit());
                    }
                    break;
                }

                unitQuantity = Double.valueOf(StringUtils.divided(curQuantity, rp.getRate())).intValue(); //除法
                if (unitQuantity > 0) {
                    curQuantity -= unitQuantity * rp.getRate(); //余下数量

                    sb.append(unitQuantity).append(rp.getUnit());
                }
                // The loop stops early once nothing remains, so trailing units are left out rather
                // than shown as zero.
                if (curQuantity <= 0D) break;
            }

            // The result is empty when the loop stops before writing anything, as with a negative
            // quantity. It then falls back to the plain quantity text.
            if (sb.length() > 0) {
                unitComment = "[" + sb + "]";
            } else {
                unitComment = "[" + this.quantityAdjust + unitName + "]";
            }
        }
        return unitComment;
    }

    /**
     * Call this after price, priceAdjust or quantityAdjust change, because priceDiff and
     * totalMoneyDiff are stored fields that nothing else here updates.
     */
    public void updateTotal(int billType) {
        if (DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) {
            // On YYT or YYTQX databases, bill types 17 and 24 pass price and priceAdjust to
            // getMinusDouble in swapped order. Every branch then sets totalMoneyDiff to
            // quantityAdjust multiplied by priceDiff.
            if (billType == 17 || billType == 24) {
                priceDiff = StringUtils.getMinusDouble(price, priceAdjust);
            } else {
                priceDiff = StringUtils.getMinusDouble(priceAdjust, price);
            }
            totalMoneyDiff = StringUtils.multiply(this.quantityAdjust, this.priceDiff);
        } else {
            priceDiff = StringUtils.getMinusDouble(priceAdjust, price);
            totalMoneyDiff = StringUtils.multiply(this.quantityAdjust, this.priceDiff);
        }
    }
}
