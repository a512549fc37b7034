/*
 * Describes the fields that can appear on a printed bill, each constant pairing a method name with
 * a display label and a type: 0 for bill-level fields such as headers, totals and comment, 1 for
 * per-product line fields. values() builds the ordered list of constants once, caches it in a
 * static field and hands out copies. The lookups and filters all walk that list, so its order is
 * the order of their results. isPower and isPowerT3 reduce a set of chosen labels to the allowed
 * line-field labels, and setSelect records a selection flag for SelectItemInterface.
 */
package com.welbelor.paramsenum;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.qrybasic.print.SelectItemInterface;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The selection flag lives on the shared constant itself, so selecting a field through setSelect
 * affects every user of that constant.
 */
public class EnumPrintSelect implements SelectItemInterface {

    /**
     * Display label, matched exactly by the two filters and case-insensitively by getNameByValue.
     */
    private String value = "";// 真实名称
    private String methodName;// 方法名称
    /**
     * Only 0 and 1 are used; isPower and isPowerT3 skip every type-0 entry.
     */
    private int type;//0摘头，1明细条
    /**
     * Filled on the first values() call and never cleared; whether shopName is in it is decided at
     * that first call.
     */
    private static ArrayList<EnumPrintSelect> list;
    /**
     * 页眉
     */
    public static final EnumPrintSelect pageHeader = new EnumPrintSelect(
            "pageHeader", "页眉", 0);

    /**
     * 单据名称
     */
    public static final EnumPrintSelect billName = new EnumPrintSelect(
            "billName", "单据名称", 0);

    /**
     * 客户名
     */
    public static final EnumPrintSelect client = new EnumPrintSelect(
            "clientName", "客户名", 0);

    /**
     * Bill-level field for the contact person; it and the phone and address entries after it are
     * always part of values(), unlike shopName.
     */
    public static final EnumPrintSelect contactPerson = new EnumPrintSelect(
            "contactPerson", "联系人", 0);

    public static final EnumPrintSelect contactPhone = new EnumPrintSelect(
            "contactPhone", "联系电话", 0);
    public static final EnumPrintSelect contactAddress = new EnumPrintSelect(
            "contactAddress", "联系地址", 0);

    /**
     * 经手人
     */
    public static final EnumPrintSelect eName = new EnumPrintSelect("eName",
            "经手人", 0);

    /**
     * 部门
     * */
    public static final EnumPrintSelect dep_name = new EnumPrintSelect("dep_name",
            "部门", 0);


    /**
     * 门店
     * */
    public static final EnumPrintSelect shopName = new EnumPrintSelect("shopName",
            "门店", 0);

    /**
     * 仓库
     */
    public static final EnumPrintSelect sName = new EnumPrintSelect("sName",
            "仓库", 0);

    /**
     * 机构
     */
    public static final EnumPrintSelect company = new EnumPrintSelect("company",
            "机构", 0);
    /**
     * 单号
     */
    public static final EnumPrintSelect billNumber = new EnumPrintSelect(
            "billNumber", "单号", 0);
    /**
     * 日期
     */
    public static final EnumPrintSelect billDate = new EnumPrintSelect(
            "billDate", "日期", 0);
    /**
     * 页脚
     */
    public static final EnumPrintSelect pageFooter = new EnumPrintSelect("pagepageFooter",
            "页脚", 0);

    /**
     * 合计金额
     */
    public static final EnumPrintSelect total = new EnumPrintSelect("total",
            "合计金额", 0);
    /**
     * 合计金额(大写)
     */
    public static final EnumPrintSelect total_big = new EnumPrintSelect(
            "total_big", "合计金额(大写)", 0);
    /**
     * 结算账户
     */
    public static final EnumPrintSelect accounts = new EnumPrintSelect(
            "accounts", "结算账户", 0);
    /**
     * 已结金额
     */
    public static final EnumPrintSelect ssmoney = new EnumPrintSelect(
            "ssmoney", "已结金额", 0);

    /**
     * 已结金额(大写)
     */
    public static final EnumPrintSelect ssmoney_big = new EnumPrintSelect(
            "ssmoney_big", "已结金额(大写)", 0);
    /**
     * 本单欠款
     */
    public static final EnumPrintSelect billDebtMoney =  new EnumPrintSelect(
            "billDebtMoney", "本单欠款", 0);

    /**
     * 此前欠款
     */
    public static final EnumPrintSelect beforeDebtMoney =  new EnumPrintSelect(
            "beforeDebtMoney", "此前欠款", 0);
    /**
     * 当前欠款
     */
    public static final EnumPrintSelect currentDebtMoney =  new EnumPrintSelect(
            "currentDebtMoney", "当前欠款", 0);

    /**
     * 折让金额
     */
    public static final EnumPrintSelect discountMoney =  new EnumPrintSelect(
            "discountMoney", "折让金额", 0);

    /**
     * 备注
     */
    public static final EnumPrintSelect comment = new EnumPrintSelect(
            "comment", "备注", 0);
    /**
     *  合计数量
     */
    public static final EnumPrintSelect productNumber =  new EnumPrintSelect(
            "productNumber", "合计数量", 0);

    /**
     * 页眉自定义字段
     */
    public static final EnumPrintSelect customPageHeader = new EnumPrintSelect(
            "customPageHeader", "页眉自定义字段", 0);

    /**
     * 页脚自定义字段
     */
    public static final EnumPrintSelect costomPageFooter = new EnumPrintSelect(
            "costomPageFooter", "页脚自定义字段", 0);
    // items

    /***
     * 品名
     */
    public static final EnumPrintSelect printName = new EnumPrintSelect(
            "printName", "品名", 1);

    /**
     * 编码
     */
    public static final EnumPrintSelect productCode = new EnumPrintSelect(
            "productCode", "编码", 1);

    /**
     * 条码
     */
    public static final EnumPrintSelect productBarcode = new EnumPrintSelect(
            "productBarcode", "条码", 1);

    /**
     * 规格
     */
    public static final EnumPrintSelect productStandard = new EnumPrintSelect(
            "productStandard", "规格/型号", 1);

    /**
     * 色
     */
    public static final EnumPrintSelect productColor = new EnumPrintSelect(
            "productColor", "色/码", 1);


    /**
     * 单价
     */
    public static final EnumPrintSelect productPrice = new EnumPrintSelect(
            "productPrice", "单价", 1);

    /**
     * 数量
     */
    public static final EnumPrintSelect productQuantity = new EnumPrintSelect(
            "productQuantity", "数量", 1);

    /**
     * 单位
     */
    public static final EnumPrintSelect productUnit = new EnumPrintSelect(
            "productUnit", "单位", 1);

    /**
     * 金额
     */
    public static final EnumPrintSelect producttotal = new EnumPrintSelect(
            "producttotal", "金额", 1);

    /**
     * 折扣
     */
    public static final EnumPrintSelect discountNumber = new EnumPrintSelect(
            "discountNumber", "折扣", 1);

    /**
     * 批号
     */
    public static final EnumPrintSelect batchNo = new EnumPrintSelect(
            "batchNo", "批号", 1);

    /**
     * 生产日
     */
    public static final EnumPrintSelect makeDate = new EnumPrintSelect(
            "makeDate", "生产日", 1);
    /**
     * 效期
     */
    public static final EnumPrintSelect validate = new EnumPrintSelect(
            "validate", "效期", 1);
    /**
     * 原价
     */
    public static final EnumPrintSelect price = new EnumPrintSelect(
            "price", "原价", 1);
    /**
     * 原金额
     */
    public static final EnumPrintSelect totalMoney = new EnumPrintSelect(
            "totalMoney", "原金额", 1);



    /**
     * 是否权限被选中
     */
    public boolean isSelected;

    /**
     * The argument order is method name, then label, then type, for example ("batchNo", "批号", 1).
     */
    private EnumPrintSelect(String methodName, String value, int type) {
        setMethodName(methodName);
        setValue(value);
        setType(type);
    }

    /**
     * 获取是否被选择
     */
    public boolean getIsSelected() {

        // Reads the flag written by setSelect; it starts false because the field has no
        // initializer.
        return this.isSelected;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据真实名称得到方法名
     */
    public static String getNameByValue(String value) {
        // Returns the method name of the first entry whose label matches, ignoring case, so 单号
        // gives billNumber; no match or a null argument gives an empty string, and shopName can
        // only match when the cached list includes it.
        for (EnumPrintSelect e : values()) {
            if (e.value.equalsIgnoreCase(value))
                return e.methodName;
        }
        return "";
    }

    /**
     * 根据方法名称得到真实名称
     */
    public static String getValueByName(String methodName) {
        // The same walk in the other direction: BILLNUMBER and billNumber both give 单号, and an
        // unknown name gives an empty string.
        for (EnumPrintSelect e : values()) {
            if (e.methodName.equalsIgnoreCase(methodName)) {
                return e.getValue();
            }
        }
        return "";
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getType() {
        return type;
    }

    public void setType(int arryType) {
        this.type = arryType;
    }

    public static List<EnumPrintSelect> values() {
        // Returning a copy keeps callers from adding to or removing from the cached list.
        if (list != null) {
            return new ArrayList<EnumPrintSelect>(list);
        }
        list= new ArrayList<EnumPrintSelect>();
        list.add(pageHeader);
        list.add(billName);
        list.add(client);
        list.add(contactPerson);
        list.add(contactPhone);
        list.add(contactAddress);
        list.add(eName);
        list.add(dep_name);
        // shopName is listed only when the first call sees a T3 database; because the list is
        // cached, a later change of version neither adds nor removes it.
        if(DBVersionUtils.isT3()) {
            list.add(shopName);
        }
        list.add(sName);
        list.add(company);
        list.add(billNumber);
        list.add(billDate);
        list.add(pageFooter);
        list.add(total);
        list.add(total_big);
        list.add(accounts);
        list.add(ssmoney);
        list.add(ssmoney_big);
        list.add(billDebtMoney);
        // This order, not the declaration order, sets the order of lookup and filter results:
        // currentDebtMoney comes before beforeDebtMoney, and price and totalMoney come before
        // discountNumber and productPrice.
        list.add(currentDebtMoney);
        list.add(beforeDebtMoney);
        list.add(discountMoney);
        list.add(comment);
        list.add(productNumber);
        list.add(customPageHeader);
        list.add(costomPageFooter);
        // All type-1 line fields follow all type-0 fields in the list.
        list.add(printName);
        list.add(productCode);
        list.add(productBarcode);
        list.add(productStandard);
        list.add(productColor);
        list.add(productQuantity);
        list.add(productUnit);
        list.add(price);
        list.add(totalMoney);
        list.add(discountNumber);
        list.add(productPrice);
        list.add(producttotal);
        list.add(batchNo);
        list.add(makeDate);
        list.add(validate);
        return new ArrayList<EnumPrintSelect>(list);
    }

    /*
    * 过滤的显示的字段
    * */
    public static String[] isPower( String compareTo,String[] args){
        // Labels are collected in values() order; null or empty args yield an empty array without
        // reading the current user.
        List<String> setList = new ArrayList();
        if(args!=null && args.length>0){
            LoginUser loginUser = SystemCache.getCurrentUser();
            List<String> valueList = Arrays.asList(args);
            // Compared with equals against lowercase t3, so the match is case-sensitive.
            String dbver = loginUser.getDBVer();
            //如果不是T3，去除相关打印字段
            for(EnumPrintSelect e :values()){
                if(e.getType()==0){//打印保留字段
                    continue;
                }
                // Outside t3, the code, barcode and specification columns are dropped even when
                // requested.
                if(!dbver.equals("t3")&&(e==productCode||e==productBarcode||e==productStandard)) {//回写打印排除的字段
                    continue;
                }
                // args holds display labels matched exactly; a line field whose label is absent
                // from args is dropped.
                if(valueList.contains(e.value)){
                    // When getDBVerType() is not 1 the colour/size column is removed, and when it
                    // is 1 the batch number, production date and expiry columns are removed
                    // instead, so one of the two groups is always filtered.
                    if((loginUser.getDBVerType()!=1?( e==productColor):(e==batchNo||e==makeDate||e==validate))){//过滤颜色和尺码
                        continue;
                    }
                    // The method name is looked for as a substring of compareTo, so any separator
                    // works. With getDBVerType() 1, args {品名, 数量, 单位} and compareTo
                    // printName,productQuantity, productUnit fails here and the result is {品名,
                    // 数量}. compareTo must be non-null whenever args is non-empty.
                    if(compareTo.contains(e.getMethodName())){
                        setList.add(e.getValue());
                    }
                }
            }
        }
        return setList.toArray(new String[0]);
    }

    /**
     * 去除T3
     */
    public static String[] isPowerT3(String compareTo,String[] args){
        // Same label and substring matching as isPower, but the current user is never read, and
        // code, barcode, specification and colour/size are always dropped. For args {数量, 单位} and
        // compareTo productQuantity,productUnit it returns only {数量}, because a compareTo that
        // mentions productQuantity removes productUnit.
        List<String> setList = new ArrayList();
        if(args!=null && args.length>0){
            List<String> valueList = Arrays.asList(args);
            for(EnumPrintSelect e :values()){
                if(e.getType()==0){//打印保留字段
                    continue;
                }
                if(e==productCode||e==productBarcode||e==productStandard||e==productColor){//回写打印排除的字段
                    continue;
                }
                if(compareTo.contains(productQuantity.getMethodName())&&e==productUnit){//个数表单去除单位
                    continue;
                }
                if(valueList.contains(e.value)){
                    if(compareTo.contains(e.getMethodName())){
                        setList.add(e.getValue());
                    }
                }
            }
        }
        return  setList.toArray(new String[0]);
    }

    /**
     * Returns 2 when the field's method name occurs inside the joined names of the page header,
     * bill name, custom header, page footer and custom footer fields, and 1 for every other field
     * and for null; being a substring test, it also returns 2 for any name that happens to lie
     * inside that joined text.
     */
    public static int getTextLength(EnumPrintSelect printSelect){
        if(printSelect==null)return 1;
        if((pageHeader.getMethodName()+billName.getMethodName()+customPageHeader.getMethodName()+pageFooter.getMethodName()+costomPageFooter.getMethodName()).contains(printSelect.getMethodName())){
            return 2;
        }
        return 1;
    }

    @Override
    public void setSelect(boolean isItemChecked) {
        // Only writes the public flag; within this class, only getIsSelected reads it.
        this.isSelected = isItemChecked;
    }
}
