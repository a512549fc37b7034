/*
 * Stored cloud print address with an all-field constructor, an empty one and accessors.
 * getStringPort turns the int port into form text. Two setters with different names both write
 * isDefault.
 */
package com.welbelor.aamvp.bean.print;

/**
 * 云打印服务的地址（greenDAO 实体，表 PRINT_ADDRESS_BEAN）：IP、端口、参数和是否默认
 */
public class PrintAddressBean {

    private Long id;
    private String name;
    private String ip;
    /**
     * An int, so an unset port is 0. getStringPort relies on that 0 to show an empty field.
     */
    private int port;
    private String params;
    private boolean isDefault;

    public PrintAddressBean(Long id, String name, String ip, int port, String params,
            boolean isDefault) {
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.port = port;
        this.params = params;
        this.isDefault = isDefault;
    }

    public PrintAddressBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * 端口的显示文字：未填（0）时为空
     */
    public String getStringPort() {
        // For example, 9100 gives "9100", 0 gives "", and -1 gives "-1".
        return port == 0 ? "" : String.valueOf(port);
    }

    public String getParams() {
        return this.params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * This setter writes the same field as setIsDefault, so calling either one has the same
     * effect.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
