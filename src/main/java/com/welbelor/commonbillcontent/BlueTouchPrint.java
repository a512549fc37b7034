/*
 * Copies the displayed bill's header and lines into the shared StampProperty and opens the
 * BillReport activity to print it. billPrint first runs checkBillData, which rejects a bill whose
 * total quantity is not positive. It then calls setStampProperty to fill the print data and detect
 * a zero-quantity line, and the report starts only when both checks pass. The single instance
 * keeps the context it was first created with until clear() drops it.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.mimeograph.BillReport;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillIndex;

import java.util.LinkedHashMap;
import java.util.List;

//单据打印：整理打印数据并打开打印界面
public class BlueTouchPrint {

    /**
     * getInstance ignores the context passed on later calls until clear() resets this field.
     */
    private static BlueTouchPrint mBlueTouchPrint;


    private StampProperty stampProperty;
    private SharedPreferences sharedPreferences;
    private int printType;

    public static BlueTouchPrint getInstance(Context context){
        if (mBlueTouchPrint==null){
            mBlueTouchPrint=new BlueTouchPrint(context);
        }
        return mBlueTouchPrint;
    }
    private Context context;
    private BlueTouchPrint(Context context){
        this.context=context;
        // setStampProperty(int) fills this object, and setStampProperty(StampProperty) can replace
        // it.
        stampProperty = StampProperty.getStampProperty();
        sharedPreferences = context.getSharedPreferences("printSave", Context.MODE_PRIVATE);
    }



    public void billPrint(){
        if(!checkBillData()){
            // The report activity starts only after checkBillData has filled the print data and
            // returned false.
            Intent intent = new Intent(context, BillReport.class);
            context.startActivity(intent);
        }
    }



    /**
     *检测是否可以打印
     * @return true:表示检测不通过，
     */
    public boolean checkBillData(){
        // The total-quantity check runs first, so setStampProperty is reached only when the total
        // is positive.
        if (DisplayBillProperty.getInstance().getAllQuantity()<=0)
        {
            ToastUtils.showToast("有效商品数量为0，请调整后打印");
            return true;
        }
        // Fills the print data with the billprint flag set to 0.
        if(setStampProperty(0)){//有商品为0
            ToastUtils.showToast("表体商品数量为0!请调整后再打印!");
            return true;
        }
        return false;
    }


    /**
     * 检测是否有商品为0,如果有，返回true
     *
     * @return 是否有商品为0
     * */
    public boolean setStampProperty(int billprint) {
        List<ProductsProperty> datasets = DisplayBillProperty.getInstance().getDataset();
        BillIndex mainIndex = DisplayBillProperty.getInstance().getBillidx();
        String billName = mainIndex.getBillName();

        // The stored bill name is kept; a name is derived from the bill type only when the stored
        // name is empty and the type is non-zero.
        if (TextUtils.isEmpty(billName) && mainIndex.getBilltype() != 0)
            billName = StaticCommon.getBillNameFromBilltype(mainIndex.getBilltype());
        stampProperty.setBillName(billName);

        stampProperty.setClientName(mainIndex.getC_name());
        stampProperty.setContactPerson(mainIndex.getContactPerson());
        stampProperty.setContactPhone(mainIndex.getContactPhone());
        stampProperty.setContactAddress(mainIndex.getContactAddress());
        stampProperty.setDep_name(mainIndex.getDep_name());
        stampProperty.seteName(mainIndex.getE_name());
        stampProperty.setBillNumber(mainIndex.getBillnumber());
        stampProperty.setBillDate(mainIndex.getBilldate());
        stampProperty.setTotal(mainIndex.getYsmoney());
        stampProperty.setSsmoney(mainIndex.getSsmoney());
        stampProperty.setCurrentDebtMoney(mainIndex.getCurrentDebtMoney());
        stampProperty.setBeforeDebtMoney(mainIndex.getBeforeDebtMoney());
        stampProperty.setBillDebtMoney(mainIndex.getBillDebtMoney());
        stampProperty.setDiscountMoney(StringUtils.getDoubleString(mainIndex.getDisprice()));
        stampProperty.setComment(mainIndex.getNote());
        stampProperty.setAccounts(mainIndex.getMultia_name());
        stampProperty.setsName(mainIndex.getSin_name());
        stampProperty.setShopName(mainIndex.getShopName());
        stampProperty.setsOutName(mainIndex.getSout_name());
        stampProperty.setPyQty(mainIndex.getField1());
        stampProperty.setPyTotal(mainIndex.getField2());
        stampProperty.setPkQty(mainIndex.getField3());
        stampProperty.setPkTotal(mainIndex.getField4());
        stampProperty.setCompanyOut(mainIndex.getCout_name());
        stampProperty.setCompanyIn(mainIndex.getCin_name());


        LinkedHashMap<Integer, ProductsProperty> map = new LinkedHashMap<>();
        // A null or empty dataset counts as having a zero line, so printing is refused.
        boolean isZero = datasets == null || datasets.size() == 0;//防止商品为空的情况，或者数据清空
        for (int i = 0; datasets != null && i < datasets.size(); i++) {
            ProductsProperty itemProperty = datasets.get(i);
            String comment = itemProperty.getComment();
            if (!TextUtils.isEmpty(comment)) {
                //备注只保留汉字、字母、数字和部分符号
                char[] chars = comment.toCharArray();
                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < chars.length; j++) {
                    if (((chars[j] >= '\u4e00' && chars[j] <= '\u9fa5') || (chars[j] >= 'a' && chars[j] <= 'z') || (chars[j] >= 'A' && chars[j] <= 'Z') || (chars[j] >= '0' && chars[j] <= '9') || chars[j] == '=' || chars[j] == '@' || chars[j] == ' ' || chars[j] == '.' || chars[j] == '+'|| chars[j] == '-'))
                        buffer.append(chars[j]);
                }
                itemProperty.setComment(buffer.toString());
            }
            // The scan stops at the first zero-quantity line and returns true. The map then holds
            // only the lines before it, though that line's comment has already been cleaned.
            if (itemProperty.getQuantity() == 0) {
                isZero = true;
                break;
            } else
                itemProperty.setTotal(StringUtils.multiply(itemProperty.getQuantity(), itemProperty.getDiscountprice()));//小计
            // Keys are dataset positions, kept in insertion order by the LinkedHashMap.
            map.put(i, itemProperty);

        }
        stampProperty.setDataSet(map);
        stampProperty.setSearchtype(1);
        stampProperty.setBillprint(billprint);//表示当前单据是否已经打印
        stampProperty.setBillType(mainIndex.getBilltype());
        return isZero;
    }


    public StampProperty getStampProperty() {
        return stampProperty;
    }

    public void setStampProperty(StampProperty stampProperty) {
        this.stampProperty = stampProperty;
    }




    /**
     * Drops the context and the instance, so the next getInstance builds a new object with a new
     * context.
     */
    public void clear() {
        context=null;
        mBlueTouchPrint=null;
    }
}
