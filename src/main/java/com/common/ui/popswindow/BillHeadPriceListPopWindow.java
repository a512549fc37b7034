/*
 * Lets the user pick which price type a bill uses, from a list in a pop-up. inidata turns the
 * price types allowed for the current database version into DataPopupItem rows. It may rename them
 * from the supplied BillPriceName list and add the current product's price to each title. iniview
 * then creates the DataPopupWindow over that same data list. setDataSet and showAtBottom rebuild
 * the rows in place, and clear drops every reference, including emptying the caller's DataSet
 * list.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.PriceUtils;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.property.BillPriceName;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BillHeadPriceListPopWindow {
    Context context;
    View parent;//指定popwindow显示在某个view旁边
    DataPopupWindow pricepop;
    List<DataPopupItem> data;
    private String pricetype = "";
    /**
     * Custom price names; stored by reference, so clear() empties the caller's list as well.
     */
    List<BillPriceName> DataSet;
    /**
     * When set, each title also shows this product's price for that type.
     */
    ProductsProperty curProduct;
    AdapterView.OnItemClickListener mOnItemClickListener;


    public static BillHeadPriceListPopWindow getInstance(Context context, View parent, List<BillPriceName> DataSet) {
        return new BillHeadPriceListPopWindow(context, parent, DataSet);
    }

    public BillHeadPriceListPopWindow(Context context, View parent, List<BillPriceName> DataSet) {
        this.context = context;
        this.parent = parent;
        this.DataSet = DataSet;
        inidata();
        iniview();

    }

    /**
     * The delegated constructor has already run inidata while curProduct was null. Titles
     * therefore carry no prices until setDataSet or showAtBottom rebuilds them.
     */
    public BillHeadPriceListPopWindow(Context context, View parent, List<BillPriceName> DataSet, ProductsProperty curProduct) {
        this(context, parent, DataSet);
        this.curProduct = curProduct;
    }

    /**
     * Rebuilds the rows for the new names and product, and passes them to the popup if it exists.
     */
    public void setDataSet(List<BillPriceName> DataSet, ProductsProperty curProduct) {
        this.DataSet = DataSet;
        this.curProduct = curProduct;
        inidata();
        if (pricepop != null) {
            pricepop.setData(data);
        }
    }

    private void inidata() {
        // Reuses the same list object when there is one, since iniview handed this list to the
        // popup.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        try {
            if (DataSet == null) {
                DataSet = new ArrayList<>();
            }
            List<BillPriceType> billPriceTypes;
            String dbVersion = SystemCache.getCurrentUser().getDBVer().toLowerCase();
            // t9fz has its own list of price types; all other versions use the general list, with
            // price6 added for T9.
            if (dbVersion.equals("t9fz")) {
                billPriceTypes = BillPriceType.valuesT9FZ();
            } else {
                billPriceTypes = BillPriceType.values();
                if (DBVersionUtils.isT9()) {
                    billPriceTypes.add(BillPriceType.price6);
                }
            }
            PriceUtils.checkPrices(billPriceTypes);
            for (BillPriceType type : billPriceTypes) {
                DataPopupItem item = new DataPopupItem();
                // The recprice type is left out unless cost display is allowed.
                if (type.getType() == BillPriceType.recprice.getType()) {
                    //成本价
                    if (!DBVersionUtils.isShowCost()) {
                        continue;
                    }
                }
                /** 使用自定义价格名称 **/
                if (!dbVersion.equals("t9ty") && !dbVersion.equals("jc")) {
                    if (DataSet != null && DataSet.size() > 0) {
                        for (BillPriceName bill_pricetype : DataSet) {
                            if (!TextUtils.isEmpty(bill_pricetype.getName())) {
                                if (dbVersion.equals("jc")) {
                                    if (bill_pricetype.getPrice().toLowerCase().equals(type.getPrice())) {
                                        type.setName(bill_pricetype.getName());
                                        break;
                                    }
                                } else {
                                    // Uses an exact match and stops at the first BillPriceName
                                    // that matches. For example, a name whose price key is
                                    // "price10" does not match "price1".
                                    if (bill_pricetype.getPrice().toLowerCase().equals(type.getPrice())) {
                                        type.setName(bill_pricetype.getName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a price of 12.5 gives "name (12.5元)", while exactly 0 gives "name (0)"
                // without the unit.
                if (curProduct != null) {
                    double price = curProduct.getPriceByType(type.getPrice());
                    if(0 == price) {
                        item.setTitle(type.getName()+" ("+0+")");
                    } else {
                        item.setTitle(type.getName() + " (" + price + "元)");
                    }
                } else {
                    item.setTitle(type.getName());
                }
                item.setValue(type);
                data.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a fixed index to a price key, independent of the order of data. Indexes 0 to 12 are
     * mapped and any other gives an empty string. Example: 6 gives the vipprice key and 12 the
     * price6 key.
     */
    public String price(int idx) {
        if (idx == 0) {
            return BillPriceType.defaultprice.getPrice();
        } else if (idx == 1) {
            return BillPriceType.retaillowprice.getPrice();
        } else if (idx == 2) {
            return BillPriceType.retailprice.getPrice();
        } else if (idx == 3) {
            return BillPriceType.price1.getPrice();
        } else if (idx == 4) {
            return BillPriceType.price2.getPrice();
        } else if (idx == 5) {
            return BillPriceType.price3.getPrice();
        } else if (idx == 6) {
            return BillPriceType.vipprice.getPrice();
        } else if (idx == 7) {
            return BillPriceType.price4.getPrice();
        } else if (idx == 8) {
            return BillPriceType.price5.getPrice();
        } else if (idx == 9) {
            return BillPriceType.specialprice.getPrice();
        } else if (idx == 10) {
            return BillPriceType.recprice.getPrice();
        } else if (idx == 11) {
            return BillPriceType.lowprice.getPrice();
        } else if (idx == 12) {
            return BillPriceType.price6.getPrice();
        } else {
            return "";
        }
    }

    /**
     * Needs the popup, so it must not be called after clear().
     */
    public void setTitleShow(boolean b) {
        pricepop.setTitleShow(b);
    }

    private void iniview() {
        // The context must be a FragmentActivity, since it is cast here.
        pricepop = new DataPopupWindow((FragmentActivity) context, data, parent);
        pricepop.setTitle(context.getString(R.string.bill_pricetype));
    }

    /**
     * 获取下拉选项信息
     */
    public DataPopupItem getDataPopupItem(int position) {
        // Returns null after clear(); otherwise the position must lie within data.
        if (data == null) {
            return null;
        }
        return data.get(position);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Stores the listener and passes it on to the current popup.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        if (pricepop != null) {
            pricepop.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Rebuilds the rows before each show, so the latest DataSet, product and version rules apply.
     */
    public void showAtBottom() {
        inidata();
        if (pricepop == null) {
            iniview();
        } else {
            pricepop.setData(data);
        }
        pricepop.setbackgroundAlpha();
        // The height is half the parent's height, and 600 is used when that half is under 200.
        // Example: a parent 300 high gives 150, so 600 is used; a parent 800 high gives 400.
        int he = parent.getHeight() / 2;
        if (he < 200) {
            he = 600;
        }
        pricepop.setHeight(he);
        pricepop.showAtBottom();
    }

    public void dismiss() {
        if (pricepop != null) {
            pricepop.dismiss();
        }
    }

    /**
     * Dismisses the popup and drops context, rows, listener and DataSet so they can be collected.
     */
    public void clear() {
        if (pricepop != null) {
            pricepop.clear();
            pricepop.dismiss();
        }
        pricepop = null;
        context = null;
        if (data != null) {
            data.clear();
        }
        data = null;
        mOnItemClickListener = null;
        if (DataSet != null) {
            DataSet.clear();
        }
        DataSet = null;

    }

}
