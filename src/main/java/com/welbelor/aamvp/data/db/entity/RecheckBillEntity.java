/*
 * Holds one bill's identifiers, type, number, client, storage and company for the RecheckBill
 * interface, plus a selection flag. When Gson is set to honour @Expose, only annotated fields are
 * read and written, so id and selected are skipped. The JSON keys bill_id and bill_number map onto
 * billId and billNumber.
 */
package com.welbelor.aamvp.data.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.data.db.model.RecheckBill;

public class RecheckBillEntity  implements RecheckBill {
    private int id;
    @Expose
    private int recheck_id;
    @Expose
    @SerializedName("bill_id")
    private int billId;
    @Expose
    private int billType;
    /**
     * Text fields start as "", so JSON that lacks the key leaves an empty string rather than null
     * for the getters to return.
     */
    @Expose
    private String billTypeName = "";
    /**
     * Public, so code can read or write it directly as well as through getBillNumber and
     * setBillNumber; both reach the same value.
     */
    @Expose
    @SerializedName("bill_number")
    public String billNumber = "";
    @Expose
    private int client_id;
    @Expose
    private String client = "";
    @Expose
    private int storage_id;
    @Expose
    private String storage = "";
    @Expose
    private int company_id;
    @Expose
    private String company = "";
    public boolean selected;

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelect) {
        selected = isSelect;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    @Override
    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    @Override
    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    @Override
    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    @Override
    public int getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(int storage_id) {
        this.storage_id = storage_id;
    }

    @Override
    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    @Override
    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    @Override
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public int getRecheck_id() {
        return recheck_id;
    }

    public void setRecheck_id(int recheck_id) {
        this.recheck_id = recheck_id;
    }

    /**
     * Lists every field except selected, with strings quoted, giving output such as
     * RecheckBillEntity{id=0, recheck_id=5, …, company=''}.
     */
    @Override
    public String toString() {
        return "RecheckBillEntity{" +
                "id=" + id +
                ", recheck_id=" + recheck_id +
                ", billId=" + billId +
                ", billType=" + billType +
                ", billTypeName='" + billTypeName + '\'' +
                ", billNumber='" + billNumber + '\'' +
                ", client_id=" + client_id +
                ", client='" + client + '\'' +
                ", storage_id=" + storage_id +
                ", storage='" + storage + '\'' +
                ", company_id=" + company_id +
                ", company='" + company + '\'' +
                '}';
    }
}
