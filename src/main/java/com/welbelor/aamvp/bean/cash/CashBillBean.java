/*
 * Cash bill model: the constructor stamps the logged-in employee and an empty account list,
 * getStatusString turns billStatus into a label, and toString builds the full request. That
 * request has three parts: 'BillIdx' holds the bill itself, 'BillDrf' holds the accounts list, and
 * 'BillHandle' repeats BillID, handleType and billType with empty Params. The image id and file
 * accessors only read and write the public fields.
 */
package com.welbelor.aamvp.bean.cash;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

public class CashBillBean extends BaseBean {

    //单据类型
    @Expose
    public int billType;

    //单据ID
    @Expose
    @SerializedName(value = "BillID", alternate = {"billId"})
    public int BillID;
    //单据编号
    @Expose
    public String billNumber;
    //员工ID
    @Expose
    public int eId;

    /**
     * Read from JSON but not written out; the constructor fills it from the current user.
     */
    @Expose(serialize = false)
    public String eName;

    //客户id
    @Expose
    public int c_id;
    //客户名称
    @Expose
    public String c_name = "";
    //单据时间
    @Expose
    public String time;
    //金额
    @Expose
    public double total;
    /**
     * Codes 0 to 3 map to labels in getStatusString.
     */
    @Expose
    public int billStatus;
    @Expose
    public String note;

    //付款
    @Expose
    public int paymentId;
    @Expose
    public String payment;

    /**
     * Also copied into the 'BillHandle' part that toString builds.
     */
    @Expose
    public int handleType;
    //附件信息
    @Expose
    public int image_id_1;
    @Expose
    public int image_id_2;
    @Expose
    public int image_id_3;
    @Expose
    public String image_file_1 = "";
    @Expose
    public String image_file_2 = "";
    @Expose
    public String image_file_3 = "";

    /**
     * Left out of the bill's own JSON; toString writes it separately as 'BillDrf'.
     */
    @Expose(serialize = false)
    public List<CashAccountBean> accounts;

    /**
     * With no logged-in user, eId stays 0 and eName stays null; accounts is always a new empty
     * list.
     */
    public CashBillBean(int billType) {
        this.billType = billType;
        LoginUser currentUser = SystemCache.getCurrentUser();
        if (currentUser != null) {
            eId = StringUtils.getIntFromString(currentUser.getEID());
            eName = currentUser.getUserName();
        }
        accounts = new ArrayList<>();
    }


    /**
     * 0 gives 已完成 (done), 1 or 3 gives 未处理 (pending), 2 gives 审核中 (under audit), and any other
     * value gives an empty string.
     */
    public String getStatusString() {
        String statusStr = "";
        switch (billStatus) {
            case 0:
                //完成状态
                statusStr = "已完成";
                break;
            case 1:
            case 3:
                //待办
                statusStr = "未处理";
                break;
            case 2:
                //审核
                statusStr = "审核中";
                break;
        }
        return statusStr;
    }

    @Override
    public String toString() {
        // Each Gson text has its double quotes made single and its newlines removed; e.g. BillID
        // 5, handleType 1 and billType 60 end the output with
        // 'BillHandle':[{'BillID':'5','handleType':'1','BillType':'60','Params':''}]}.
        return "{'BillIdx':[" + GsonUtils.objectToJson(this).replace("\"", "'").replace("\n", "") + "],'BillDrf':"
                + GsonUtils.objectToJson(accounts).replace("\"", "'").replace("\n", "") + ",'BillHandle':[{'BillID':'"
                + BillID + "','handleType':'" + handleType + "','BillType':'" + billType + "','Params':''}]}";
    }

    public int getImage_id_1() {
        return image_id_1;
    }

    public void setImage_id_1(int image_id_1) {
        this.image_id_1 = image_id_1;
    }

    public int getImage_id_2() {
        return image_id_2;
    }

    public void setImage_id_2(int image_id_2) {
        this.image_id_2 = image_id_2;
    }

    public int getImage_id_3() {
        return image_id_3;
    }

    public void setImage_id_3(int image_id_3) {
        this.image_id_3 = image_id_3;
    }

    public String getImage_file_1() {
        return image_file_1;
    }

    public void setImage_file_1(String image_file_1) {
        this.image_file_1 = image_file_1;
    }

    public String getImage_file_2() {
        return image_file_2;
    }

    public void setImage_file_2(String image_file_2) {
        this.image_file_2 = image_file_2;
    }

    public String getImage_file_3() {
        return image_file_3;
    }

    public void setImage_file_3(String image_file_3) {
        this.image_file_3 = image_file_3;
    }
}
