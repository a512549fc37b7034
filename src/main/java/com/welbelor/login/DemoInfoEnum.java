/*
 * Three constants whose basic string equals the constant's own name.
 */
package com.welbelor.login;

public enum  DemoInfoEnum {
    server("server"),port("port"),username("username");

    private DemoInfoEnum(String basic){
        setBasic(basic);
    }

    String basic="";

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }
}
