/*
 * Shows a pop-up titled 商品销售模式选择 for choosing a BillProductGiveType, with one row for each type
 * the current version and bill allow. The constructor builds the rows, creates the DataPopupWindow
 * over them and then installs the click handler. This order is needed because the handler is
 * attached only when the popup already exists. The rows are built once and not rebuilt when shown.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.BillProductGiveType;
import com.welbelor.paramsenum.ProductType;

import java.util.ArrayList;
import java.util.List;

public class BillProductGiveTypePopWindow {
    Context context;
    View parent;//指定popwindow显示在某个view旁边
    DataPopupWindow pricepop;
    List<DataPopupItem> data;
    AdapterView.OnItemClickListener mOnItemClickListener;


    public static BillProductGiveTypePopWindow getInstance(Context context, View parent) {
        return new BillProductGiveTypePopWindow(context, parent);
    }

    public BillProductGiveTypePopWindow(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        inidata();
        iniview();
        iniOnItemClickListener();
    }

    private void inidata() {
        // Reads the type of the current bill; on T3, bill types 48 and 49 leave out CastGive.
        int bill_type = DisplayBillProperty.getInstance().billidx.getBilltype();
        boolean isT3Sale = (DBVersionUtils.isT3() && (bill_type == 48 || bill_type == 49));
        data = new ArrayList<>();
        for (BillProductGiveType type : BillProductGiveType.values()) {
            // The JC version leaves out NoCastGive; the stored DBVer is compared as is against the
            // lowercased JC name.
            if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
                if (type.getType() == BillProductGiveType.NoCastGive.getType()) {
                    continue;
                }
            }
            if(isT3Sale){
                if (type.getType() == BillProductGiveType.CastGive.getType()) {
                    continue;
                }
            }
            DataPopupItem item = new DataPopupItem();
            item.setTitle(type.getName());
            item.setValue(type);
            data.add(item);
        }
    }

    public void setTitleShow(boolean b) {
        pricepop.setTitleShow(b);
    }

    private void iniview() {
        pricepop = new DataPopupWindow((FragmentActivity) context, data, parent);
        pricepop.setTitle("商品销售模式选择");
    }

    /**
     * 获取下拉选项信息
     */
    public DataPopupItem getDataPopupItem(int position) {
        if (data == null) {
            return null;
        }
        return data.get(position);
    }


    /**
     * Selecting a row looks up its BillProductGiveType by position and passes its type value to
     * dismiss, which closes the popup.
     */
    public void iniOnItemClickListener() {
        if (pricepop != null) {
            pricepop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BillProductGiveType type = (BillProductGiveType) getDataPopupItem(position).getValue();
                    int val = type.getType();
                    dismiss(val);
                }
            });
        }
    }


    /**
     * Shows the rows built in the constructor; nothing is rebuilt here.
     */
    public void showAtBottom() {
        pricepop.setbackgroundAlpha();
        pricepop.showAtBottom();
    }

    public void dismiss(int type) {
        pricepop.dismiss();
    }

    /**
     * Dismisses the popup and drops the popup, context, rows and parent view.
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
        parent = null;
    }

}
