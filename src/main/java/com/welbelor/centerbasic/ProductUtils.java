/*
 * Turns products into label-to-text maps for display and fills numbered key/value rows of a
 * product list item. Both setup methods walk a caller-supplied list of config labels in order and
 * add one entry per recognised label to a LinkedHashMap, so the on-screen order follows the
 * config. They then store the map on the product with setFields. The select variant also varies
 * some entries by bill type. The two row fillers each map a slot number from 1 to 8 onto a
 * different set of holder rows.
 */
package com.welbelor.centerbasic;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.ProductsProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品ListView及TextView文件消息显示
 */
public class ProductUtils {

    //商品列表配置
    public static void setupProductFields(ArrayList<String> config, List<ProductsProperty> productList) {
        // A null config or list changes nothing; an empty config gives each product an empty map.
        if (config == null || productList == null) {
            return;
        }
        for (ProductsProperty product : productList) {
            // Each product gets its own new map, and insertion order sets display order.
            // Unrecognised labels add nothing. A repeated label overwrites the value but keeps the
            // position where it first appeared.
            Map<String, String> filedsMap = new LinkedHashMap<>();
            for (String field : config) {
                switch (field) {
                    case "库存总量":
                        // Here the config label and the map key differ: 库存总量 is shown under the
                        // shorter key 总量, and further down 库存零售总额 is likewise shown under 总额.
                        filedsMap.put("总量", NumberUtils.getQuantityString(product.getStoragetotal()));
                        break;
                    case "单位":
                        filedsMap.put("单位", product.getUnit());
                        break;
                    case "规格":
                        filedsMap.put("规格", product.getStandard());
                        break;
                    case "型号":
                        filedsMap.put("型号", product.getType());
                        break;
                    case "产地":
                        filedsMap.put("产地", product.getMakearea());
                        break;
                    case "库存零售总额":
                        filedsMap.put("总额", NumberUtils.formatMoneyString(product.getRetailtotal()));
                        break;
                    case "零售价":
                        filedsMap.put("零售价", NumberUtils.getPriceString(product.getRetailprice()));
                        break;
                    case "装箱规格":
                        filedsMap.put("装箱规格", product.getPackStd());
                        break;
                }
            }
            product.setFields(filedsMap);
        }
    }


    //选中商品列表配置
    public static void setupProductSelectFields(int type, ArrayList<String> config, List<ProductsProperty> productList) {
        // Uses the same null guard as setupProductFields. For each product, getPricename(true) is
        // called before the per-product overload builds its fields.
        if (config == null || productList == null) {
            return;
        }
        for (ProductsProperty product : productList) {
            product.getPricename(true);
            setupProductSelectFields(type,config,product);
        }
    }

    //选中商品列表配置 设置字段
    public static void setupProductSelectFields(int type, ArrayList<String> config, ProductsProperty product) {
        if (config == null || product == null) {
            return;
        }
            // A fresh map is built on every call, so the result depends only on this config, type
            // and product, not on any earlier call.
            Map<String, String> filedsMap = new LinkedHashMap<>();
            for (String field : config) {
                switch (field) {
                    case "库存":
                        filedsMap.put("库存", NumberUtils.getQuantityString(product.getStorage()));
                        break;
                    case "规格":
                        // Removes every backslash from the standard text before display.
                        filedsMap.put("规格", product.getStandard().replace("\\", ""));
                        break;
                    case "型号":
                        filedsMap.put("型号", product.getType());
                        break;
                    case "产地":
                        filedsMap.put("产地", product.getMakearea());
                        break;
                    case "零售价":
                        filedsMap.put("零售价", NumberUtils.getPriceString(product.getRetailprice()));
                        break;
                    case "可开数量（仅支持出库类单据）":
                        // The saleable quantity is added only for bill types 10, 14, 21, 44 and
                        // 49; for any other type this label adds nothing.
                        if(type==10||type==14||type==21||type==44||type==49) {
                            filedsMap.put("可开", NumberUtils.getQuantityString(product.getSaleable()));
                        }
                        break;
                    case "折后价":
                       // The checks run in order. The transfer bill type adds no entry. Types 50,
                       // 58 and 49 show cost price times discount when DBVersionUtils.isShowCost()
                       // allows it, and a literal asterisk otherwise. Every other type shows the
                       // discount price. Example: type 50 with cost shown, cost 10 and discount
                       // 0.8 passes 8.0 to getPriceString.
                       if(type==EnumCenter.TransferBill.GetBilltype()){
                          //调拨单
                       }else if((type==50||type==58||type==49)&& DBVersionUtils.isShowCost()) {
                           filedsMap.put("折后价",NumberUtils.getPriceString(product.getCostprice()*product.getDiscount()));
                       }else if(type==50||type==58||type==49){
                           filedsMap.put("折后价","*");
                       }else{
                           filedsMap.put("折后价", NumberUtils.getPriceString(product.getDiscountprice()));
                       }
                        break;
                    case "装箱规格":
                        filedsMap.put("装箱规格", product.getPackStd());
                        break;

                }
            }
            
            // Runs after the config loop, whatever the config says: under isYYT, type 14 always
            // gets the saleable entry. If the config already added it, put replaces the value in
            // place; otherwise the entry goes last. Example: config [库存] with type 14 under isYYT
            // gives the keys 库存 then 可开.
            if(DBVersionUtils.isYYT()&&type==14) {
                filedsMap.put("可开", NumberUtils.getQuantityString(product.getSaleable()));
            }

            product.setFields(filedsMap);
    }


    //listview 创建组装商品面板  第二项
    public static void getProductSelect2Value(ProductsBillNewAdapter.ListViewProductsHolder holder, int num, String value2, String value,int show) {
        switch (num) {
            case 1:
                holder.key2TV.setHint(value2);
                holder.value2TV.setText(value);
                holder.key2TV.setVisibility(show);
                holder.value2TV.setVisibility(show);
                holder.item2LL.setVisibility(show);
                break;
            case 2:
                holder.key3TV.setHint(value2);
                holder.value3TV.setText(value);
                holder.key3TV.setVisibility(show);
                holder.value3TV.setVisibility(show);
                holder.item3LL.setVisibility(show);
                break;
            case 3:
                holder.key5TV.setHint(value2);
                holder.value5TV.setText(value);
                holder.key5TV.setVisibility(show);
                holder.value5TV.setVisibility(show);
                holder.item5LL.setVisibility(show);
                break;
            case 4:
                holder.key6TV.setHint(value2);
                holder.value6TV.setText(value);
                holder.key6TV.setVisibility(show);
                holder.value6TV.setVisibility(show);
                holder.item6LL.setVisibility(show);
                break;
            case 5:
                holder.key8TV.setHint(value2);
                holder.value8TV.setText(value);
                holder.key8TV.setVisibility(show);
                holder.value8TV.setVisibility(show);
                holder.item8LL.setVisibility(show);
                break;
            case 6:
                holder.key9TV.setHint(value2);
                holder.value9TV.setText(value);
                holder.key9TV.setVisibility(show);
                holder.value9TV.setVisibility(show);
                holder.item9LL.setVisibility(show);
                break;
            case 7:
                holder.key11TV.setHint(value2);
                holder.value11TV.setText(value);
                holder.key11TV.setVisibility(show);
                holder.value11TV.setVisibility(show);
                holder.item11LL.setVisibility(show);
                break;
            case 8:
                holder.key12TV.setHint(value2);
                holder.value12TV.setText(value);
                holder.key12TV.setVisibility(show);
                holder.value12TV.setVisibility(show);
                holder.item12LL.setVisibility(show);
                break;
        }

    }

    //listview 创建组装商品面板  第三项
    public static void getProductSelect3Value(ProductsBillNewAdapter.ListViewProductsHolder holder, int num, String value2, String value,int show) {

        switch (num) {
            case 1:
                holder.key2TV.setHint(value2);
                holder.value2TV.setText(value);
                holder.key2TV.setVisibility(show);
                holder.value2TV.setVisibility(show);
                holder.item2LL.setVisibility(show);
                break;
            case 2:
                holder.key3TV.setHint(value2);
                holder.value3TV.setText(value);
                holder.key3TV.setVisibility(show);
                holder.value3TV.setVisibility(show);
                holder.item3LL.setVisibility(show);
                break;
            case 3:
                holder.key4TV.setHint(value2);
                holder.value4TV.setText(value);
                holder.key4TV.setVisibility(show);
                holder.value4TV.setVisibility(show);
                holder.item4LL.setVisibility(show);
                break;
            case 4:
                holder.key5TV.setHint(value2);
                holder.value5TV.setText(value);
                holder.key5TV.setVisibility(show);
                holder.value5TV.setVisibility(show);
                holder.item5LL.setVisibility(show);
                break;
            case 5:
                holder.key6TV.setHint(value2);
                holder.value6TV.setText(value);
                holder.key6TV.setVisibility(show);
                holder.value6TV.setVisibility(show);
                holder.item6LL.setVisibility(show);
                break;
            case 6:
                holder.key7TV.setHint(value2);
                holder.value7TV.setText(value);
                holder.key7TV.setVisibility(show);
                holder.value7TV.setVisibility(show);
                holder.item7LL.setVisibility(show);
                break;
            case 7:
                holder.key8TV.setHint(value2);
                holder.value8TV.setText(value);
                holder.key8TV.setVisibility(show);
                holder.value8TV.setVisibility(show);
                holder.item8LL.setVisibility(show);
                break;
            case 8:
                holder.key9TV.setHint(value2);
                holder.value9TV.setText(value);
                holder.key9TV.setVisibility(show);
                holder.value9TV.setVisibility(show);
                holder.item9LL.setVisibility(show);
                break;
        }

    }
}
