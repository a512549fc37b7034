/*
 * Builds one local bill record from the bill index held by DisplayBillProperty and the logged-in
 * user, then writes it to the main GreenDAO store. ini() fills the private billdetail field and
 * billOperation() persists it, so ini() must run first. billOperation() reports success as a
 * Boolean; any exception during the write becomes false. Saved records start as not uploaded with
 * an empty package id, which Off_BillTrans later fills in.
 */
package com.dradaza.billhandle;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.propertyparams.BillIndex;

import java.util.UUID;

/**
 * 单据本地保存
 *
 */
public abstract class Off_BillSave extends Off_BillBasic<Boolean> {

    /**
     * Built by ini() and read by billOperation(); it stays null until ini() has run.
     */
    private WebAPP_billdetail billdetail;

    public Off_BillSave(Context _context) {
        this.context = _context;
    }

    @Override
    public void ini() {
        BillIndex billeffectiveidx = DisplayBillProperty.getInstance().getBillidx();

        billdetail = new WebAPP_billdetail();
        // Only a positive bill ID is copied in as the record key; an ID of 0 or less leaves the
        // key unset instead of writing 0 as a key.
        if (billeffectiveidx.getBillID() > 0)
            billdetail.setId((long)billeffectiveidx.getBillID());
        billdetail.setA_id(billeffectiveidx.getA_id());
        billdetail.setA_name(billeffectiveidx.getA_name());
        billdetail.setMultia_id(billeffectiveidx.getMultia_id());
        billdetail.setMultia_name(billeffectiveidx.getMultia_name());
        billdetail.setMultia_total(billeffectiveidx.getMultia_total());
        billdetail.setBilldate(billeffectiveidx.getBilldate());
        billdetail.setBillnumber(billeffectiveidx.getBillnumber());
        billdetail.setBilltype(billeffectiveidx.getBilltype());
        billdetail.setAuditman(billeffectiveidx.getAuditman());
        billdetail.setC_id(billeffectiveidx.getC_id());
        billdetail.setC_name(billeffectiveidx.getC_name());
        billdetail.setE_id(billeffectiveidx.getE_id());
        billdetail.setE_name(billeffectiveidx.getE_name());
        billdetail.setInputman(billeffectiveidx.getInputman());
        // 0 marks the bill as not yet uploaded; Off_BillTrans sets it to 1 after a successful
        // upload.
        billdetail.setIsupload(0);
        // Empty until an upload assigns the package's row id as text.
        billdetail.setPackageid("");
        billdetail.setD_id(billeffectiveidx.getDep_id());
        billdetail.setD_name(billeffectiveidx.getDep_name());
        billdetail.setSin_id(billeffectiveidx.getSin_id());
        billdetail.setSin_name(billeffectiveidx.getSin_name());
        billdetail.setSout_id(billeffectiveidx.getSout_id());
        billdetail.setSout_name(billeffectiveidx.getSout_name());
        billdetail.setSsmoney(billeffectiveidx.getSsmoney());
        billdetail.setQuantity(billeffectiveidx.getQuantity());
        billdetail.setY_id(billeffectiveidx.getY_id());
        billdetail.setYsmoney(billeffectiveidx.getYsmoney());
        billdetail.setComment(billeffectiveidx.getNote());
        billdetail.setAccountdb(SystemCache.getCurrentUser().getAccDB());
        billdetail.setProducttype(SystemCache.getCurrentUser().getDBVer());
        // The full bill body is taken from SubmitBillFactory as text; Off_BillTrans reads it back
        // through getBilljson() and reformats it for sending.
        String billdetailJsonStr = SubmitBillFactory.getInstance(2).entityToCoding();
        billdetail.setBilljson(billdetailJsonStr);
        // A fresh random GUID is made on every ini() call, so running ini() twice for the same
        // bill gives two different GUIDs; the GUID is copied into each upload row.
        billdetail.setBillguid(UUID.randomUUID() + "");
    }

    @Override
    public Boolean billOperation() {
        //保存单据
        try {
            // Insert-or-replace means a record whose key was set from a positive bill ID
            // overwrites the stored row with that key.
            GreenMD.mDS.getWebAPP_billdetailDao().insertOrReplace(billdetail);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
