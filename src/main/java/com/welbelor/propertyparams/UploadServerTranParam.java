/*
 * Packages an upload for a server: account, user and machine identifiers, a package id and guid,
 * the company name, a bill count and a nested Detail carrying file content. toString writes these
 * as double-quoted "key":"value" pairs. The nested Detail writes its own single-quoted, bracketed
 * form, and that text ends up inside the Detail value.
 */
package com.welbelor.propertyparams;

public class UploadServerTranParam {

    private String AccDB;
    private String UserId;
    private String UserName;
    private String MacID;
    private String PackGuid;
    private long PackId;
    private String CompanyName;
    private int BillCount;
    /**
     * The field and the nested class share the name Detail; in the getter and setter signatures
     * the name refers to the nested class.
     */
    private Detail Detail;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public long getPackId() {
        return PackId;
    }

    public void setPackId(long packId) {
        PackId = packId;
    }

    public String getAccDB() {
        return AccDB;
    }

    public void setAccDB(String accDB) {
        AccDB = accDB;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMacID() {
        return MacID;
    }

    public void setMacID(String macID) {
        MacID = macID;
    }

    public String getPackGuid() {
        return PackGuid;
    }

    public void setPackGuid(String packGuid) {
        PackGuid = packGuid;
    }

    public int getBillCount() {
        return BillCount;
    }

    public void setBillCount(int billCount) {
        BillCount = billCount;
    }

    public Detail getDetail() {
        return Detail;
    }

    public void setDetail(Detail detail) {
        Detail = detail;
    }

    @Override
    public String toString() {
        // Numbers are quoted as well, so PackId 42 gives "PackId":"42". MacID is written under the
        // key MacId. Detail is inserted through its own toString, for example
        // "Detail":"[{'FileContent':'abc'}]".
        return  ("{"  +
                "\"AccDB\":" + "\"" + getAccDB() + "\"" +
                ",\"UserId\":" + "\"" + getUserId() +"\""+
                ",\"UserName\":" + "\"" + getUserName() +"\""+
                ",\"MacId\":" + "\"" + getMacID() + "\"" +
                ",\"PackGuid\":" + "\"" + getPackGuid() + "\"" +
                ",\"PackId\":" + "\"" + getPackId() + "\"" +
                ",\"CompanyName\":" + "\"" + getCompanyName() + "\"" +
                ",\"BillCount\":" + "\"" + getBillCount() + "\"" +
                ",\"Detail\":" + "\"" + getDetail() + "\"" +
                '}').replace(":" + '\'' + "null" + '\'', ":''");
    }

    /**
     * This is a static nested class, so it can be created without an outer instance via new
     * UploadServerTranParam.Detail(content).
     */
    public static class Detail{
        public Detail(String fileContent) {
            this.FileContent = fileContent;
        }

        private String FileContent;


        public String getFileContent() {
            return FileContent;
        }

        public void setFileContent(String fileContent) {
            FileContent = fileContent;
        }

        @Override
        public String toString() {
            // A null FileContent is printed as 'null', and the replace then turns it into '',
            // giving [{'FileContent':''}].
            return ("[{" +
                    "'FileContent':" + "'" + getFileContent() + "'" +
                    "}]").replace(":" + '\'' + "null" + '\'', ":''");
        }
    }
}
