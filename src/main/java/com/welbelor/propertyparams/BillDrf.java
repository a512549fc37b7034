/*
 * Holds one detail row of a bill: product identity, batch and date fields, quantities and amounts,
 * warehouse and location ids, color and size, price tiers, up to four alternate units with their
 * conversion rates, and stock figures. Almost all of it is plain state behind getters and setters.
 * The only logic is getCurrentRate, which picks the conversion rate for a named unit by comparing
 * that name with unit1 through unit4. Text fields start empty and amount fields start as "0" text,
 * so a new row holds no null unless a setter is passed one.
 */
package com.welbelor.propertyparams;

import android.text.TextUtils;

/**
 * 单据明细（BillDrf），按getter名称转换为提交服务器的字段
 */
public class BillDrf {
	/**
	 * billID, p_ID and the other int ids start at 0, so a fresh row carries 0 rather than a
	 * missing value in each of them.
	 */
	private int billID = 0;
	/**
	 * billGuid and rowGuid start empty. Nothing in this class generates them, so the caller must
	 * set them when they are needed.
	 */
	private String billGuid = "";
	private String rowGuid = "";
	private int p_ID = 0;
	private String p_Code = "";
	private String p_Name = "";
	private String barCode = "";
	private String batchNo = ""; // 批号
	private String makedate = ""; // 生产日期
	private String validate = ""; // 有效期
	/**
	 * Quantities and the cost and sale amounts are strings starting as "0", not numbers. Callers
	 * must parse them, and a setter stores any text given, including non-numeric text or null.
	 */
	private String quantity = "0";
	private String quantity2 = "0";
	private String quantity3 = "0";
	private String costprice = "0";
	private String costtotal = "0";
	private String price = "0";
	private String total = "0";
	private int s_id = 0; // 仓库
	private int sd_id = 0; // 调入仓库
	private int location_id = 0; // 仓位
	private int commissionflag = 0;
	private int colorID = 0;
	private String colorName = "";
	private int sizeID = 0;
	private String sizeName = "";
	private int supplier_id = 0;
	private int unitID = 0;
	private String unitName = "";
	private int costmethod = 0;
	private String comment = "";
	private String batchnoa = "";
	private String batchnob = "";
	private String batchnoc = "";
	private String batchnod = "";
	private String batchnoe = "";
	private String field1 = "";
	private String field2 = "";
	private String field6 = "";
	private String field8 = ""; // 库存数量
	private String field9 = ""; // 盘点差异数量
	private String field10 = ""; // 盘点差异金额
	/**
	 * Conversion rate for the row's own unit. getCurrentRate falls back to it when the requested
	 * unit matches none of unit1 to unit4, and returns 1 instead when it is 0 or negative.
	 */
	private double rate = 0;
	/**
	 * Price tiers are doubles starting at 0, unlike the string amounts above, so they can be used
	 * in arithmetic directly. A price of 0 looks the same as a price that was never set.
	 */
	private double retailprice = 0;
	private double recprice = 0;
	private double vipprice = 0;
	private double specialprice = 0;
	private double lowprice = 0;
	private double retaillowprice = 0;
	private double price1 = 0;
	private double price2 = 0;
	private double price3 = 0;
	private double price4 = 0;
	private double price5 = 0;
	private double price6 = 0;
	private double defaultprice = 0;
	/**
	 * type and pricetype are free text starting empty; this class does not check their values.
	 */
	private String type = "";
	private String pricetype = "";
	private int aoid = 0; // 销售模式，见BillProductGiveType
	private int showCostmethod = 0;
	private double discount = 0;
	private double discountprice = 0;
	/**
	 * Rates for unit1 to unit4, in the same order. getCurrentRate pairs rate1 with unit1 and so
	 * on, and treats a rate of 0 or less as 1.
	 */
	private double rate1 = 0;
	private double rate2 = 0;
	private double rate3 = 0;
	private double rate4 = 0;
	/**
	 * Names of the alternate units, starting empty. getCurrentRate compares them with equals, so
	 * matching is exact and case-sensitive. An empty unit name is never matched, because an empty
	 * lookup returns before any comparison.
	 */
	private String unit1 = "";
	private String unit2 = "";
	private String unit3 = "";
	private String unit4 = "";
	private String steBatchNo = "";
	private String steValidDate = "";
	private String taxrate = "";
	private String standard = "";
	private String modal = "";
	private int oldbillid = 0;
	private int opreatetype = 0;
	private String packStd = "";
	private String makearea = "";
	private double storage = 0; // 库存（基本单位）
	/**
	 * This field and the ones below it are public, so callers can change them directly as well as
	 * through their accessors; both routes act on the same field.
	 */
	public double saleable = 0; // 可售数量（基本单位）
	public String numbers = ""; // 序列号
	/**
	 * Held as int flags rather than booleans; nothing here limits them to 0 or 1.
	 */
	public int isManageSerialNumber = 0;
	public int isOpenStorage = 0;
	public int jc_tools_note = 0;
	public int jc_bill_tag = 0;
	public int months = 0;
	public int days = 0;

	public int getBillID() {
		return billID;
	}

	public void setBillID(int billID) {
		this.billID = billID;
	}

	public String getBillGuid() {
		return billGuid;
	}

	public void setBillGuid(String billGuid) {
		this.billGuid = billGuid;
	}

	public String getRowGuid() {
		return rowGuid;
	}

	public void setRowGuid(String rowGuid) {
		this.rowGuid = rowGuid;
	}

	/**
	 * Accessor names keep the field spelling, with underscores and mixed case such as getP_ID and
	 * getS_id. If getter names become the submitted field names, as the class comment states,
	 * renaming one changes the field that is sent.
	 */
	public int getP_ID() {
		return p_ID;
	}

	public void setP_ID(int p_ID) {
		this.p_ID = p_ID;
	}

	public String getP_Code() {
		return p_Code;
	}

	public void setP_Code(String p_Code) {
		this.p_Code = p_Code;
	}

	public String getP_Name() {
		return p_Name;
	}

	public void setP_Name(String p_Name) {
		this.p_Name = p_Name;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getMakedate() {
		return makedate;
	}

	public void setMakedate(String makedate) {
		this.makedate = makedate;
	}

	public String getValidate() {
		return validate;
	}

	public void setValidate(String validate) {
		this.validate = validate;
	}

	public String getQuantity() {
		return quantity;
	}

	/**
	 * Stores the text unchanged. total and costtotal are not recomputed from it, so callers that
	 * change a quantity or price must update those amounts themselves.
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getQuantity2() {
		return quantity2;
	}

	public void setQuantity2(String quantity2) {
		this.quantity2 = quantity2;
	}

	public String getQuantity3() {
		return quantity3;
	}

	public void setQuantity3(String quantity3) {
		this.quantity3 = quantity3;
	}

	public String getCostprice() {
		return costprice;
	}

	public void setCostprice(String costprice) {
		this.costprice = costprice;
	}

	public String getCosttotal() {
		return costtotal;
	}

	public void setCosttotal(String costtotal) {
		this.costtotal = costtotal;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public int getS_id() {
		return s_id;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public int getSd_id() {
		return sd_id;
	}

	public void setSd_id(int sd_id) {
		this.sd_id = sd_id;
	}

	public int getLocation_id() {
		return location_id;
	}

	public void setLocation_id(int location_id) {
		this.location_id = location_id;
	}

	public int getCommissionflag() {
		return commissionflag;
	}

	public void setCommissionflag(int commissionflag) {
		this.commissionflag = commissionflag;
	}

	public int getColorID() {
		return colorID;
	}

	public void setColorID(int colorID) {
		this.colorID = colorID;
	}

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public int getSizeID() {
		return sizeID;
	}

	public void setSizeID(int sizeID) {
		this.sizeID = sizeID;
	}

	public String getSizeName() {
		return sizeName;
	}

	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}

	public int getSupplier_id() {
		return supplier_id;
	}

	public void setSupplier_id(int supplier_id) {
		this.supplier_id = supplier_id;
	}

	public int getUnitID() {
		return unitID;
	}

	/**
	 * Sets only the id; unitName is not updated to match, so callers must keep the two consistent.
	 */
	public void setUnitID(int unitID) {
		this.unitID = unitID;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public int getCostmethod() {
		return costmethod;
	}

	public void setCostmethod(int costmethod) {
		this.costmethod = costmethod;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getBatchnoa() {
		return batchnoa;
	}

	public void setBatchnoa(String batchnoa) {
		this.batchnoa = batchnoa;
	}

	public String getBatchnob() {
		return batchnob;
	}

	public void setBatchnob(String batchnob) {
		this.batchnob = batchnob;
	}

	public String getBatchnoc() {
		return batchnoc;
	}

	public void setBatchnoc(String batchnoc) {
		this.batchnoc = batchnoc;
	}

	public String getBatchnod() {
		return batchnod;
	}

	public void setBatchnod(String batchnod) {
		this.batchnod = batchnod;
	}

	public String getBatchnoe() {
		return batchnoe;
	}

	public void setBatchnoe(String batchnoe) {
		this.batchnoe = batchnoe;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String field2) {
		this.field2 = field2;
	}

	public String getField6() {
		return field6;
	}

	public void setField6(String field6) {
		this.field6 = field6;
	}

	public String getField8() {
		return field8;
	}

	public void setField8(String field8) {
		this.field8 = field8;
	}

	public String getField9() {
		return field9;
	}

	public void setField9(String field9) {
		this.field9 = field9;
	}

	public String getField10() {
		return field10;
	}

	public void setField10(String field10) {
		this.field10 = field10;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getRetailprice() {
		return retailprice;
	}

	public void setRetailprice(double retailprice) {
		this.retailprice = retailprice;
	}

	public double getRecprice() {
		return recprice;
	}

	public void setRecprice(double recprice) {
		this.recprice = recprice;
	}

	public double getVipprice() {
		return vipprice;
	}

	public void setVipprice(double vipprice) {
		this.vipprice = vipprice;
	}

	public double getSpecialprice() {
		return specialprice;
	}

	public void setSpecialprice(double specialprice) {
		this.specialprice = specialprice;
	}

	public double getLowprice() {
		return lowprice;
	}

	public void setLowprice(double lowprice) {
		this.lowprice = lowprice;
	}

	public double getRetaillowprice() {
		return retaillowprice;
	}

	public void setRetaillowprice(double retaillowprice) {
		this.retaillowprice = retaillowprice;
	}

	public double getPrice1() {
		return price1;
	}

	public void setPrice1(double price1) {
		this.price1 = price1;
	}

	public double getPrice2() {
		return price2;
	}

	public void setPrice2(double price2) {
		this.price2 = price2;
	}

	public double getPrice3() {
		return price3;
	}

	public void setPrice3(double price3) {
		this.price3 = price3;
	}

	public double getPrice4() {
		return price4;
	}

	public void setPrice4(double price4) {
		this.price4 = price4;
	}

	public double getPrice5() {
		return price5;
	}

	public void setPrice5(double price5) {
		this.price5 = price5;
	}

	public double getPrice6() {
		return price6;
	}

	public void setPrice6(double price6) {
		this.price6 = price6;
	}

	public double getDefaultprice() {
		return defaultprice;
	}

	public void setDefaultprice(double defaultprice) {
		this.defaultprice = defaultprice;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPricetype() {
		return pricetype;
	}

	public void setPricetype(String pricetype) {
		this.pricetype = pricetype;
	}

	public int getAoid() {
		return aoid;
	}

	public void setAoid(int aoid) {
		this.aoid = aoid;
	}

	public int getShowCostmethod() {
		return showCostmethod;
	}

	public void setShowCostmethod(int showCostmethod) {
		this.showCostmethod = showCostmethod;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getDiscountprice() {
		return discountprice;
	}

	public void setDiscountprice(double discountprice) {
		this.discountprice = discountprice;
	}

	public double getRate1() {
		return rate1;
	}

	public void setRate1(double rate1) {
		this.rate1 = rate1;
	}

	public double getRate2() {
		return rate2;
	}

	public void setRate2(double rate2) {
		this.rate2 = rate2;
	}

	public double getRate3() {
		return rate3;
	}

	public void setRate3(double rate3) {
		this.rate3 = rate3;
	}

	public double getRate4() {
		return rate4;
	}

	public void setRate4(double rate4) {
		this.rate4 = rate4;
	}

	public String getUnit1() {
		return unit1;
	}

	public void setUnit1(String unit1) {
		this.unit1 = unit1;
	}

	public String getUnit2() {
		return unit2;
	}

	public void setUnit2(String unit2) {
		this.unit2 = unit2;
	}

	public String getUnit3() {
		return unit3;
	}

	public void setUnit3(String unit3) {
		this.unit3 = unit3;
	}

	public String getUnit4() {
		return unit4;
	}

	public void setUnit4(String unit4) {
		this.unit4 = unit4;
	}

	public String getSteBatchNo() {
		return steBatchNo;
	}

	public void setSteBatchNo(String steBatchNo) {
		this.steBatchNo = steBatchNo;
	}

	public String getSteValidDate() {
		return steValidDate;
	}

	public void setSteValidDate(String steValidDate) {
		this.steValidDate = steValidDate;
	}

	public String getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(String taxrate) {
		this.taxrate = taxrate;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getModal() {
		return modal;
	}

	public void setModal(String modal) {
		this.modal = modal;
	}

	public int getOldbillid() {
		return oldbillid;
	}

	public void setOldbillid(int oldbillid) {
		this.oldbillid = oldbillid;
	}

	public int getOpreatetype() {
		return opreatetype;
	}

	public void setOpreatetype(int opreatetype) {
		this.opreatetype = opreatetype;
	}

	public String getPackStd() {
		return packStd;
	}

	public void setPackStd(String packStd) {
		this.packStd = packStd;
	}

	public String getMakearea() {
		return makearea;
	}

	public void setMakearea(String makearea) {
		this.makearea = makearea;
	}

	public double getStorage() {
		return storage;
	}

	public void setStorage(double storage) {
		this.storage = storage;
	}

	/**
	 * Reads the same public field that callers may also write directly, so the value can change
	 * without setSaleable being called.
	 */
	public double getSaleable() {
		return saleable;
	}

	public void setSaleable(double saleable) {
		this.saleable = saleable;
	}

	public String getNumbers() {
		return numbers;
	}

	/**
	 * Replaces the whole serial-number text as one string; nothing here splits it or counts it
	 * against the quantity.
	 */
	public void setNumbers(String numbers) {
		this.numbers = numbers;
	}

	public int getIsManageSerialNumber() {
		return isManageSerialNumber;
	}

	public void setIsManageSerialNumber(int isManageSerialNumber) {
		this.isManageSerialNumber = isManageSerialNumber;
	}

	public int getIsOpenStorage() {
		return isOpenStorage;
	}

	public void setIsOpenStorage(int isOpenStorage) {
		this.isOpenStorage = isOpenStorage;
	}

	public int getJc_tools_note() {
		return jc_tools_note;
	}

	public void setJc_tools_note(int jc_tools_note) {
		this.jc_tools_note = jc_tools_note;
	}

	public int getJc_bill_tag() {
		return jc_bill_tag;
	}

	public void setJc_bill_tag(int jc_bill_tag) {
		this.jc_bill_tag = jc_bill_tag;
	}

	public int getMonths() {
		return months;
	}

	public void setMonths(int months) {
		this.months = months;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	/**
	 * 指定单位的换算率，不是辅助单位时用本行的换算率
	 */
	public double getCurrentRate(String unitname) {
		// Starts from the row's own rate, so a null or empty unit name, or one that matches no
		// alternate unit, yields the base rate.
		double r = rate;
		// TextUtils.isEmpty is true for both null and "", so either one skips the comparisons;
		// calling equals on a null name would otherwise throw.
		if (!TextUtils.isEmpty(unitname)) {
			// Names are checked in order from unit1 to unit4 and the first match wins, so if two
			// alternate units share a name the lower-numbered rate is used. Example: unit1 "box"
			// with rate1 12 gives 12 for "box".
			if (unitname.equals(unit1)) {
				r = rate1;
			} else if (unitname.equals(unit2)) {
				r = rate2;
			} else if (unitname.equals(unit3)) {
				r = rate3;
			} else if (unitname.equals(unit4)) {
				r = rate4;
			}
		}
		// Any result of 0 or below becomes 1, and NaN also fails the test and becomes 1, so the
		// returned rate is always positive. Example: if unit2 matches but rate2 is still the
		// default 0, the method returns 1; an unknown unit with a base rate of 0 also returns 1.
		return r > 0 ? r : 1;
	}
}
