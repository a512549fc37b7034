/*
 * Loads one saved offline bill into the shared DisplayBillProperty singleton for editing.
 * billOperation finds the WebAPP_billdetail row by id and parses its stored JSON. It fills a
 * BillIndex header and BillDrf lines by reflection, then sets the header's id and names from the
 * row's columns and rebuilds the dataset from the lines. It returns false when the row is missing
 * or any step throws.
 */
package com.dradaza.billhandle;

import android.content.Context;

import com.common.dataintance.BeanUtils;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.dradaza.master.dao.WebAPP_billdetailDao;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.Util;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public abstract class Off_BillEdit extends Off_BillBasic<Boolean> {
    private Long billid;

    public Off_BillEdit(Context context) {
        this.context = context;
    }

    /**
     * The id selects which row to load, so it must be set before query() runs.
     */
    public Off_BillEdit setBillID(int id) {
        this.billid = (long) id;
        return this;
    }

    @Override
    public void ini() {
    }

    @Override
    public Boolean billOperation() {
        try {
            List<WebAPP_billdetail> list;
            list = GreenMD.mDS.getWebAPP_billdetailDao().queryRaw(" where " + WebAPP_billdetailDao.Properties.Id.columnName + " = " + billid);
            if (list == null || list.size() <= 0)
                return false;
            WebAPP_billdetail detail = list.get(0);
            // The stored JSON has no outer braces, so they are added here, and the result must
            // hold the arrays BillIdx and BillDrf.
            JSONObject obj = new JSONObject("{" + detail.getBilljson() + "}");
            for (int i = 0; i < obj.getJSONArray("BillIdx").length(); i++) {
                JSONObject jsonDs = (JSONObject) obj.getJSONArray("BillIdx").opt(i);
                BillIndex index = new BillIndex();

                // Each declared method whose name contains "get" names a property: getBillID, for
                // example, gives the JSON key billid and the property name billid. When a key is
                // missing, the error is logged and the property is set to an empty string.
                for (Method m : index.getClass().getDeclaredMethods()) {
                    String name = m.getName();
                    if (name.indexOf("get") >= 0) {
                        String n = "";
                        try {
                            n = jsonDs.getString(name.substring(3).toLowerCase(BeanUtils.LOCALE_DEFAULT));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        String Methodname = name.substring(3).substring(0, 1).toLowerCase(BeanUtils.LOCALE_DEFAULT) +
                                name.substring(3).substring(1).toLowerCase(BeanUtils.LOCALE_DEFAULT);
                        BeanUtils.setProperty(index, Methodname, n);
                    }
                }
                // When there are several BillIdx entries, only the last one stays in the
                // singleton.
                DisplayBillProperty.getInstance().billidx = index;
            }
            // The header's id and names come from the row's own columns and override the values
            // read from the JSON.
            DisplayBillProperty.getInstance().billidx.setBillID(Util.obj2int(detail.getId()));
            DisplayBillProperty.getInstance().billidx.setA_name(detail.getA_name());
            DisplayBillProperty.getInstance().billidx.setC_name(detail.getC_name());
            DisplayBillProperty.getInstance().billidx.setDep_name(detail.getD_name());
            DisplayBillProperty.getInstance().billidx.setE_name(detail.getE_name());
            DisplayBillProperty.getInstance().billidx.setSin_name(detail.getSin_name());
            DisplayBillProperty.getInstance().billidx.setSout_name(detail.getSout_name());
            // The previous bill's lines and dataset are emptied before the new bill's lines are
            // added.
            if (DisplayBillProperty.getInstance().billdrf != null && DisplayBillProperty.getInstance().billdrf.size() > 0)
                DisplayBillProperty.getInstance().billdrf.clear();
            if (DisplayBillProperty.getInstance().dataset != null && DisplayBillProperty.getInstance().dataset.size() > 0)
                DisplayBillProperty.getInstance().dataset.clear();
            // The same JSON is parsed again to read the BillDrf lines, and each line is filled by
            // the same reflection rule as the header.
            JSONObject obj1 = new JSONObject("{" + detail.getBilljson() + "}");
            for (int i = 0; i < obj1.getJSONArray("BillDrf").length(); i++) {
                JSONObject jsonDs = (JSONObject) obj1.getJSONArray("BillDrf").opt(i);

                BillDrf drf = new BillDrf();
                for (Method m : drf.getClass().getDeclaredMethods()) {
                    String name = m.getName();
                    if (name.indexOf("get") >= 0) {
                        String n = "";
                        try {
                            n = jsonDs.getString(name.substring(3).toLowerCase(BeanUtils.LOCALE_DEFAULT));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String Methodname = name.substring(3).substring(0, 1).toLowerCase(BeanUtils.LOCALE_DEFAULT) +
                                name.substring(3).substring(1).toLowerCase(BeanUtils.LOCALE_DEFAULT);
                        BeanUtils.setProperty(drf, Methodname, n);
                    }
                }
                DisplayBillProperty.getInstance().billdrf.add(drf);
            }
            // The dataset is derived from the collected lines through BeanUtils.
            DisplayBillProperty.getInstance().dataset
                    .addAll(BeanUtils.getBillDrfToEntityProduct(DisplayBillProperty.getInstance().getBilldrf()));
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
