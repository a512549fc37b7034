/*
 * Stored print template for one permission and bill type, with an all-field constructor, an empty
 * one, accessors and copy. copy duplicates every field except id. This lets a template be saved
 * again under a fresh key while the original row stays unchanged. Printer and server addresses,
 * user ID and dbVersion travel with each row. A change to any of them therefore applies only to
 * that row or to copies made after the change.
 */
package com.welbelor.aamvp.bean.print;

/**
 * 单据的打印模板（greenDAO 实体，表 PRINT_MODEL_BEAN）：按权限号和单据类型保存模板文件名、是否默认、
 * 打印服务和服务器地址及所属用户
 */
public class PrintModelBean {

    /**
     * The id is boxed, so it is null until a key is assigned. copy relies on that null so the
     * duplicate does not share the original's key.
     */
    private Long id;
    private String permission;
    private int billType;
    private String name;
    private String fileName;
    private boolean isDefault;
    /**
     * copy carries this value over unchanged. A copy keeps the original's time until a caller sets
     * a new one.
     */
    private long time;
    private String printerIP;
    private int printerPort;
    private String serverIP;
    /**
     * This is text, unlike the int printerPort. Code that builds an address from the two must
     * treat the ports differently.
     */
    private String serverPort;
    private String userID;
    private String dbVersion;

    public PrintModelBean(Long id, String permission, int billType, String name, String fileName,
            boolean isDefault, long time, String printerIP, int printerPort, String serverIP,
            String serverPort, String userID, String dbVersion) {
        this.id = id;
        this.permission = permission;
        this.billType = billType;
        this.name = name;
        this.fileName = fileName;
        this.isDefault = isDefault;
        this.time = time;
        this.printerIP = printerIP;
        this.printerPort = printerPort;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userID = userID;
        this.dbVersion = dbVersion;
    }

    public PrintModelBean() {
    }

    /**
     * 复制除 id 外的全部字段，副本作为新的一行保存
     */
    public PrintModelBean copy() {
        // isDefault is copied too, so copying a default template gives a second row marked default
        // unless the caller clears it. The String fields are shared, which is harmless because
        // Java strings are immutable.
        return new PrintModelBean(null, permission, billType, name, fileName, isDefault, time,
                printerIP, printerPort, serverIP, serverPort, userID, dbVersion);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPermission() {
        return this.permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getBillType() {
        return this.billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * This setter writes the same field as setIsDefault.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPrinterIP() {
        return this.printerIP;
    }

    public void setPrinterIP(String printerIP) {
        this.printerIP = printerIP;
    }

    public int getPrinterPort() {
        return this.printerPort;
    }

    public void setPrinterPort(int printerPort) {
        this.printerPort = printerPort;
    }

    public String getServerIP() {
        return this.serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getServerPort() {
        return this.serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getDbVersion() {
        return this.dbVersion;
    }

    public void setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }
}
