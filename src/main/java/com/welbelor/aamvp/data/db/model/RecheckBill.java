/*
 * Describes a bill record through getters for its storage, company, client, number and type ids
 * and names, plus a settable selection flag.
 */
package com.welbelor.aamvp.data.db.model;

public interface RecheckBill {

    String getStorage();

    String getCompany();

    String getClient();

    String getBillNumber();

    String getBillTypeName();

    int getId();

    int getBillId();

    int getBillType();

    int getStorage_id();

    int getCompany_id();

    int getClient_id();

    void setSelected(boolean select);

    boolean isSelected();
}
