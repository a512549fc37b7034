/*
 * Holds one product record as a plain mutable bean with private fields, three constructors and one
 * getter and setter per field. No method reads any other field or checks a value, so a getter
 * returns exactly what the last setter or constructor stored. Every field is a reference type, so
 * any of them can be null until it is set. Callers that unbox an Integer or Float field must
 * handle null before doing so.
 */
package com.dradaza.general.bean;

/**
 * Equality and hashing are inherited from Object, so two instances holding the same id are unequal
 * under equals and usually hash differently. Code that deduplicates products in a set or map must
 * therefore key on getId() rather than on the bean itself.
 */
public class Products {

	/**
	 * This is a Long rather than a long, so a bean built with the no-argument constructor reports
	 * null here instead of 0. Assigning getId() to a long in that state throws
	 * NullPointerException.
	 */
	private Long id;
	/**
	 * class_id and parent_id are Strings while id is a Long, so comparing one with a Long needs an
	 * explicit conversion. For example, Long.valueOf("15").equals(15L) is true, but
	 * "15".equals(15L) is false.
	 */
	private String class_id;
	private String parent_id;
	/**
	 * These counters are boxed Integers, so comparing two of them with == tests object identity.
	 * Integer.valueOf caches only -128 to 127, so two boxed 100 values are the same object but two
	 * boxed 1000 values may not be; compare with equals.
	 */
	private Integer child_number;
	private Integer child_count;
	private Integer child;
	private String serial_number;
	private String name;
	/**
	 * This is an Integer with no range check. A test such as getDeleted() == 1 unboxes the field
	 * and throws NullPointerException when it was never set.
	 * Integer.valueOf(1).equals(getDeleted()) gives false in that case instead.
	 */
	private Integer deleted;

	private Integer isbuy;
	private String alias;
	private String standard;
	private String modal;
	private String permitcode;
	private String trademark;
	private String barcode;
	private String comment;
	private String pinyin;
	/**
	 * modifydate is an Integer, not a date or time type, so its encoding is whatever the caller
	 * writes. Its range ends at 2147483647, and nothing here guards against a caller overflowing
	 * it while building or incrementing a value.
	 */
	private Integer modifydate;
	private String makearea;
	private Integer property;
	private Integer unit1_id;

	private Integer unit2_id;
	private Integer unit3_id;
	private Integer unit4_id;
	/**
	 * rate2 to rate4 are binary Floats, holding about seven significant decimal digits. For
	 * example, 0.1f is stored as roughly 0.100000001, so products computed from these rates can
	 * differ slightly from decimal arithmetic. Comparisons on them need a tolerance rather than
	 * exact equality.
	 */
	private Float rate2;
	private Float rate3;
	private Float rate4;
	/**
	 * The four prices are kept as text, so no arithmetic or numeric comparison happens here and
	 * callers parse them first. new BigDecimal("12.50") yields 12.50, while the strings "12.5" and
	 * "12.50" are unequal as text. Non-numeric text makes BigDecimal throw NumberFormatException.
	 */
	private String price;
	private String price1;
	private String price2;
	private String price3;
	private Integer validmonth;
	private Integer validday;
	private Integer firstcheck;
	private Integer validcheck;
	private String otcflag;
	private String gspflag;
	private String medtype;
	private Integer costmethod;
	private String engname;
	private String chemname;
	private String latinname;
	private Integer maintaintype;
	private Integer maintainday;
	private String deduct;
	private Integer otctype;
	private Integer GMP;
	private String gross;
	private Integer r_id;
	private String packstd;
	private String storagecon;
	/**
	 * taxrate is also text, so it needs the same parsing as the prices before any calculation. An
	 * empty or null value is stored unchanged and only fails where a caller converts it.
	 */
	private String taxrate;
	private Integer snmanage;
	private Integer mainprovider;
	private String truckage1;
	private String truckage2;
	private Integer sizegroupid;
	private Integer colorgroupid;
	private Integer stopuse;
	private Integer pricemode;
	private Integer batchnomanage;
	private Integer isusebatch;
	private Integer isposretailprice;
	private Integer thflag;
	/**
	 * BYZD1 to BYZD10 are ten String fields handled identically. The full constructor takes them
	 * as its last ten arguments, in numeric order.
	 */
	private String BYZD1;
	private String BYZD2;
	private String BYZD3;
	private String BYZD4;
	private String BYZD5;
	private String BYZD6;
	private String BYZD7;
	private String BYZD8;
	private String BYZD9;
	private String BYZD10;
	/**
	 * Every field is left null, so each getter returns null until the matching setter runs.
	 */
	public Products() {
	}
	/**
	 * Only id is set; the other 74 fields stay null.
	 */
	public Products(Long id) {
		this.id = id;
	}
	/**
	 * The 75 parameters are assigned one-to-one, in declaration order, with no copying or
	 * validation, and null is accepted for any of them. Many neighbouring parameters share a type,
	 * such as serial_number and name (both String) or the runs of Integer flags. A swapped pair
	 * therefore compiles and silently stores values in the wrong fields, so named setters are the
	 * less error-prone way to fill a bean.
	 */
	public Products(Long id, String class_id, String parent_id, Integer child_number,
			Integer child_count, Integer child, String serial_number, String name,
			Integer deleted, Integer isbuy, String alias, String standard, String modal,
			String permitcode, String trademark, String barcode, String comment,
			String pinyin, Integer modifydate, String makearea, Integer property,
			Integer unit1_id, Integer unit2_id, Integer unit3_id, Integer unit4_id,
			Float rate2, Float rate3, Float rate4, String price, String price1,
			String price2, String price3, Integer validmonth, Integer validday,
			Integer firstcheck, Integer validcheck, String otcflag, String gspflag,
			String medtype, Integer costmethod, String engname, String chemname,
			String latinname, Integer maintaintype, Integer maintainday,
			String deduct, Integer otctype, Integer GMP, String gross, Integer r_id,
			String packstd, String storagecon, String taxrate, Integer snmanage,
			Integer mainprovider, String truckage1, String truckage2,
			Integer sizegroupid, Integer colorgroupid, Integer stopuse,
			Integer pricemode, Integer batchnomanage, Integer isusebatch,
			Integer isposretailprice, Integer thflag, String BYZD1, String BYZD2,
			String BYZD3, String BYZD4, String BYZD5, String BYZD6, String BYZD7,
			String BYZD8, String BYZD9, String BYZD10) {
		this.id = id;
		this.class_id = class_id;
		this.parent_id = parent_id;
		this.child_number = child_number;
		this.child_count = child_count;
		this.child = child;
		this.serial_number = serial_number;
		this.name = name;
		this.deleted = deleted;
		this.isbuy = isbuy;
		this.alias = alias;
		this.standard = standard;
		this.modal = modal;
		this.permitcode = permitcode;
		this.trademark = trademark;
		this.barcode = barcode;
		this.comment = comment;
		this.pinyin = pinyin;
		this.modifydate = modifydate;
		this.makearea = makearea;
		this.property = property;
		this.unit1_id = unit1_id;
		this.unit2_id = unit2_id;
		this.unit3_id = unit3_id;
		this.unit4_id = unit4_id;
		this.rate2 = rate2;
		this.rate3 = rate3;
		this.rate4 = rate4;
		this.price = price;
		this.price1 = price1;
		this.price2 = price2;
		this.price3 = price3;
		this.validmonth = validmonth;
		this.validday = validday;
		this.firstcheck = firstcheck;
		this.validcheck = validcheck;
		this.otcflag = otcflag;
		this.gspflag = gspflag;
		this.medtype = medtype;
		this.costmethod = costmethod;
		this.engname = engname;
		this.chemname = chemname;
		this.latinname = latinname;
		this.maintaintype = maintaintype;
		this.maintainday = maintainday;
		this.deduct = deduct;
		this.otctype = otctype;
		this.GMP = GMP;
		this.gross = gross;
		this.r_id = r_id;
		this.packstd = packstd;
		this.storagecon = storagecon;
		this.taxrate = taxrate;
		this.snmanage = snmanage;
		this.mainprovider = mainprovider;
		this.truckage1 = truckage1;
		this.truckage2 = truckage2;
		this.sizegroupid = sizegroupid;
		this.colorgroupid = colorgroupid;
		this.stopuse = stopuse;
		this.pricemode = pricemode;
		this.batchnomanage = batchnomanage;
		this.isusebatch = isusebatch;
		this.isposretailprice = isposretailprice;
		this.thflag = thflag;
		this.BYZD1 = BYZD1;
		this.BYZD2 = BYZD2;
		this.BYZD3 = BYZD3;
		this.BYZD4 = BYZD4;
		this.BYZD5 = BYZD5;
		this.BYZD6 = BYZD6;
		this.BYZD7 = BYZD7;
		this.BYZD8 = BYZD8;
		this.BYZD9 = BYZD9;
		this.BYZD10 = BYZD10;
	}
	/**
	 * Getters return the stored reference directly, and setters replace it without any check.
	 * Passing null to a setter clears that field.
	 */
	public Long getId() {
		return this.id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getClass_id() {
		return this.class_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public String getParent_id() {
		return this.parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public Integer getChild_number() {
		return this.child_number;
	}
	public void setChild_number(Integer child_number) {
		this.child_number = child_number;
	}
	public Integer getChild_count() {
		return this.child_count;
	}
	public void setChild_count(Integer child_count) {
		this.child_count = child_count;
	}
	public Integer getChild() {
		return this.child;
	}
	public void setChild(Integer child) {
		this.child = child;
	}
	public String getSerial_number() {
		return this.serial_number;
	}
	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getDeleted() {
		return this.deleted;
	}
	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}
	public Integer getIsbuy() {
		return this.isbuy;
	}
	public void setIsbuy(Integer isbuy) {
		this.isbuy = isbuy;
	}
	public String getAlias() {
		return this.alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getStandard() {
		return this.standard;
	}
	public void setStandard(String standard) {
		this.standard = standard;
	}
	public String getModal() {
		return this.modal;
	}
	public void setModal(String modal) {
		this.modal = modal;
	}
	public String getPermitcode() {
		return this.permitcode;
	}
	public void setPermitcode(String permitcode) {
		this.permitcode = permitcode;
	}
	public String getTrademark() {
		return this.trademark;
	}
	public void setTrademark(String trademark) {
		this.trademark = trademark;
	}
	public String getBarcode() {
		return this.barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getComment() {
		return this.comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getPinyin() {
		return this.pinyin;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public Integer getModifydate() {
		return this.modifydate;
	}
	public void setModifydate(Integer modifydate) {
		this.modifydate = modifydate;
	}
	public String getMakearea() {
		return this.makearea;
	}
	public void setMakearea(String makearea) {
		this.makearea = makearea;
	}
	public Integer getProperty() {
		return this.property;
	}
	public void setProperty(Integer property) {
		this.property = property;
	}
	public Integer getUnit1_id() {
		return this.unit1_id;
	}
	public void setUnit1_id(Integer unit1_id) {
		this.unit1_id = unit1_id;
	}
	public Integer getUnit2_id() {
		return this.unit2_id;
	}
	public void setUnit2_id(Integer unit2_id) {
		this.unit2_id = unit2_id;
	}
	public Integer getUnit3_id() {
		return this.unit3_id;
	}
	public void setUnit3_id(Integer unit3_id) {
		this.unit3_id = unit3_id;
	}
	public Integer getUnit4_id() {
		return this.unit4_id;
	}
	public void setUnit4_id(Integer unit4_id) {
		this.unit4_id = unit4_id;
	}
	public Float getRate2() {
		return this.rate2;
	}
	public void setRate2(Float rate2) {
		this.rate2 = rate2;
	}
	public Float getRate3() {
		return this.rate3;
	}
	public void setRate3(Float rate3) {
		this.rate3 = rate3;
	}
	public Float getRate4() {
		return this.rate4;
	}
	public void setRate4(Float rate4) {
		this.rate4 = rate4;
	}
	public String getPrice() {
		return this.price;
	}
	/**
	 * Any text is accepted here, including an empty or non-numeric string; an error only appears
	 * later where a caller parses the value.
	 */
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPrice1() {
		return this.price1;
	}
	public void setPrice1(String price1) {
		this.price1 = price1;
	}
	public String getPrice2() {
		return this.price2;
	}
	public void setPrice2(String price2) {
		this.price2 = price2;
	}
	public String getPrice3() {
		return this.price3;
	}
	public void setPrice3(String price3) {
		this.price3 = price3;
	}
	public Integer getValidmonth() {
		return this.validmonth;
	}
	public void setValidmonth(Integer validmonth) {
		this.validmonth = validmonth;
	}
	public Integer getValidday() {
		return this.validday;
	}
	public void setValidday(Integer validday) {
		this.validday = validday;
	}
	public Integer getFirstcheck() {
		return this.firstcheck;
	}
	public void setFirstcheck(Integer firstcheck) {
		this.firstcheck = firstcheck;
	}
	public Integer getValidcheck() {
		return this.validcheck;
	}
	public void setValidcheck(Integer validcheck) {
		this.validcheck = validcheck;
	}
	public String getOtcflag() {
		return this.otcflag;
	}
	public void setOtcflag(String otcflag) {
		this.otcflag = otcflag;
	}
	public String getGspflag() {
		return this.gspflag;
	}
	public void setGspflag(String gspflag) {
		this.gspflag = gspflag;
	}
	public String getMedtype() {
		return this.medtype;
	}
	public void setMedtype(String medtype) {
		this.medtype = medtype;
	}
	public Integer getCostmethod() {
		return this.costmethod;
	}
	public void setCostmethod(Integer costmethod) {
		this.costmethod = costmethod;
	}
	public String getEngname() {
		return this.engname;
	}
	public void setEngname(String engname) {
		this.engname = engname;
	}
	public String getChemname() {
		return this.chemname;
	}
	public void setChemname(String chemname) {
		this.chemname = chemname;
	}
	public String getLatinname() {
		return this.latinname;
	}
	public void setLatinname(String latinname) {
		this.latinname = latinname;
	}
	public Integer getMaintaintype() {
		return this.maintaintype;
	}
	public void setMaintaintype(Integer maintaintype) {
		this.maintaintype = maintaintype;
	}
	public Integer getMaintainday() {
		return this.maintainday;
	}
	public void setMaintainday(Integer maintainday) {
		this.maintainday = maintainday;
	}
	public String getDeduct() {
		return this.deduct;
	}
	public void setDeduct(String deduct) {
		this.deduct = deduct;
	}
	public Integer getOtctype() {
		return this.otctype;
	}
	public void setOtctype(Integer otctype) {
		this.otctype = otctype;
	}
	/**
	 * Under java.beans.Introspector rules, a name whose first two letters are uppercase keeps its
	 * case. getGMP therefore exposes a property named GMP, not gMP, which matters to any code
	 * mapping properties by name.
	 */
	public Integer getGMP() {
		return this.GMP;
	}
	public void setGMP(Integer GMP) {
		this.GMP = GMP;
	}
	public String getGross() {
		return this.gross;
	}
	public void setGross(String gross) {
		this.gross = gross;
	}
	/**
	 * The character after R is an underscore, not an uppercase letter, so Introspector lowercases
	 * the first letter. The property name derived from getR_id is therefore r_id, matching the
	 * field.
	 */
	public Integer getR_id() {
		return this.r_id;
	}
	public void setR_id(Integer r_id) {
		this.r_id = r_id;
	}
	public String getPackstd() {
		return this.packstd;
	}
	public void setPackstd(String packstd) {
		this.packstd = packstd;
	}
	public String getStoragecon() {
		return this.storagecon;
	}
	public void setStoragecon(String storagecon) {
		this.storagecon = storagecon;
	}
	public String getTaxrate() {
		return this.taxrate;
	}
	public void setTaxrate(String taxrate) {
		this.taxrate = taxrate;
	}
	public Integer getSnmanage() {
		return this.snmanage;
	}
	public void setSnmanage(Integer snmanage) {
		this.snmanage = snmanage;
	}
	public Integer getMainprovider() {
		return this.mainprovider;
	}
	public void setMainprovider(Integer mainprovider) {
		this.mainprovider = mainprovider;
	}
	public String getTruckage1() {
		return this.truckage1;
	}
	public void setTruckage1(String truckage1) {
		this.truckage1 = truckage1;
	}
	public String getTruckage2() {
		return this.truckage2;
	}
	public void setTruckage2(String truckage2) {
		this.truckage2 = truckage2;
	}
	public Integer getSizegroupid() {
		return this.sizegroupid;
	}
	public void setSizegroupid(Integer sizegroupid) {
		this.sizegroupid = sizegroupid;
	}
	public Integer getColorgroupid() {
		return this.colorgroupid;
	}
	public void setColorgroupid(Integer colorgroupid) {
		this.colorgroupid = colorgroupid;
	}
	public Integer getStopuse() {
		return this.stopuse;
	}
	public void setStopuse(Integer stopuse) {
		this.stopuse = stopuse;
	}
	public Integer getPricemode() {
		return this.pricemode;
	}
	public void setPricemode(Integer pricemode) {
		this.pricemode = pricemode;
	}
	public Integer getBatchnomanage() {
		return this.batchnomanage;
	}
	public void setBatchnomanage(Integer batchnomanage) {
		this.batchnomanage = batchnomanage;
	}
	public Integer getIsusebatch() {
		return this.isusebatch;
	}
	public void setIsusebatch(Integer isusebatch) {
		this.isusebatch = isusebatch;
	}
	public Integer getIsposretailprice() {
		return this.isposretailprice;
	}
	public void setIsposretailprice(Integer isposretailprice) {
		this.isposretailprice = isposretailprice;
	}
	public Integer getThflag() {
		return this.thflag;
	}
	public void setThflag(Integer thflag) {
		this.thflag = thflag;
	}
	/**
	 * As with GMP, the leading two uppercase letters keep the derived property name as BYZD1. The
	 * same holds for BYZD2 through BYZD10.
	 */
	public String getBYZD1() {
		return this.BYZD1;
	}
	public void setBYZD1(String BYZD1) {
		this.BYZD1 = BYZD1;
	}
	public String getBYZD2() {
		return this.BYZD2;
	}
	public void setBYZD2(String BYZD2) {
		this.BYZD2 = BYZD2;
	}
	public String getBYZD3() {
		return this.BYZD3;
	}
	public void setBYZD3(String BYZD3) {
		this.BYZD3 = BYZD3;
	}
	public String getBYZD4() {
		return this.BYZD4;
	}
	public void setBYZD4(String BYZD4) {
		this.BYZD4 = BYZD4;
	}
	public String getBYZD5() {
		return this.BYZD5;
	}
	public void setBYZD5(String BYZD5) {
		this.BYZD5 = BYZD5;
	}
	public String getBYZD6() {
		return this.BYZD6;
	}
	public void setBYZD6(String BYZD6) {
		this.BYZD6 = BYZD6;
	}
	public String getBYZD7() {
		return this.BYZD7;
	}
	public void setBYZD7(String BYZD7) {
		this.BYZD7 = BYZD7;
	}
	public String getBYZD8() {
		return this.BYZD8;
	}
	public void setBYZD8(String BYZD8) {
		this.BYZD8 = BYZD8;
	}
	public String getBYZD9() {
		return this.BYZD9;
	}
	public void setBYZD9(String BYZD9) {
		this.BYZD9 = BYZD9;
	}
	public String getBYZD10() {
		return this.BYZD10;
	}
	/**
	 * Like every other setter, this one stores its argument unchanged, so null or an empty string
	 * is kept as given.
	 */
	public void setBYZD10(String BYZD10) {
		this.BYZD10 = BYZD10;
	}

}
