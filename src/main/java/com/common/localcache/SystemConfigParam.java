/*
 * Lists the local setting keys used by the sqllite config cache. Each constant carries the string
 * saved in the config column of localconfig and a pair of booleans, yesvalue and novalue.
 */
package com.common.localcache;

public enum SystemConfigParam {
    SHOWOFTENFUN("SHOWOFTENFUN",true,false),//显示常用功能
    /**
     * Stored under the key PRINTDOWN, not under the constant's own name.
     */
    PRINGDOWN("PRINTDOWN",true,false),//入库+出库 打印方向
    PRINTSET("PRINTSET",true,true),//打印设置
    //输入商品料号时候的excel 解析模板
    EXCELModel14("EXCELModel14",true,true),
    EXCELModel10("EXCELModel10",true,true),//门店列表模板
    EXCELModel11("EXCELModel11",true,true),
    EXCELModel22("EXCELModel22",true,true),
    EXCELModel20("EXCELModel20",true,true),
    EXCELModel21("EXCELModel21",true,true),//个性化条形码
    //批量选择商品目录
    SHOWBILLPRODUCTSDIRECTORY("SHOWDIRECTORY",true,false),

    PRODUCTEDIT("PRODUCTEDIT",true,false),//商品编辑
    BILL_SCAN_ROW("BILL_SCAN_ROW",true,false),//单据扫码是否逐行录入
    IMAGECODE("IMAGECODE",true,false),//头寸 1 单据头寸 2 品牌头寸
    TRACE_ROW("TRACE_ROW",true,false),//跟踪号录入
    OFFLINE_OPEN("OFFLINE_OPEN",true,false),//开启离线
    ;

    String config;
    boolean yesvalue;
    boolean novalue;

    /**
     * Constants are single shared instances, so the public setters change the value for every
     * reader in the process.
     */
    private SystemConfigParam(String config,boolean yesvalue,boolean novalue) {
        setConfig(config);
        setYesvalue(yesvalue);
        setNovalue(novalue);
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean isYesvalue() {
        return yesvalue;
    }

    public void setYesvalue(boolean yesvalue) {
        this.yesvalue = yesvalue;
    }

    public boolean isNovalue() {
        return novalue;
    }

    public void setNovalue(boolean novalue) {
        this.novalue = novalue;
    }
}
