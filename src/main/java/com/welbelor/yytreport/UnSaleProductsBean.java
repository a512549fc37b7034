/*
 * Holds one row of the unsold-products result: seven text fields, a quantity and taxtotal as
 * floats, and a record count. The adapter reads each row through the getters.
 */
package com.welbelor.yytreport;

public class UnSaleProductsBean {
    /**
     * Text fields start empty rather than null, so a bean made with the no-argument constructor
     * gives the adapter blank text. The setters and the full constructor can still store null.
     */
    private String serial_number = "";
    private String name = "";
    private String alias = "";
    private String standard = "";
    private String permitcode = "";
    private String makearea = "";
    private String Factory = "";
    /**
     * Quantity and taxtotal are floats formatted by the adapter through NumberUtils, while
     * RecCount is shown as plain digits.
     */
    private float quantity = 0;
    private float taxtotal = 0;
    private int RecCount = 0;

    /**
     * No-argument constructor; this class is what getData passes to queryArray as the row type.
     */
    public UnSaleProductsBean() {
    }

    /**
     * Arguments follow the field order, from serial_number through recCount.
     */
    public UnSaleProductsBean(String serial_number, String name, String alias, String standard, String permitcode, String makearea, String factory, float quantity, float taxtotal, int recCount) {
        this.serial_number = serial_number;
        this.name = name;
        this.alias = alias;
        this.standard = standard;
        this.permitcode = permitcode;
        this.makearea = makearea;
        Factory = factory;
        this.quantity = quantity;
        this.taxtotal = taxtotal;
        RecCount = recCount;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getPermitcode() {
        return permitcode;
    }

    public void setPermitcode(String permitcode) {
        this.permitcode = permitcode;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public String getFactory() {
        return Factory;
    }

    public void setFactory(String factory) {
        Factory = factory;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(float taxtotal) {
        this.taxtotal = taxtotal;
    }

    public int getRecCount() {
        return RecCount;
    }

    public void setRecCount(int recCount) {
        RecCount = recCount;
    }
}
