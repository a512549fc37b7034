/*
 * Deletes one offline bill-detail row by its key through the master DAO when run through the
 * inherited query(), returning false if the delete throws and true otherwise.
 */
package com.dradaza.billhandle;

import android.content.Context;

import com.dradaza.inigreendao.GreenMD;

public abstract class Off_BillDel extends Off_BillBasic<Boolean> {
    private Long billid;

    public Off_BillDel(Context context) {
        this.context = context;
    }

    public Off_BillDel setBillID(int id) {
        this.billid = (long) id;
        return this;
    }

    @Override
    public void ini() {
    }

    @Override
    public Boolean billOperation() {
        try {
            GreenMD.mDS.getWebAPP_billdetailDao().deleteByKey(billid);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
